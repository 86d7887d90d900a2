/*
 * Dagger provider for the Application, which AppModule derives from the PartyStarterApp instance.
 */
package com.velsazo.partystarter.di;

import android.app.Application;
import com.velsazo.partystarter.PartyStarterApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule module;

  private final Provider<PartyStarterApp> appProvider;

  public AppModule_ProvideApplicationFactory(AppModule module, Provider<PartyStarterApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Application get() {
    // Each call reads the app from its provider and asks the module again, with no caching at this
    // level.
    return provideApplication(module, appProvider.get());
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module, Provider<PartyStarterApp> appProvider) {
    return new AppModule_ProvideApplicationFactory(module, appProvider);
  }

  public static Application provideApplication(AppModule instance, PartyStarterApp app) {
    // checkNotNullFromProvides turns a null result into an exception at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication(app));
  }
}
