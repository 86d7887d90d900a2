package com.velsazo.partystarter.di;

import com.velsazo.partystarter.ui.trueorfalse.TrueOrFalseGameFragment;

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
@Module(subcomponents = FragmentBuildersModule_ContributeTrueOrFalseGameFragment.TrueOrFalseGameFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeTrueOrFalseGameFragment{
    /**
     * Holds only annotations; never instantiated.
     */
    private FragmentBuildersModule_ContributeTrueOrFalseGameFragment() {}

    /**
     * Binds the factory into the map under TrueOrFalseGameFragment's class. This key is distinct
     * from TrueOrFalseFragment's, and two modules contributing the same key would make the map
     * binding fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(TrueOrFalseGameFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TrueOrFalseGameFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface TrueOrFalseGameFragmentSubcomponent extends AndroidInjector<TrueOrFalseGameFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TrueOrFalseGameFragment> {}
    }
}
