/*
 * Premium entitlement; it may be purchased only while not yet entitled.
 */
package com.velsazo.partystarter.model.billing

data class Premium(val entitled: Boolean) : Entitlement() {
  override fun mayPurchase() = !entitled
}
