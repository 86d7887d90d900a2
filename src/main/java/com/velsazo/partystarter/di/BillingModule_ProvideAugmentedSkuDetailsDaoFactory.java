/*
 * Supplies an AugmentedSkuDetailsDao by first pulling a LocalBillingDb from its provider and then
 * passing that database to the module's provideAugmentedSkuDetailsDao. The database is fetched on
 * each get, not at construction, so the database provider alone decides whether the DAO comes from
 * a shared or a fresh database.
 */
package com.velsazo.partystarter.di;

import com.velsazo.partystarter.database.billing.AugmentedSkuDetailsDao;
import com.velsazo.partystarter.database.billing.LocalBillingDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModule_ProvideAugmentedSkuDetailsDaoFactory implements Factory<AugmentedSkuDetailsDao> {
  private final BillingModule module;

  private final Provider<LocalBillingDb> localBillingDbProvider;

  public BillingModule_ProvideAugmentedSkuDetailsDaoFactory(BillingModule module,
      Provider<LocalBillingDb> localBillingDbProvider) {
    this.module = module;
    this.localBillingDbProvider = localBillingDbProvider;
  }

  @Override
  public AugmentedSkuDetailsDao get() {
    // The database must be resolved before the module method can build the DAO from it.
    return provideAugmentedSkuDetailsDao(module, localBillingDbProvider.get());
  }

  public static BillingModule_ProvideAugmentedSkuDetailsDaoFactory create(BillingModule module,
      Provider<LocalBillingDb> localBillingDbProvider) {
    return new BillingModule_ProvideAugmentedSkuDetailsDaoFactory(module, localBillingDbProvider);
  }

  public static AugmentedSkuDetailsDao provideAugmentedSkuDetailsDao(BillingModule instance,
      LocalBillingDb localBillingDb) {
    // A null DAO from the module method ends in an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideAugmentedSkuDetailsDao(localBillingDb));
  }
}
