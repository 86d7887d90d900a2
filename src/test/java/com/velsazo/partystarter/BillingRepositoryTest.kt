/*
 * Tests the billing repository and its Room database under Robolectric. One test starts
 * repositories on fresh in-memory databases and awaits their LiveData entitlements and SKU list.
 * The other drives the purchase, SKU-details and entitlement DAOs directly. Every database built
 * by newDb is recorded in dbs so that tearDown can close it. tearDown also empties the seeded
 * purchases and restores the functions handler, so no test leaves state for the next one. LiveData
 * results are read through the await extension, which observes until some emitted value meets a
 * condition.
 */
package com.velsazo.partystarter

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import com.android.billingclient.api.BillingClient
import com.google.firebase.functions.FirebaseFunctions
import com.velsazo.partystarter.AppTestSupport.purchase
import com.velsazo.partystarter.AppTestSupport.waitUntil
import com.velsazo.partystarter.backend.BillingWebservice
import com.velsazo.partystarter.database.billing.LocalBillingDb
import com.velsazo.partystarter.model.billing.AugmentedSkuDetails
import com.velsazo.partystarter.model.billing.Premium
import com.velsazo.partystarter.model.billing.VipSubscription
import com.velsazo.partystarter.repository.BillingRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BillingRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The handler in place when the test instance is built. A test may replace
     * FirebaseFunctions.handler, and tearDown puts this one back.
     */
    private val refuse = FirebaseFunctions.handler
    /**
     * Every database newDb builds, including the ones handed to repositories, so that each of them
     * is closed after the test.
     */
    private val dbs = mutableListOf<LocalBillingDb>()

    @After
    fun tearDown() {
        // Resets all the static state the tests change. Without the clear, a purchase seeded in
        // one test would still be in the map when the next test starts a repository.
        dbs.forEach(LocalBillingDb::close)
        BillingClient.ownedPurchasesForTests.clear()
        FirebaseFunctions.handler = refuse
    }

    @Test
    fun entitlementsAreFalseWithoutPurchaseAndWhenTheServerRefusesIt() {
        // With nothing seeded, a fresh repository is expected to grant neither entitlement and to
        // list three subscription SKUs, all purchasable.
        val none = startRepository()
        none.premiumLiveData.await { it?.entitled == false }
        none.vipSubscriptionLiveData.await { it?.entitled == false }
        none.subsSkuDetailsListLiveData.await { it?.size == 3 && it.all(AugmentedSkuDetails::canPurchase) }

        val checkedOnMain = mutableListOf<Boolean>()
        // Wraps the default handler. For each call it records whether the call ran on the main
        // looper, then delegates, so the outcome is still the refusal.
        FirebaseFunctions.handler = { name, data -> checkedOnMain += Looper.myLooper() == Looper.getMainLooper(); refuse(name, data) }
        val owned = purchase("vip_monthly", "t1")
        // Seeds one owned subscription under SUBS for the repository under test to find.
        BillingClient.ownedPurchasesForTests[BillingClient.SkuType.SUBS] = listOf(owned)
        val refused = startRepository()
        refused.vipSubscriptionLiveData.await { it?.entitled == false }
        // Exactly one server check is expected, and it must run off the main thread. The list must
        // be [false]: an empty list means no check was made, and [true] means it ran on the main
        // looper.
        assertEquals(listOf(false), checkedOnMain)
        // The refused purchase is still stored in the newest database, which is the one this
        // repository was given.
        assertEquals(listOf(owned), dbs.last().purchaseDao().getPurchases().map { it.data })
        // A purchase the server refused is expected to stay unacknowledged.
        assertFalse(BillingClient.ownedPurchasesForTests.getValue(BillingClient.SkuType.SUBS)[0].isAcknowledged)
    }

    @Test
    fun daosInsertReplaceQueryAndUpdate() {
        val db = newDb()
        db.purchaseDao().insert(purchase("premium", "t1"), purchase("vip_weekly", "t2"))
        assertEquals(listOf("premium" to "t1", "vip_weekly" to "t2"), db.purchaseDao().getPurchases().map { it.sku to it.purchaseToken })
        db.purchaseDao().deleteAll()
        assertEquals(emptyList<Any>(), db.purchaseDao().getPurchases())

        val skus = db.skuDetailsDao()
        skus.insert(sku("vip_weekly", "subs", "$1"))
        skus.insert(sku("premium", "inapp", "$9"))
        // Inserting vip_weekly a second time is expected to replace the first row. Only the $2
        // price remains.
        skus.insert(sku("vip_weekly", "subs", "$2"))
        skus.updateCanPurchase("subs", false)
        // updateCanPurchase changes only subs rows. The inapp premium row keeps canPurchase true.
        assertEquals(listOf(sku("vip_weekly", "subs", "$2").copy(canPurchase = false)), skus.getSkuDetailsByType("subs").await { it != null })
        assertEquals(listOf(sku("premium", "inapp", "$9")), skus.getSkuDetailsByType("inapp").await { it != null })

        val entitlements = db.entitlementsDao()
        // An empty entitlement table emits null, which this condition accepts.
        entitlements.getPremium().await { it == null }
        entitlements.insert(Premium(false), VipSubscription(true))
        // The second Premium insert replaces the first, and update then flips the existing VIP row
        // to false.
        entitlements.insert(Premium(true))
        entitlements.update(VipSubscription(false))
        entitlements.getPremium().await { it == Premium(true) }
        entitlements.getVipSubscription().await { it == VipSubscription(false) }
        // Counting the rows shows that the replacement left one premium row, not two.
        assertEquals(1L, db.compileStatement("SELECT COUNT(*) FROM premium").simpleQueryForLong())
    }

    /**
     * allowMainThreadQueries lets the DAO calls in these tests run directly on the test thread.
     */
    private fun newDb() = Room.inMemoryDatabaseBuilder(app, LocalBillingDb::class.java).allowMainThreadQueries().build().also { dbs += it }

    private fun startRepository() =
        BillingRepository(app, BillingWebservice(FirebaseFunctions.getInstance()), newDb()).apply { startDataSourceConnections() }


    /**
     * A purchasable SKU with the given id, type and price; the four trailing fields are null.
     */
    private fun sku(sku: String, type: String, price: String) = AugmentedSkuDetails(true, sku, type, price, null, null, null, null)

    /** Observes until a value meets the condition (null too: Room emits null for an empty table). */
    private fun <T> LiveData<T>.await(condition: (T?) -> Boolean): T? {
        // Every emission is kept, because the matching value may not be the latest one.
        // last(condition) returns the newest value that passes.
        val values = mutableListOf<T?>()
        val observer = Observer<T> { values += it }
        observeForever(observer)
        try {
            waitUntil("a LiveData value") { values.any(condition) }
        } finally {
            // Removing the observer in finally keeps an observeForever observer from staying
            // attached when waitUntil fails.
            removeObserver(observer)
        }
        return values.last(condition)
    }
}
