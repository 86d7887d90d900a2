/*
 * Room access to stored products: a query by type that Room keeps live, an insert, and one bulk
 * change of the purchasable flag.
 */
package com.velsazo.partystarter.database.billing

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velsazo.partystarter.model.billing.AugmentedSkuDetails

@Dao
interface AugmentedSkuDetailsDao {
    @Query("SELECT * FROM AugmentedSkuDetails WHERE type = :type")
    fun getSkuDetailsByType(type: String): LiveData<List<AugmentedSkuDetails>>

    /**
     * A product already stored under the same sku is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(augmentedSkuDetails: AugmentedSkuDetails)

    /**
     * Sets the flag on every row of the given type at once, not on a single sku.
     */
    @Query("UPDATE AugmentedSkuDetails SET canPurchase = :canPurchase WHERE type = :type")
    fun updateCanPurchase(type: String, canPurchase: Boolean)
}
