/*
 * Registers an injector for MostLikelyToGameFragment in the class-keyed map of injector factories.
 * The nested subcomponent's factory is bound under MostLikelyToGameFragment.class, so a lookup by
 * that class yields the factory that builds an injector for one fragment instance.
 */
package com.velsazo.partystarter.di;

import com.velsazo.partystarter.ui.mostlikelyto.MostLikelyToGameFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeMostLikelyToGameFragment.MostLikelyToGameFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMostLikelyToGameFragment {
  private FragmentBuildersModule_ContributeMostLikelyToGameFragment() {}

  /**
   * Widens the specific factory to AndroidInjector.Factory so it fits the map shared with other
   * fragment classes.
   */
  @Binds
  @IntoMap
  @ClassKey(MostLikelyToGameFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MostLikelyToGameFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MostLikelyToGameFragmentSubcomponent extends AndroidInjector<MostLikelyToGameFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MostLikelyToGameFragment> {}
  }
}
