/*
 * Exposes the application object as both Context and Application and brings in the ViewModel
 * bindings.
 */
package com.velsazo.partystarter.di

import android.app.Application
import android.content.Context
import com.velsazo.partystarter.PartyStarterApp
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [ViewModelModule::class])
class AppModule {
    /**
     * Binding Context to the application keeps singletons that take a Context, such as the review
     * manager, from holding an activity.
     */
    @Provides
    @Singleton
    fun provideContext(app: PartyStarterApp): Context = app

    @Provides
    @Singleton
    fun provideApplication(app: PartyStarterApp): Application = app
}
