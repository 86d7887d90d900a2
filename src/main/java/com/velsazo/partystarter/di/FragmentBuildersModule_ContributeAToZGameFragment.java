/*
 * Registers an injector for AToZGameFragment in the map of injector factories keyed by class. A
 * subcomponent is declared for the fragment, and its factory is bound into that map under
 * AToZGameFragment.class, so a lookup by that class yields the factory that builds one fragment's
 * injector.
 */
package com.velsazo.partystarter.di;

import com.velsazo.partystarter.ui.atoz.AToZGameFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeAToZGameFragment.AToZGameFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeAToZGameFragment {
  /**
   * The private constructor keeps this holder from being instantiated; only its declarations are
   * used.
   */
  private FragmentBuildersModule_ContributeAToZGameFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AToZGameFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AToZGameFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AToZGameFragmentSubcomponent extends AndroidInjector<AToZGameFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AToZGameFragment> {}
  }
}
