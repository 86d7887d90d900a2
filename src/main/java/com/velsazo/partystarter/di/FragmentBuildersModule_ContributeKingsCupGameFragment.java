/*
 * Registers an injector for KingsCupGameFragment in the class-keyed map of injector factories. The
 * nested subcomponent's factory is bound under KingsCupGameFragment.class, so a lookup by that
 * class yields the factory that creates an injector for one fragment.
 */
package com.velsazo.partystarter.di;

import com.velsazo.partystarter.ui.kingscup.KingsCupGameFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeKingsCupGameFragment.KingsCupGameFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeKingsCupGameFragment {
  private FragmentBuildersModule_ContributeKingsCupGameFragment() {}

  /**
   * Widens the specific factory to AndroidInjector.Factory so it fits the map shared with other
   * fragment classes.
   */
  @Binds
  @IntoMap
  @ClassKey(KingsCupGameFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KingsCupGameFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface KingsCupGameFragmentSubcomponent extends AndroidInjector<KingsCupGameFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KingsCupGameFragment> {}
  }
}
