/*
 * Builds BillingViewModel instances for Dagger from an Application provider and a
 * BillingRepository provider. The constructor only stores the providers, and get() resolves both
 * and passes them to newInstance, which calls the view model constructor.
 */
package com.velsazo.partystarter.viewmodel;

import android.app.Application;

import com.velsazo.partystarter.repository.BillingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BillingViewModel_Factory implements Factory<BillingViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BillingRepository> repositoryProvider;

  public BillingViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BillingRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BillingViewModel get() {
    // Java evaluates arguments left to right, so the application is resolved before the
    // repository, and each call produces a new view model.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static BillingViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<BillingRepository> repositoryProvider) {
    return new BillingViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static BillingViewModel newInstance(Application application, BillingRepository repository) {
    return new BillingViewModel(application, repository);
  }
}
