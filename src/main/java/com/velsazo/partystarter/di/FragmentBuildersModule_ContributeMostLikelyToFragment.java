/*
 * Registers an injector for MostLikelyToFragment in the class-keyed map of injector factories. The
 * nested subcomponent's factory is bound under MostLikelyToFragment.class, so a lookup by that
 * class yields the factory that builds one fragment's injector.
 */
package com.velsazo.partystarter.di;

import com.velsazo.partystarter.ui.mostlikelyto.MostLikelyToFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeMostLikelyToFragment.MostLikelyToFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMostLikelyToFragment {
  private FragmentBuildersModule_ContributeMostLikelyToFragment() {}

  /**
   * Widens the specific factory to AndroidInjector.Factory so it fits the map shared with other
   * fragment classes.
   */
  @Binds
  @IntoMap
  @ClassKey(MostLikelyToFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MostLikelyToFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MostLikelyToFragmentSubcomponent extends AndroidInjector<MostLikelyToFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MostLikelyToFragment> {}
  }
}
