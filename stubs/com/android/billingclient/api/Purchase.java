// Stand-in for Play Billing's Purchase (com.android.billingclient.api): built from its JSON and signature.
// JSON keys read: productIds (array), purchaseToken, purchaseState (a PurchaseState value, PURCHASED when
// absent) and acknowledged.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {
  private final String originalJson;
  private final String signature;
  private final JSONObject json;

  public @interface PurchaseState {
    int UNSPECIFIED_STATE = 0;
    int PURCHASED = 1;
    int PENDING = 2;
  }

  public Purchase(String originalJson, String signature) throws JSONException {
    this.originalJson = originalJson;
    this.signature = signature;
    this.json = new JSONObject(originalJson);
  }

  public String getOriginalJson() {
    return originalJson;
  }

  public String getSignature() {
    return signature;
  }

  public String getPurchaseToken() {
    return json.optString("purchaseToken");
  }

  public List<String> getProducts() {
    List<String> products = new ArrayList<>();
    JSONArray ids = json.optJSONArray("productIds");
    for (int i = 0; ids != null && i < ids.length(); i++) {
      products.add(ids.optString(i));
    }
    return products;
  }

  public int getPurchaseState() {
    // Returns the stored number as is; Play Billing maps a stored 4 to PENDING and any other value
    // to PURCHASED.
    return json.optInt("purchaseState", PurchaseState.PURCHASED);
  }

  public boolean isAcknowledged() {
    // A missing key gives false here; Play Billing defaults to true.
    return json.optBoolean("acknowledged");
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Purchase && originalJson.equals(((Purchase) other).originalJson)
        && String.valueOf(signature).equals(String.valueOf(((Purchase) other).signature));
  }

  @Override
  public int hashCode() {
    return originalJson.hashCode();
  }
}
