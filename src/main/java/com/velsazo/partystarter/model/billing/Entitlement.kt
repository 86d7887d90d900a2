/*
 * Base for entitlements; each subclass decides whether buying it is still allowed.
 */
package com.velsazo.partystarter.model.billing

abstract class Entitlement {
  var id: Int = 1

  abstract fun mayPurchase(): Boolean
}
