package com.velsazo.partystarter.di;

import com.velsazo.partystarter.ui.settings.SettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is here to give the "hint" to dagger in order for it to know
 * that we need to create injector for the specific fragment, as the specific class
 * is provided as type.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSettingsFragment{
    /**
     * Never instantiated; only its annotations are read.
     */
    private FragmentBuildersModule_ContributeSettingsFragment() {}

    /**
     * Puts this subcomponent's factory into the injector map keyed by SettingsFragment's class;
     * the key must be the fragment's own class, or injecting it finds no factory.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
    }
}
