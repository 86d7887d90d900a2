/*
 * Supplies a FirebaseFunctions instance to the dependency graph by calling
 * provideFirebaseFunctions on the ApiModule given at construction. get routes through the static
 * helper, so each get asks the module again.
 */
package com.velsazo.partystarter.di;

import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideFirebaseFunctionsFactory implements Factory<FirebaseFunctions> {
  private final ApiModule module;

  public ApiModule_ProvideFirebaseFunctionsFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFunctions get() {
    return provideFirebaseFunctions(module);
  }

  public static ApiModule_ProvideFirebaseFunctionsFactory create(ApiModule module) {
    return new ApiModule_ProvideFirebaseFunctionsFactory(module);
  }

  /**
   * A null from the module method ends in an exception rather than reaching the consumer.
   */
  public static FirebaseFunctions provideFirebaseFunctions(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseFunctions());
  }
}
