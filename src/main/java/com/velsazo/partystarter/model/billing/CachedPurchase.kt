/*
 * Wraps a billing Purchase and exposes its token and first product; equality and hashing use the
 * wrapped purchase.
 */
package com.velsazo.partystarter.model.billing

import com.android.billingclient.api.Purchase

class CachedPurchase(val data: Purchase) {
  var id: Int = 0

  val purchaseToken = data.purchaseToken

  /**
   * Throws NoSuchElementException if the purchase lists no products.
   */
  val sku = data.products.first()

  override fun equals(other: Any?): Boolean {
    return when (other) {
      is CachedPurchase -> data == other.data
      is Purchase -> data == other
      else -> false
    }
  }

  override fun hashCode(): Int {
    return data.hashCode()
  }
}
