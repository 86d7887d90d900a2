/*
 * Builds a new LanguageRepository on each get() from the Context that contextProvider returns at
 * that moment. Nothing is cached here, so any reuse depends on how the provider or its caller
 * scopes it.
 */
package com.velsazo.partystarter.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageRepository_Factory implements Factory<LanguageRepository> {
  private final Provider<Context> contextProvider;

  public LanguageRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageRepository get() {
    return newInstance(contextProvider.get());
  }

  public static LanguageRepository_Factory create(Provider<Context> contextProvider) {
    return new LanguageRepository_Factory(contextProvider);
  }

  public static LanguageRepository newInstance(Context context) {
    return new LanguageRepository(context);
  }
}
