/*
 * Holds one product's listing details and whether it may be bought now; only the sku is required.
 */
package com.velsazo.partystarter.model.billing

data class AugmentedSkuDetails (
  val canPurchase: Boolean,
  val sku: String,
  val type: String?,
  val price: String?,
  val title: String?,
  val subscriptionPeriod: String?,
  val description: String?,
  val originalJson: String?
)
