/*
 * Registers an injector for PartyStarterClassicGameFragment in the class-keyed map of injector
 * factories. The nested subcomponent's factory is bound under
 * PartyStarterClassicGameFragment.class, so a lookup by that class yields the factory that builds
 * an injector for one fragment instance.
 */
package com.velsazo.partystarter.di;

import com.velsazo.partystarter.ui.partystarterclassic.PartyStarterClassicGameFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributePartyStarterClassicGameFragment.PartyStarterClassicGameFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePartyStarterClassicGameFragment {
  private FragmentBuildersModule_ContributePartyStarterClassicGameFragment() {}

  /**
   * Widens the specific factory to AndroidInjector.Factory so it can sit in the map shared with
   * other fragment classes.
   */
  @Binds
  @IntoMap
  @ClassKey(PartyStarterClassicGameFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PartyStarterClassicGameFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PartyStarterClassicGameFragmentSubcomponent extends AndroidInjector<PartyStarterClassicGameFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PartyStarterClassicGameFragment> {}
  }
}
