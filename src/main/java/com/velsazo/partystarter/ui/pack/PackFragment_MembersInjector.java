/*
 * Fills PackFragment's two injected fields, firestore and viewModelFactory, each from its own
 * provider. injectMembers fetches and assigns firestore first and viewModelFactory second. The two
 * static inject methods can also be called on their own with values the caller already has.
 */
package com.velsazo.partystarter.ui.pack;

import androidx.lifecycle.ViewModelProvider;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets only the members declared in PackFragment; the members of its superclasses have their own
 * injectors.
 */
public final class PackFragment_MembersInjector implements MembersInjector<PackFragment> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The argument order is firestore and then viewModelFactory, the same as in create. Swapping
   * them would not compile, because the two provider types differ.
   */
  public PackFragment_MembersInjector(Provider<FirebaseFirestore> firestoreProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.firestoreProvider = firestoreProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PackFragment> create(Provider<FirebaseFirestore> firestoreProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PackFragment_MembersInjector(firestoreProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PackFragment instance) {
    // The assignments run in this order, so if firestoreProvider.get() throws, viewModelFactory is
    // left unset.
    injectFirestore(instance, firestoreProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.velsazo.partystarter.ui.pack.PackFragment.firestore")
  public static void injectFirestore(PackFragment instance, FirebaseFirestore firestore) {
    instance.firestore = firestore;
  }

  @InjectedFieldSignature("com.velsazo.partystarter.ui.pack.PackFragment.viewModelFactory")
  public static void injectViewModelFactory(PackFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
