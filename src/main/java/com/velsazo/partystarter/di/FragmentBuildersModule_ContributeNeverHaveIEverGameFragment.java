/*
 * Registers an injector for NeverHaveIEverGameFragment in the class-keyed map of injector
 * factories. The nested subcomponent's factory is bound under NeverHaveIEverGameFragment.class, so
 * a lookup by that class yields the factory that builds an injector for one fragment instance.
 */
package com.velsazo.partystarter.di;

import com.velsazo.partystarter.ui.neverhaveiever.NeverHaveIEverGameFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNeverHaveIEverGameFragment.NeverHaveIEverGameFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNeverHaveIEverGameFragment {
  private FragmentBuildersModule_ContributeNeverHaveIEverGameFragment() {}

  /**
   * Widens the specific factory to AndroidInjector.Factory so it fits the map shared with other
   * fragment classes.
   */
  @Binds
  @IntoMap
  @ClassKey(NeverHaveIEverGameFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeverHaveIEverGameFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NeverHaveIEverGameFragmentSubcomponent extends AndroidInjector<NeverHaveIEverGameFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NeverHaveIEverGameFragment> {}
  }
}
