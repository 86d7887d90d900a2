package com.velsazo.partystarter.di;

import com.velsazo.partystarter.ui.trueorfalse.TrueOrFalseFragment;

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
@Module(subcomponents = FragmentBuildersModule_ContributeTrueOrFalseFragment.TrueOrFalseFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeTrueOrFalseFragment{
    private FragmentBuildersModule_ContributeTrueOrFalseFragment() {}

    /**
     * Maps TrueOrFalseFragment's class to this subcomponent's factory. Keying another class here
     * would leave this fragment without an injector at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(TrueOrFalseFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TrueOrFalseFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface TrueOrFalseFragmentSubcomponent extends AndroidInjector<TrueOrFalseFragment> {

        /**
         * Each create call yields a new injector for the TrueOrFalseFragment instance passed to
         * it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TrueOrFalseFragment> {}
    }
}
