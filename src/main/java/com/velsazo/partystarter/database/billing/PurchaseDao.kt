/*
 * Room access to the purchase_history table, with helpers that wrap billing-library Purchase
 * objects in CachedPurchase rows before inserting or deleting them.
 */
package com.velsazo.partystarter.database.billing

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.android.billingclient.api.Purchase
import com.velsazo.partystarter.model.billing.CachedPurchase

@Dao
interface PurchaseDao {
    /**
     * Returns a plain List rather than LiveData, so the query runs synchronously on the calling
     * thread.
     */
    @Query("SELECT * FROM purchase_history")
    fun getPurchases(): List<CachedPurchase>

    @Insert
    fun insert(purchase: CachedPurchase)

    @Delete
    fun delete(vararg purchases: CachedPurchase)

    @Query("DELETE FROM purchase_history")
    fun deleteAll()

    fun insert(vararg purchases: Purchase) {
        for (purchase in purchases) {
            insert(CachedPurchase(purchase))
        }
    }

    fun delete(purchase: Purchase) {
        delete(CachedPurchase(purchase))
    }
}
