package com.velsazo.partystarter.di;

import com.velsazo.partystarter.ui.truthordare.TruthOrDareGameFragment;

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
@Module(subcomponents = FragmentBuildersModule_ContributeTruthOrDareGameFragment.TruthOrDareGameFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeTruthOrDareGameFragment{
    private FragmentBuildersModule_ContributeTruthOrDareGameFragment() {}

    /**
     * Keyed by TruthOrDareGameFragment's class, separate from TruthOrDareFragment's entry; each
     * fragment needs its own key and its own subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(TruthOrDareGameFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TruthOrDareGameFragmentSubcomponent.Factory builder);

    /**
     * Inherits the parent component's bindings, so the fragment's dependencies come from whichever
     * component includes this module.
     */
    @Subcomponent
    public interface TruthOrDareGameFragmentSubcomponent extends AndroidInjector<TruthOrDareGameFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TruthOrDareGameFragment> {}
    }
}
