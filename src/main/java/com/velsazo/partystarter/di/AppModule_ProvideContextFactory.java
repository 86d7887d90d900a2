/*
 * Supplies a Context on each get(): it takes the PartyStarterApp from appProvider and hands it to
 * the module's provideContext, so the module decides which Context comes back.
 */
package com.velsazo.partystarter.di;

import android.content.Context;
import com.velsazo.partystarter.PartyStarterApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<PartyStarterApp> appProvider;

  public AppModule_ProvideContextFactory(AppModule module, Provider<PartyStarterApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, appProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module, Provider<PartyStarterApp> appProvider) {
    return new AppModule_ProvideContextFactory(module, appProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
   * null Context never reaches a caller.
   */
  public static Context provideContext(AppModule instance, PartyStarterApp app) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(app));
  }
}
