/*
 * Produces MainGamesRepository objects backed by FirebaseFirestore, which is read from the
 * provider only at get time, so every call yields a newly built repository.
 */
package com.velsazo.partystarter.repository;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainGamesRepository_Factory implements Factory<MainGamesRepository> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public MainGamesRepository_Factory(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public MainGamesRepository get() {
    return newInstance(firestoreProvider.get());
  }

  public static MainGamesRepository_Factory create(Provider<FirebaseFirestore> firestoreProvider) {
    return new MainGamesRepository_Factory(firestoreProvider);
  }

  /**
   * Static route for constructing the repository when a Firestore object is already at hand, with
   * no provider involved.
   */
  public static MainGamesRepository newInstance(FirebaseFirestore firestore) {
    return new MainGamesRepository(firestore);
  }
}
