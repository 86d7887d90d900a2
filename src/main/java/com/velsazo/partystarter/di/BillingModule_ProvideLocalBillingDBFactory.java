/*
 * Supplies a LocalBillingDb by resolving the Application from its provider and passing it to the
 * module's provideLocalBillingDB. This factory sits upstream of the DAO factories, which each take
 * a LocalBillingDb provider, so how often this database is built follows its own binding.
 */
package com.velsazo.partystarter.di;

import android.app.Application;

import com.velsazo.partystarter.database.billing.LocalBillingDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModule_ProvideLocalBillingDBFactory implements Factory<LocalBillingDb> {
  private final BillingModule module;

  private final Provider<Application> applicationProvider;

  public BillingModule_ProvideLocalBillingDBFactory(BillingModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocalBillingDb get() {
    // The Application is resolved at each get, not held from construction.
    return provideLocalBillingDB(module, applicationProvider.get());
  }

  public static BillingModule_ProvideLocalBillingDBFactory create(BillingModule module,
      Provider<Application> applicationProvider) {
    return new BillingModule_ProvideLocalBillingDBFactory(module, applicationProvider);
  }

  public static LocalBillingDb provideLocalBillingDB(BillingModule instance,
      Application application) {
    // A null database from the module method ends in an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalBillingDB(application));
  }
}
