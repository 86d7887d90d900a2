/*
 * Supplies a PurchaseDao by resolving a LocalBillingDb from its provider and passing it to the
 * module's providePurchaseDao. The database is resolved on every get, so whether purchases share a
 * database with the other DAOs depends on that provider's binding.
 */
package com.velsazo.partystarter.di;

import com.velsazo.partystarter.database.billing.LocalBillingDb;
import com.velsazo.partystarter.database.billing.PurchaseDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModule_ProvidePurchaseDaoFactory implements Factory<PurchaseDao> {
  private final BillingModule module;

  private final Provider<LocalBillingDb> localBillingDbProvider;

  public BillingModule_ProvidePurchaseDaoFactory(BillingModule module,
      Provider<LocalBillingDb> localBillingDbProvider) {
    this.module = module;
    this.localBillingDbProvider = localBillingDbProvider;
  }

  @Override
  public PurchaseDao get() {
    // Resolves the database first, since the module method builds the DAO from it.
    return providePurchaseDao(module, localBillingDbProvider.get());
  }

  public static BillingModule_ProvidePurchaseDaoFactory create(BillingModule module,
      Provider<LocalBillingDb> localBillingDbProvider) {
    return new BillingModule_ProvidePurchaseDaoFactory(module, localBillingDbProvider);
  }

  public static PurchaseDao providePurchaseDao(BillingModule instance, LocalBillingDb localBillingDb) {
    // A null DAO from the module method ends in an exception here.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseDao(localBillingDb));
  }
}
