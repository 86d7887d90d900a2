/*
 * Declares the Room database holding cached purchases, SKU details and the two entitlement tables,
 * and exposes one DAO for each area so that BillingModule can provide it.
 */
package com.velsazo.partystarter.database.billing

import androidx.room.Database
import androidx.room.RoomDatabase
import com.velsazo.partystarter.model.billing.AugmentedSkuDetails
import com.velsazo.partystarter.model.billing.CachedPurchase
import com.velsazo.partystarter.model.billing.Premium
import com.velsazo.partystarter.model.billing.VipSubscription

/**
 * Raising version without a migration wipes all four tables, because BillingModule builds this
 * database with fallbackToDestructiveMigration.
 */
@Database(
    entities = [
        CachedPurchase::class,
        AugmentedSkuDetails::class,
        Premium::class,
        VipSubscription::class
    ],
    version = 2,
    exportSchema = false
)
abstract class LocalBillingDb : RoomDatabase() {
    abstract fun purchaseDao(): PurchaseDao
    abstract fun skuDetailsDao(): AugmentedSkuDetailsDao
    abstract fun entitlementsDao(): EntitlementsDao
}
