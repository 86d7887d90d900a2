/*
 * Gives KingsCupGameFragment its reviewManager: injectMembers asks reviewManagerProvider for a
 * ReviewManager, and the static injectReviewManager stores it in the fragment's field. The static
 * create and injectReviewManager let a caller build the injector, or set the field directly with a
 * ReviewManager it already holds.
 */
package com.velsazo.partystarter.ui.kingscup;

import com.google.android.play.core.review.ReviewManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets only the members declared in KingsCupGameFragment; the members of its superclasses have their own
 * injectors.
 */
public final class KingsCupGameFragment_MembersInjector implements MembersInjector<KingsCupGameFragment> {
  private final Provider<ReviewManager> reviewManagerProvider;

  public KingsCupGameFragment_MembersInjector(Provider<ReviewManager> reviewManagerProvider) {
    this.reviewManagerProvider = reviewManagerProvider;
  }

  public static MembersInjector<KingsCupGameFragment> create(Provider<ReviewManager> reviewManagerProvider) {
    return new KingsCupGameFragment_MembersInjector(reviewManagerProvider);
  }

  @Override
  public void injectMembers(KingsCupGameFragment instance) {
    injectReviewManager(instance, reviewManagerProvider.get());
  }

  @InjectedFieldSignature("com.velsazo.partystarter.ui.kingscup.KingsCupGameFragment.reviewManager")
  public static void injectReviewManager(KingsCupGameFragment instance, ReviewManager reviewManager) {
    // This is a plain assignment, so each call replaces whatever the field held before.
    instance.reviewManager = reviewManager;
  }
}
