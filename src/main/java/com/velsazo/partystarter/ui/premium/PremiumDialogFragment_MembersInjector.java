/*
 * Sets PremiumDialogFragment's viewModelFactory: injectMembers takes one factory from
 * viewModelFactoryProvider per call and passes it to the static injectViewModelFactory, which
 * assigns the field. create does the same as the constructor but returns the injector typed as a
 * MembersInjector.
 */
package com.velsazo.partystarter.ui.premium;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets only the members declared in PremiumDialogFragment; the members of its superclasses have their own
 * injectors.
 */
public final class PremiumDialogFragment_MembersInjector implements MembersInjector<PremiumDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PremiumDialogFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PremiumDialogFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PremiumDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PremiumDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.velsazo.partystarter.ui.premium.PremiumDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(PremiumDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // The field is replaced on every call, so injecting the same dialog twice leaves it holding
    // the factory from the second provider call.
    instance.viewModelFactory = viewModelFactory;
  }
}
