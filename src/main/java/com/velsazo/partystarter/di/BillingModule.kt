/*
 * Builds the app's single Room billing database and hands out its three DAOs as singletons. Every
 * DAO comes from the same LocalBillingDb instance, so all of them share one database file and one
 * connection pool.
 */
package com.velsazo.partystarter.di

import android.app.Application
import androidx.room.Room
import com.velsazo.partystarter.database.billing.AugmentedSkuDetailsDao
import com.velsazo.partystarter.database.billing.EntitlementsDao
import com.velsazo.partystarter.database.billing.LocalBillingDb
import com.velsazo.partystarter.database.billing.PurchaseDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class BillingModule {
    @Provides
    @Singleton
    fun provideLocalBillingDB(application: Application): LocalBillingDb {
        // The database is stored in the file named purchase_db. When the schema version changes
        // and no migration exists, Room drops and recreates the tables, which loses cached
        // purchases and entitlements.
        return Room
            .databaseBuilder(application, LocalBillingDb::class.java, "purchase_db")
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun providePurchaseDao(localBillingDb: LocalBillingDb): PurchaseDao {
        return localBillingDb.purchaseDao()
    }

    @Provides
    @Singleton
    fun provideEntitlementsDao(localBillingDb: LocalBillingDb): EntitlementsDao {
        return localBillingDb.entitlementsDao()
    }

    @Provides
    @Singleton
    fun provideAugmentedSkuDetailsDao(localBillingDb: LocalBillingDb): AugmentedSkuDetailsDao {
        return localBillingDb.skuDetailsDao()
    }
}
