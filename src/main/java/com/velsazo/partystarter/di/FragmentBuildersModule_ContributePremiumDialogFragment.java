/*
 * Registers an injector for PremiumDialogFragment in the class-keyed map of injector factories.
 * The nested subcomponent's factory is bound under PremiumDialogFragment.class, so a lookup by
 * that class yields the factory that builds an injector for one dialog instance.
 */
package com.velsazo.partystarter.di;

import com.velsazo.partystarter.ui.premium.PremiumDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributePremiumDialogFragment.PremiumDialogFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePremiumDialogFragment {
  private FragmentBuildersModule_ContributePremiumDialogFragment() {}

  /**
   * Widens the specific factory to AndroidInjector.Factory so it fits the map shared with other
   * fragment classes.
   */
  @Binds
  @IntoMap
  @ClassKey(PremiumDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PremiumDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PremiumDialogFragmentSubcomponent extends AndroidInjector<PremiumDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PremiumDialogFragment> {}
  }
}
