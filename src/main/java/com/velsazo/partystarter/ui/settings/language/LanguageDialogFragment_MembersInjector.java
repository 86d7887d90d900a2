/*
 * Fills LanguageDialogFragment's two fields, viewModelFactory and analytics, each from its own
 * provider. injectMembers fetches and assigns viewModelFactory before analytics, and it queries
 * both providers once per injected dialog. As in FirebaseLogBaseFragment's injector, analytics is
 * written by direct assignment, here to the dialog's own field of that name.
 */
package com.velsazo.partystarter.ui.settings.language;

import androidx.lifecycle.ViewModelProvider;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets only the members declared in LanguageDialogFragment; the members of its superclasses have their own
 * injectors.
 */
public final class LanguageDialogFragment_MembersInjector implements MembersInjector<LanguageDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * The first argument is the view-model factory provider and the second is the analytics
   * provider, the same order create takes.
   */
  public LanguageDialogFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<FirebaseAnalytics> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LanguageDialogFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<FirebaseAnalytics> analyticsProvider) {
    return new LanguageDialogFragment_MembersInjector(viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(LanguageDialogFragment instance) {
    // The two steps run in this order and nothing rolls back, so if the first provider throws,
    // analytics stays unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.velsazo.partystarter.ui.settings.language.LanguageDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(LanguageDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.velsazo.partystarter.ui.settings.language.LanguageDialogFragment.analytics")
  public static void injectAnalytics(LanguageDialogFragment instance, FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }
}
