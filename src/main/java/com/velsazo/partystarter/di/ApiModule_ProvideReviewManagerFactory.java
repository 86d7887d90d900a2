/*
 * Dagger provider for the ReviewManager that ApiModule builds from a Context.
 */
package com.velsazo.partystarter.di;

import android.content.Context;
import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideReviewManagerFactory implements Factory<ReviewManager> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  /**
   * Both inputs are kept as given, and the Context is requested only when get() runs.
   */
  public ApiModule_ProvideReviewManagerFactory(ApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewManager get() {
    // Nothing is cached here: each get() fetches the current Context and calls the module again.
    return provideReviewManager(module, contextProvider.get());
  }

  public static ApiModule_ProvideReviewManagerFactory create(ApiModule module, Provider<Context> contextProvider) {
    return new ApiModule_ProvideReviewManagerFactory(module, contextProvider);
  }

  public static ReviewManager provideReviewManager(ApiModule instance, Context context) {
    // A null from the module throws here rather than being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewManager(context));
  }
}
