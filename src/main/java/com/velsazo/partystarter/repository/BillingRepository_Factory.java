/*
 * Assembles BillingRepository instances from an Application, a BillingWebservice and a
 * LocalBillingDb, each held behind its own provider. The providers are stored at construction and
 * read only when get runs, so the three dependencies are fetched afresh on every call and combined
 * into a new repository.
 */
package com.velsazo.partystarter.repository;

import android.app.Application;

import com.velsazo.partystarter.backend.BillingWebservice;
import com.velsazo.partystarter.database.billing.LocalBillingDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingRepository_Factory implements Factory<BillingRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<BillingWebservice> secureServerBillingClientProvider;

  private final Provider<LocalBillingDb> localCacheBillingClientProvider;

  public BillingRepository_Factory(Provider<Application> applicationProvider,
      Provider<BillingWebservice> secureServerBillingClientProvider,
      Provider<LocalBillingDb> localCacheBillingClientProvider) {
    this.applicationProvider = applicationProvider;
    this.secureServerBillingClientProvider = secureServerBillingClientProvider;
    this.localCacheBillingClientProvider = localCacheBillingClientProvider;
  }

  @Override
  public BillingRepository get() {
    // The arguments follow the BillingRepository constructor order of application, webservice,
    // then local database; the two clients have different types, so swapping them would not
    // compile.
    return newInstance(applicationProvider.get(), secureServerBillingClientProvider.get(), localCacheBillingClientProvider.get());
  }

  public static BillingRepository_Factory create(Provider<Application> applicationProvider,
      Provider<BillingWebservice> secureServerBillingClientProvider,
      Provider<LocalBillingDb> localCacheBillingClientProvider) {
    return new BillingRepository_Factory(applicationProvider, secureServerBillingClientProvider, localCacheBillingClientProvider);
  }

  /**
   * A static path for callers that already hold all three dependencies and need no providers.
   */
  public static BillingRepository newInstance(Application application,
      BillingWebservice secureServerBillingClient, LocalBillingDb localCacheBillingClient) {
    return new BillingRepository(application, secureServerBillingClient, localCacheBillingClient);
  }
}
