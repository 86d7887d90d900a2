/*
 * Checks the premium flow in the launched app. A locked pack opens the subscription sheet, and an
 * unfinished purchase leaves nothing entitled. Owned purchases that the verification function
 * accepts unlock packs and change the logo and sheet buttons. Purchases are supplied per SKU type
 * through BillingClient.ownedPurchasesForTests, and the server check through
 * FirebaseFunctions.handler. Both are process-wide statics, so they must be set before launch, and
 * both are reset after every test. Entitlements are read straight from the purchase_db SQLite
 * file.
 */
package com.velsazo.partystarter

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.navigation.findNavController
import com.android.billingclient.api.BillingClient
import com.google.firebase.functions.FirebaseFunctions
import com.velsazo.partystarter.AppTestSupport.clickText
import com.velsazo.partystarter.AppTestSupport.launch
import com.velsazo.partystarter.AppTestSupport.openFromMainMenu
import com.velsazo.partystarter.AppTestSupport.visibleTexts
import com.velsazo.partystarter.AppTestSupport.waitForScreen
import com.velsazo.partystarter.AppTestSupport.purchase
import com.velsazo.partystarter.AppTestSupport.waitUntil
import com.velsazo.partystarter.ui.MainActivity
import com.velsazo.partystarter.ui.neverhaveiever.NeverHaveIEverFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private val refuse = FirebaseFunctions.handler
    /**
     * The three plan prices. Waiting for all of them means the sheet and its product details have
     * loaded.
     */
    private val subs = listOf("$1.99 / week", "$4.99 / month", "$29.99 / year")

    @After
    fun resetStandIns() {
        BillingClient.ownedPurchasesForTests.clear()
        FirebaseFunctions.handler = refuse
    }

    @Test
    fun lockedVipPackOpensThePremiumSheetAndSubscribeEndsUnpaid() {
        val activity = openNeverHaveIEver()
        clickText(activity, "Food")
        waitUntil("the premium sheet") { visibleTexts(activity).containsAll(subs) }
        // One Subscribe button per plan.
        assertEquals(3, visibleTexts(activity).count { it == "Subscribe" })

        clickText(activity, "Subscribe")
        // Waits on the billing repository's log line, since the flow ends without any change on
        // screen.
        waitUntil("the purchase flow to end") {
            ShadowLog.getLogsForTag("PS_BillingRepository").any { it.msg.startsWith("purchase flow ended: 1") }
        }
        // false rather than null for both means both rows exist with entitled unset.
        assertEquals(listOf(false, false), entitlementRows())
        assertEquals(3, visibleTexts(activity).count { it == "Subscribe" })
        assertTrue("Food stays locked", "Unlock" in visibleTexts(activity))
    }

    @Test
    fun verifiedPurchaseUnlocksVipAndShowsSubscribed() {
        val checked = mutableSetOf<Any?>()
        // Records each called function's name with the purchaseToken it was sent, and answers that
        // the purchase is valid.
        FirebaseFunctions.handler = { name, data -> checked += name to (data as Map<*, *>)["purchaseToken"]; mapOf("valid" to true) }
        BillingClient.ownedPurchasesForTests[BillingClient.SkuType.INAPP] = listOf(purchase("premium", "t1"))
        BillingClient.ownedPurchasesForTests[BillingClient.SkuType.SUBS] = listOf(purchase("vip_monthly", "t2"))

        val activity = launch().get()
        // The "Get Premium" row leaving the main menu shows the entitlement has reached the UI.
        waitUntil("the premium row to go") { "Kings Cup" in visibleTexts(activity) && "Get Premium" !in visibleTexts(activity) }
        assertEquals(listOf(true, true), entitlementRows())
        // Both tokens went through verifyPurchase.
        assertEquals(setOf("verifyPurchase" to "t1", "verifyPurchase" to "t2"), checked)
        assertTrue(BillingClient.ownedPurchasesForTests.values.flatten().all { it.isAcknowledged })
        val logo = activity.requireViewById<ImageView>(R.id.image_view_main_header_logo).drawable as BitmapDrawable
        // sameAs compares pixels, so the header must show the VIP logo resource.
        assertTrue(logo.bitmap.sameAs(BitmapFactory.decodeResource(activity.resources, R.drawable.graphic_logo_vip)))

        clickText(activity, "Never Have I Ever")
        waitForScreen(activity, NeverHaveIEverFragment::class.java)
        waitUntil("Food unlocked") { "Food" in visibleTexts(activity) && "Unlock" !in visibleTexts(activity) }

        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.action_global_premiumFragment)
        waitUntil("the premium sheet") { visibleTexts(activity).containsAll(subs) }
        // All three plans show "Subscribed", even though only the monthly plan is owned.
        assertEquals(3, visibleTexts(activity).count { it == "Subscribed" })
        assertFalse("Subscribe" in visibleTexts(activity))
        clickText(activity, "Subscribed")
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // Accepts any of the three plan SKUs in the store link.
        assertTrue(store.dataString!!, Regex("https://play.google.com/store/account/subscriptions\\?sku=vip_(weekly|monthly|yearly)&package=${activity.packageName}").matches(store.dataString!!))
    }

    private fun openNeverHaveIEver(): MainActivity {
        val activity = openFromMainMenu("Never Have I Ever")
        waitForScreen(activity, NeverHaveIEverFragment::class.java)
        // "Unlock" only appears once the packs and their lock state have loaded.
        waitUntil("the packs") { "Unlock" in visibleTexts(activity) }
        return activity
    }


    /** premium and vip_subscription's entitled columns, read from the app's own database file. */
    private fun entitlementRows(): List<Boolean?> {
        val path = RuntimeEnvironment.getApplication().getDatabasePath("purchase_db").path
        return SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT (SELECT entitled FROM premium), (SELECT entitled FROM vip_subscription)", null).use {
                it.moveToFirst()
                // Index 0 is premium and index 1 is vip_subscription. NULL is kept apart from
                // false so a missing row is visible.
                listOf(0, 1).map { i -> if (it.isNull(i)) null else it.getInt(i) == 1 }
            }
        }
    }
}
