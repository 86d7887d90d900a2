/*
 * Room access to the premium and vip_subscription tables: each is read as a LiveData and written
 * through typed insert, update and delete. The vararg insert and update helpers take mixed
 * Entitlement values and send each one to the matching typed method by its runtime class. The
 * builder in BillingModule does not enable main-thread queries, so writes must run off the main
 * thread.
 */
package com.velsazo.partystarter.database.billing

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.velsazo.partystarter.model.billing.Entitlement
import com.velsazo.partystarter.model.billing.Premium
import com.velsazo.partystarter.model.billing.VipSubscription

@Dao
interface EntitlementsDao {
    /**
     * Emits null while the table is empty. With more than one row, Room returns only the first.
     */
    @Query("SELECT * FROM premium")
    fun getPremium(): LiveData<Premium?>

    @Insert
    fun insert(premium: Premium)

    @Update
    fun update(premium: Premium)

    @Delete
    fun delete(premium: Premium)

    @Query("SELECT * FROM vip_subscription")
    fun getVipSubscription(): LiveData<VipSubscription?>

    @Insert
    fun insert(vipSubscription: VipSubscription)

    @Update
    fun update(vipSubscription: VipSubscription)

    @Delete
    fun delete(vipSubscription: VipSubscription)

    fun insert(vararg entitlements: Entitlement) {
        for (entitlement in entitlements) {
            when (entitlement) {
                is Premium -> insert(entitlement)
                is VipSubscription -> insert(entitlement)
            }
        }
    }

    fun update(vararg entitlements: Entitlement) {
        for (entitlement in entitlements) {
            when (entitlement) {
                is Premium -> update(entitlement)
                is VipSubscription -> update(entitlement)
            }
        }
    }
}
