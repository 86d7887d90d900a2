package com.velsazo.partystarter.model.billing

import com.android.billingclient.api.Purchase

class PurchaseTypeConverter {
  private val DELIM: String = "|"

  // Stored as the original JSON and the signature joined by DELIM
  fun toString(purchase: Purchase): String {
    return purchase.originalJson + DELIM + purchase.signature
  }

  fun toPurchase(data: String): Purchase {
    val list = data.split(DELIM)
    // Expects exactly the toString format; input without DELIM throws IndexOutOfBoundsException on
    // list[1].
    return Purchase(list[0], list[1])
  }
}
