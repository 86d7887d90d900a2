/*
 * Supplies a FirebaseFirestore instance to the dependency graph by calling
 * provideFirebaseFirestore on the ApiModule given at construction. get routes through the static
 * helper, so each get asks the module again.
 */
package com.velsazo.partystarter.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideFirebaseFirestoreFactory implements Factory<FirebaseFirestore> {
  private final ApiModule module;

  public ApiModule_ProvideFirebaseFirestoreFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    return provideFirebaseFirestore(module);
  }

  public static ApiModule_ProvideFirebaseFirestoreFactory create(ApiModule module) {
    return new ApiModule_ProvideFirebaseFirestoreFactory(module);
  }

  /**
   * A null from the module method ends in an exception rather than reaching the consumer.
   */
  public static FirebaseFirestore provideFirebaseFirestore(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseFirestore());
  }
}
