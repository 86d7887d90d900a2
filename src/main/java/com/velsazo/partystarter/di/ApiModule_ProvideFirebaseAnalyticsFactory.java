/*
 * Supplies a FirebaseAnalytics instance to the dependency graph by calling
 * provideFirebaseAnalytics on the ApiModule given at construction. get and the static helper share
 * one path, so each get asks the module again.
 */
package com.velsazo.partystarter.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final ApiModule module;

  public ApiModule_ProvideFirebaseAnalyticsFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module);
  }

  public static ApiModule_ProvideFirebaseAnalyticsFactory create(ApiModule module) {
    return new ApiModule_ProvideFirebaseAnalyticsFactory(module);
  }

  /**
   * A null from the module method ends in an exception rather than reaching the consumer.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics());
  }
}
