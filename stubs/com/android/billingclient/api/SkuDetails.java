// Stand-in for Play Billing's SkuDetails (com.android.billingclient.api): a product as a JSON object with
// productId, type ("subs" or "inapp"), price, title, description and, for subscriptions, subscriptionPeriod.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
  private final String originalJson;
  private final JSONObject json;

  public SkuDetails(String originalJson) throws JSONException {
    this.originalJson = originalJson;
    this.json = new JSONObject(originalJson);
  }

  public String getOriginalJson() {
    return originalJson;
  }

  public String getSku() {
    return json.optString("productId");
  }

  public String getType() {
    return json.optString("type");
  }

  public String getPrice() {
    return json.optString("price");
  }

  public String getTitle() {
    return json.optString("title");
  }

  public String getDescription() {
    return json.optString("description");
  }

  public String getSubscriptionPeriod() {
    return json.optString("subscriptionPeriod");
  }
}
