/*
 * VIP subscription entitlement; it may be purchased only while not entitled.
 */
package com.velsazo.partystarter.model.billing

data class VipSubscription(val entitled: Boolean) : Entitlement() {
  override fun mayPurchase() = !entitled
}
