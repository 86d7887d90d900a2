package com.velsazo.partystarter.backend

import android.util.Log
import com.android.billingclient.api.Purchase
import com.google.android.gms.tasks.Tasks
import com.google.firebase.functions.FirebaseFunctions
import com.velsazo.partystarter.repository.sku
import java.util.concurrent.TimeUnit

/**
 * The server's check of a purchase, through the "verifyPurchase" callable.
 */
class BillingWebservice(private val functions: FirebaseFunctions) {

    /**
     * True only when the server answers {"valid": true}; a failure or any other answer refuses the
     * purchase. Blocks until the server answers, so it must run off the main thread.
     */
    fun verifyPurchase(purchase: Purchase, skuType: String): Boolean = try {
        val data = mapOf("sku" to purchase.sku(), "purchaseToken" to purchase.purchaseToken, "skuType" to skuType)
        val result = Tasks.await(functions.getHttpsCallable("verifyPurchase").call(data), 30, TimeUnit.SECONDS)
        (result.data as? Map<*, *>)?.get("valid") == true
    } catch (e: Exception) {
        Log.w(TAG, "purchase check failed for ${purchase.purchaseToken}", e)
        false
    }
}

private const val TAG = "PS_BillingWebservice"
