/*
 * Registers an injector for NeverHaveIEverFragment in the class-keyed map of injector factories.
 * The nested subcomponent's factory is bound under NeverHaveIEverFragment.class, so a lookup by
 * that class yields the factory that builds one fragment's injector.
 */
package com.velsazo.partystarter.di;

import com.velsazo.partystarter.ui.neverhaveiever.NeverHaveIEverFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNeverHaveIEverFragment.NeverHaveIEverFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNeverHaveIEverFragment {
  private FragmentBuildersModule_ContributeNeverHaveIEverFragment() {}

  /**
   * Widens the specific factory to AndroidInjector.Factory so it fits the map shared with other
   * fragment classes.
   */
  @Binds
  @IntoMap
  @ClassKey(NeverHaveIEverFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeverHaveIEverFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NeverHaveIEverFragmentSubcomponent extends AndroidInjector<NeverHaveIEverFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NeverHaveIEverFragment> {}
  }
}
