package com.velsazo.partystarter.repository

import com.android.billingclient.api.Purchase

/**
 * Returns the purchase's first product ID; throws NoSuchElementException when products is empty.
 */
fun Purchase.sku(): String = products.first()
