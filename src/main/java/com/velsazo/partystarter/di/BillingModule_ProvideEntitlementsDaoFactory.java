/*
 * Supplies an EntitlementsDao by resolving a LocalBillingDb from its provider and passing it to
 * the module's provideEntitlementsDao. Each get resolves the database anew through the provider,
 * so sharing of the database depends only on how that provider is bound.
 */
package com.velsazo.partystarter.di;

import com.velsazo.partystarter.database.billing.EntitlementsDao;
import com.velsazo.partystarter.database.billing.LocalBillingDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModule_ProvideEntitlementsDaoFactory implements Factory<EntitlementsDao> {
  private final BillingModule module;

  private final Provider<LocalBillingDb> localBillingDbProvider;

  public BillingModule_ProvideEntitlementsDaoFactory(BillingModule module,
      Provider<LocalBillingDb> localBillingDbProvider) {
    this.module = module;
    this.localBillingDbProvider = localBillingDbProvider;
  }

  @Override
  public EntitlementsDao get() {
    // Resolves the database first, because the module method builds the DAO from it.
    return provideEntitlementsDao(module, localBillingDbProvider.get());
  }

  public static BillingModule_ProvideEntitlementsDaoFactory create(BillingModule module,
      Provider<LocalBillingDb> localBillingDbProvider) {
    return new BillingModule_ProvideEntitlementsDaoFactory(module, localBillingDbProvider);
  }

  public static EntitlementsDao provideEntitlementsDao(BillingModule instance,
      LocalBillingDb localBillingDb) {
    // A null DAO from the module method ends in an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideEntitlementsDao(localBillingDb));
  }
}
