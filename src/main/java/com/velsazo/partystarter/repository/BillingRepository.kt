/*
 * Connects to Play Billing, reads subscription product details and purchases, and stores the
 * results in a local database whose LiveData the UI observes. startDataSourceConnections must run
 * before any other call that touches the billing client, and a successful setup then loads
 * products and purchases. Each purchase read replaces the stored purchase list, asks the server to
 * verify each purchased item, and writes the premium and VIP entitlements along with whether
 * subscriptions may still be bought. The cached vipSubscription field and the database writes that
 * read it share one lock on the repository.
 */
package com.velsazo.partystarter.repository

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.velsazo.partystarter.backend.BillingWebservice
import com.velsazo.partystarter.database.billing.LocalBillingDb
import com.velsazo.partystarter.model.billing.AugmentedSkuDetails
import com.velsazo.partystarter.model.billing.Premium
import com.velsazo.partystarter.model.billing.VipSubscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Takes the purchase's first product id; an empty product list throws NoSuchElementException.
 */
fun Purchase.sku(): String = products.first()

/**
 * Play Billing, checked by the server and cached in LocalBillingDb, which the LiveData read. Any
 * one-time purchase is the premium product; any subscription is the VIP subscription.
 */
class BillingRepository(
    private val application: Application,
    private val secureServerBillingClient: BillingWebservice,
    private val localCacheBillingClient: LocalBillingDb
) : PurchasesUpdatedListener, BillingClientStateListener {

    // Assigned only in startDataSourceConnections; any use before then throws
    // UninitializedPropertyAccessException.
    private lateinit var playStoreBillingClient: BillingClient

    // SupervisorJob keeps one failed database job from cancelling the others, and the IO
    // dispatcher keeps the writes off the main thread.
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * The last VIP entitlement written; guarded by this repository, like the database writes that
     * depend on it.
     */
    private var vipSubscription = VipSubscription(false)

    @Suppress("UNCHECKED_CAST")
    val premiumLiveData = localCacheBillingClient.entitlementsDao().getPremium() as LiveData<Premium>

    @Suppress("UNCHECKED_CAST")
    val vipSubscriptionLiveData =
        localCacheBillingClient.entitlementsDao().getVipSubscription() as LiveData<VipSubscription>

    // Only subscription products are listed here, the one type querySubsSkuDetailsAsync loads.
    val subsSkuDetailsListLiveData =
        localCacheBillingClient.skuDetailsDao().getSkuDetailsByType(BillingClient.SkuType.SUBS)

    fun startDataSourceConnections() {
        playStoreBillingClient = BillingClient.newBuilder(application)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        // The outcome arrives in onBillingSetupFinished on this same listener.
        playStoreBillingClient.startConnection(this)
    }

    fun endDataSourceConnections() {
        playStoreBillingClient.endConnection()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Both queries start only after setup succeeded; on failure nothing is loaded.
            querySubsSkuDetailsAsync()
            queryPurchasesAsync()
        } else {
            Log.w(TAG, "billing setup failed: ${billingResult.debugMessage}")
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "billing service disconnected")
    }

    private fun querySubsSkuDetailsAsync() {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(SUBS_SKUS)
            .setType(BillingClient.SkuType.SUBS)
            .build()
        playStoreBillingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // A null list is treated as empty, and each product is stored on the IO scope.
                ioScope.launch { skuDetailsList.orEmpty().forEach { insertSkuDetails(it) } }
            } else {
                Log.w(TAG, "products not loaded: ${billingResult.debugMessage}")
            }
        }
    }

    // The lock makes reading vipSubscription and inserting one step, so it cannot interleave with
    // processPurchases changing the same flag.
    private fun insertSkuDetails(skuDetails: SkuDetails) = synchronized(this) {
        localCacheBillingClient.skuDetailsDao().insert(
            with(skuDetails) {
                // The purchase flag is taken from the entitlement cached at insert time.
                AugmentedSkuDetails(vipSubscription.mayPurchase(), sku, type, price, title, subscriptionPeriod, description, originalJson)
            }
        )
    }

    /**
     * Entitlements are rewritten only when both the one-time and the subscription purchases were
     * read.
     */
    fun queryPurchasesAsync() {
        // The subscription query runs inside the one-time callback so both results are at hand
        // together; if either fails, the stored entitlements keep their old values.
        playStoreBillingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { inappResult, inappPurchases ->
            playStoreBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { subsResult, subsPurchases ->
                if (inappResult.responseCode == BillingClient.BillingResponseCode.OK &&
                    subsResult.responseCode == BillingClient.BillingResponseCode.OK
                ) {
                    // The server checks and database writes run on the IO scope, not in the
                    // billing callback.
                    ioScope.launch { processPurchases(inappPurchases, subsPurchases) }
                } else {
                    Log.w(TAG, "purchases not read: ${inappResult.debugMessage} ${subsResult.debugMessage}")
                }
            }
        }
    }

    private fun processPurchases(inappPurchases: List<Purchase>, subsPurchases: List<Purchase>) {
        // Pending purchases are dropped, so a single pending subscription on its own gives VIP
        // false.
        val inapp = inappPurchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        val subs = subsPurchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        // Delete and insert share one transaction, so readers see the old list or the new one,
        // never an empty table between them.
        localCacheBillingClient.runInTransaction {
            localCacheBillingClient.purchaseDao().deleteAll()
            localCacheBillingClient.purchaseDao().insert(*(inapp + subs).toTypedArray())
        }
        // filter, unlike any, runs isVerified on every purchase, so each verified one is
        // acknowledged; premium is true if at least one passes.
        val premium = Premium(inapp.filter { isVerified(it, BillingClient.SkuType.INAPP) }.isNotEmpty())
        val vip = VipSubscription(subs.filter { isVerified(it, BillingClient.SkuType.SUBS) }.isNotEmpty())
        // Uses the same lock as insertSkuDetails, so a product inserted at the same time sees the
        // old or the new entitlement, and updateCanPurchase then aligns every stored subscription.
        synchronized(this) {
            vipSubscription = vip
            localCacheBillingClient.entitlementsDao().insert(premium, vip)
            localCacheBillingClient.skuDetailsDao().updateCanPurchase(BillingClient.SkuType.SUBS, vip.mayPurchase())
        }
    }

    /**
     * A purchase counts only once the server has accepted it; accepted purchases are then
     * acknowledged.
     */
    private fun isVerified(purchase: Purchase, skuType: String): Boolean {
        val verified = secureServerBillingClient.verifyPurchase(purchase, skuType)
        // Only verified, unacknowledged purchases are acknowledged; the result is only logged and
        // does not change the returned value.
        if (verified && !purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            playStoreBillingClient.acknowledgePurchase(params) { billingResult ->
                Log.d(TAG, "acknowledged ${purchase.sku()}: ${billingResult.responseCode}")
            }
        }
        return verified
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // The purchases passed in are not used; a full query of both types rewrites the
            // entitlements instead.
            queryPurchasesAsync()
        } else {
            Log.d(TAG, "purchase flow ended: ${billingResult.responseCode} ${billingResult.debugMessage}")
        }
    }

    fun launchBillingFlow(activity: Activity, augmentedSkuDetails: AugmentedSkuDetails) {
        // Without the stored original JSON no SkuDetails can be rebuilt, so the call returns
        // without starting a flow.
        val skuDetails = SkuDetails(augmentedSkuDetails.originalJson ?: return)
        val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        // This result only says whether the flow started; the purchase outcome comes later through
        // onPurchasesUpdated.
        val billingResult = playStoreBillingClient.launchBillingFlow(activity, params)
        Log.d(TAG, "purchase flow for ${augmentedSkuDetails.sku}: ${billingResult.responseCode}")
    }

    companion object {
        private const val TAG = "PS_BillingRepository"
        /**
         * The subscription product ids requested from Play; only these are cached.
         */
        private val SUBS_SKUS = listOf("vip_weekly", "vip_monthly", "vip_yearly")
    }
}
