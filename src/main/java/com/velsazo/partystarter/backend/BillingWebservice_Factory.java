/*
 * Supplies BillingWebservice instances to dependency injection. Each get() asks the
 * FirebaseFunctions provider for a value and constructs a new BillingWebservice around it, so no
 * instance is cached here.
 */
package com.velsazo.partystarter.backend;

import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingWebservice_Factory implements Factory<BillingWebservice> {
  private final Provider<FirebaseFunctions> functionsProvider;

  public BillingWebservice_Factory(Provider<FirebaseFunctions> functionsProvider) {
    this.functionsProvider = functionsProvider;
  }

  @Override
  public BillingWebservice get() {
    return newInstance(functionsProvider.get());
  }

  public static BillingWebservice_Factory create(
      Provider<FirebaseFunctions> functionsProvider) {
    return new BillingWebservice_Factory(functionsProvider);
  }

  /**
   * Builds the service directly from a FirebaseFunctions value, without going through a provider.
   */
  public static BillingWebservice newInstance(FirebaseFunctions functions) {
    return new BillingWebservice(functions);
  }
}
