/*
 * Collects the app's six view models into a Dagger map keyed by class and binds ViewModelFactory
 * as the ViewModelProvider.Factory. Each entry is added with @IntoMap under its ViewModelKey,
 * which produces an injectable Map<Class<out ViewModel>, Provider<ViewModel>>.
 */
package com.velsazo.partystarter.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velsazo.partystarter.util.ViewModelFactory
import com.velsazo.partystarter.viewmodel.BillingViewModel
import com.velsazo.partystarter.viewmodel.ContentViewModel
import com.velsazo.partystarter.viewmodel.LanguageViewModel
import com.velsazo.partystarter.viewmodel.MainFragmentViewModel
import com.velsazo.partystarter.viewmodel.MainGamesViewModel
import com.velsazo.partystarter.viewmodel.SettingsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
@Suppress("UNUSED")
abstract class ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(MainFragmentViewModel::class)
    abstract fun mainViewModel(mainFragmentViewModel: MainFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BillingViewModel::class)
    abstract fun billingViewModel(billingViewModel: BillingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainGamesViewModel::class)
    abstract fun mainGamesViewModel(mainGamesViewModel: MainGamesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LanguageViewModel::class)
    abstract fun languageViewModel(languageViewModel: LanguageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContentViewModel::class)
    abstract fun contentViewModel(contentViewModel: ContentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun settingsViewModel(settingsViewModel: SettingsViewModel): ViewModel

    /**
     * Any request for the ViewModelProvider.Factory interface receives this ViewModelFactory
     * implementation.
     */
    @Binds
    abstract fun bindViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory
}
