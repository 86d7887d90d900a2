/*
 * Makes ContentRepository instances around a FirebaseFirestore taken from the stored provider;
 * each get call asks the provider again and builds a new repository around its result.
 */
package com.velsazo.partystarter.repository;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentRepository_Factory implements Factory<ContentRepository> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public ContentRepository_Factory(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public ContentRepository get() {
    return newInstance(firestoreProvider.get());
  }

  public static ContentRepository_Factory create(Provider<FirebaseFirestore> firestoreProvider) {
    return new ContentRepository_Factory(firestoreProvider);
  }

  /**
   * Builds the repository straight from a Firestore object the caller already holds, skipping the
   * provider.
   */
  public static ContentRepository newInstance(FirebaseFirestore firestore) {
    return new ContentRepository(firestore);
  }
}
