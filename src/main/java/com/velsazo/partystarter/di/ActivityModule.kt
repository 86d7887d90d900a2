/*
 * Registers MainActivity for Dagger Android injection and gives its subcomponent the fragment
 * injectors from FragmentBuildersModule.
 */
package com.velsazo.partystarter.di

import com.velsazo.partystarter.ui.MainActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityModule {
    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    internal abstract fun contributeMainActivity(): MainActivity
}
