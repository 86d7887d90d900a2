package com.velsazo.partystarter.di;

import com.velsazo.partystarter.ui.truthordare.TruthOrDareFragment;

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
@Module(subcomponents = FragmentBuildersModule_ContributeTruthOrDareFragment.TruthOrDareFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeTruthOrDareFragment {
    private FragmentBuildersModule_ContributeTruthOrDareFragment() {}

    /**
     * Adds the entry keyed by TruthOrDareFragment's class. The entry exists only once a component
     * includes this module.
     */
    @Binds
    @IntoMap
    @ClassKey(TruthOrDareFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TruthOrDareFragmentSubcomponent.Factory builder);

    /**
     * As a subcomponent, its bindings can draw on everything the including parent component
     * provides.
     */
    @Subcomponent
    public interface TruthOrDareFragmentSubcomponent extends AndroidInjector<TruthOrDareFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TruthOrDareFragment> {}
    }
}
