/*
 * Registers an injector for HelpDialogFragment in the class-keyed map of injector factories. The
 * declared subcomponent's factory is the map value, so looking up HelpDialogFragment.class gives
 * the factory that builds an injector for one dialog instance.
 */
package com.velsazo.partystarter.di;

import com.velsazo.partystarter.ui.help.HelpDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeHelpDialogFragment.HelpDialogFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeHelpDialogFragment {
  private FragmentBuildersModule_ContributeHelpDialogFragment() {}

  /**
   * Binds HelpDialogFragmentSubcomponent.Factory as a general AndroidInjector.Factory keyed by
   * HelpDialogFragment.class, so the shared map holds it beside other fragment classes.
   */
  @Binds
  @IntoMap
  @ClassKey(HelpDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HelpDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HelpDialogFragmentSubcomponent extends AndroidInjector<HelpDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HelpDialogFragment> {}
  }
}
