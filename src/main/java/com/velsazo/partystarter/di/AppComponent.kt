/*
 * Root Dagger component that combines the API, billing, app and activity modules and injects
 * PartyStarterApp.
 */
package com.velsazo.partystarter.di

import com.velsazo.partystarter.PartyStarterApp
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        ApiModule::class,
        BillingModule::class,
        AndroidInjectionModule::class,
        AppModule::class,
        ActivityModule::class
    ]
)
interface AppComponent : AndroidInjector<PartyStarterApp> {
    /**
     * The builder's seed instance is the PartyStarterApp, which AppModule then binds again as
     * Context and as Application.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<PartyStarterApp>()
}
