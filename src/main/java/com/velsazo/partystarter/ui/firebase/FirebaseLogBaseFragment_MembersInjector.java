/*
 * Sets FirebaseLogBaseFragment's analytics field: injectMembers fetches a FirebaseAnalytics from
 * analyticsProvider, and the static injectAnalytics assigns it. ContentBaseFragment extends
 * FirebaseLogBaseFragment, and its own injector sets only viewModelFactory, so analytics on those
 * screens is written here.
 */
package com.velsazo.partystarter.ui.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets only the members declared in FirebaseLogBaseFragment; the members of its superclasses have their own
 * injectors.
 */
public final class FirebaseLogBaseFragment_MembersInjector implements MembersInjector<FirebaseLogBaseFragment> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public FirebaseLogBaseFragment_MembersInjector(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FirebaseLogBaseFragment> create(Provider<FirebaseAnalytics> analyticsProvider) {
    return new FirebaseLogBaseFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(FirebaseLogBaseFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.velsazo.partystarter.ui.firebase.FirebaseLogBaseFragment.analytics")
  public static void injectAnalytics(FirebaseLogBaseFragment instance, FirebaseAnalytics analytics) {
    // This is a direct field assignment, so the analytics field has to be reachable from this
    // package.
    instance.analytics = analytics;
  }
}
