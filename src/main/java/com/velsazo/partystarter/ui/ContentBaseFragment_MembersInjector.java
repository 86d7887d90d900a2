/*
 * Fills ContentBaseFragment's viewModelFactory field: injectMembers asks viewModelFactoryProvider
 * for a factory, and the static injectViewModelFactory writes it into the instance. The fragment
 * reads that lateinit field in onViewCreated to get its ContentViewModel, so injection has to run
 * before the view is created.
 */
package com.velsazo.partystarter.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets only the members declared in ContentBaseFragment; the members of its superclasses have their own
 * injectors.
 */
public final class ContentBaseFragment_MembersInjector implements MembersInjector<ContentBaseFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ContentBaseFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ContentBaseFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ContentBaseFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContentBaseFragment instance) {
    // The provider is asked again on each injection, so every fragment receives whatever instance
    // the provider hands out at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.velsazo.partystarter.ui.ContentBaseFragment.viewModelFactory")
  public static void injectViewModelFactory(ContentBaseFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
