/*
 * Registers an injector for LanguageDialogFragment in the class-keyed map of injector factories.
 * The nested subcomponent's factory is bound under LanguageDialogFragment.class, so a lookup by
 * that class yields the factory that creates an injector for one dialog instance.
 */
package com.velsazo.partystarter.di;

import com.velsazo.partystarter.ui.settings.language.LanguageDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeLanguageDialogFragment.LanguageDialogFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeLanguageDialogFragment {
  private FragmentBuildersModule_ContributeLanguageDialogFragment() {}

  /**
   * Widens the specific factory to AndroidInjector.Factory so it fits the map shared with other
   * fragment classes.
   */
  @Binds
  @IntoMap
  @ClassKey(LanguageDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LanguageDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LanguageDialogFragmentSubcomponent extends AndroidInjector<LanguageDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LanguageDialogFragment> {}
  }
}
