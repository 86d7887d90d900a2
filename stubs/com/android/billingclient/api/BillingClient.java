// Stand-in for Play Billing's BillingClient (com.android.billingclient.api): a store that answers unpaid.
// It connects at once, sells the products listed in billing-products.json on the class path (a JSON array of
// SkuDetails objects; the system property "billing.products" names another file), owns no purchases, and
// every purchase flow ends USER_CANCELED with no purchase. Listeners are called on the main thread.
// Only tests may make it answer paid, through ownedPurchasesForTests.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BillingClient {
  public @interface BillingResponseCode {
    int SERVICE_DISCONNECTED = -1;
    int OK = 0;
    int USER_CANCELED = 1;
    int ITEM_UNAVAILABLE = 4;
    int ITEM_NOT_OWNED = 8;
  }

  public @interface SkuType {
    String INAPP = "inapp";
    String SUBS = "subs";
  }

  /** Test hook, never used by the app: the purchases the store owns, by SkuType. Empty means unpaid. */
  public static final Map<String, List<Purchase>> ownedPurchasesForTests = new ConcurrentHashMap<>();

  private final PurchasesUpdatedListener listener;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private volatile boolean ready;

  private BillingClient(PurchasesUpdatedListener listener) {
    this.listener = listener;
  }

  public static Builder newBuilder(Context context) {
    return new Builder();
  }

  public boolean isReady() {
    return ready;
  }

  public void startConnection(BillingClientStateListener stateListener) {
    // Ready at once, before the setup callback runs; in Play Billing, isReady turns true only once
    // the service has connected.
    ready = true;
    mainHandler.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
  }

  public void endConnection() {
    ready = false;
  }

  public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
    BillingResult result = connectionResult();
    List<SkuDetails> found = new ArrayList<>();
    if (ready) {
      for (SkuDetails details : loadProducts()) {
        if (details.getType().equals(params.skuType) && params.skusList.contains(details.getSku())) {
          found.add(details);
        }
      }
    }
    mainHandler.post(() -> responseListener.onSkuDetailsResponse(result, found));
  }

  public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
    BillingResult result = connectionResult();
    List<Purchase> owned = new ArrayList<>();
    if (ready) {
      owned.addAll(ownedPurchasesForTests.getOrDefault(skuType, Collections.emptyList()));
    }
    mainHandler.post(() -> responseListener.onQueryPurchasesResponse(result, owned));
  }

  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    if (!ready) {
      return connectionResult();
    }
    for (SkuDetails details : loadProducts()) {
      if (details.getSku().equals(params.skuDetails.getSku())) {
        mainHandler.post(() -> listener.onPurchasesUpdated(
            new BillingResult(BillingResponseCode.USER_CANCELED, "the purchase flow ended unpaid"), null));
        return new BillingResult(BillingResponseCode.OK, "");
      }
    }
    return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "not sold: " + params.skuDetails.getSku());
  }

  public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
    BillingResult result = connectionResult();
    if (ready) {
      result = new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "no purchase " + params.purchaseToken);
      for (Map.Entry<String, List<Purchase>> entry : ownedPurchasesForTests.entrySet()) {
        List<Purchase> purchases = new ArrayList<>(entry.getValue());
        for (int i = 0; i < purchases.size(); i++) {
          if (purchases.get(i).getPurchaseToken().equals(params.purchaseToken)) {
            purchases.set(i, acknowledged(purchases.get(i)));
            result = new BillingResult(BillingResponseCode.OK, "");
          }
        }
        entry.setValue(purchases);
      }
    }
    BillingResult response = result;
    mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(response));
  }

  private static Purchase acknowledged(Purchase purchase) {
    try {
      return new Purchase(new JSONObject(purchase.getOriginalJson()).put("acknowledged", true).toString(), purchase.getSignature());
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  private BillingResult connectionResult() {
    return ready ? new BillingResult(BillingResponseCode.OK, "")
        : new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "not connected");
  }

  private static List<SkuDetails> loadProducts() {
    String path = System.getProperty("billing.products");
    List<SkuDetails> products = new ArrayList<>();
    try (InputStream in = path != null ? new FileInputStream(path)
        : BillingClient.class.getResourceAsStream("/billing-products.json")) {
      JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
      for (int i = 0; i < array.length(); i++) {
        products.add(new SkuDetails(array.getJSONObject(i).toString()));
      }
    } catch (IOException | JSONException e) {
      throw new IllegalStateException("cannot read the billing products", e);
    }
    return products;
  }

  public static final class Builder {
    private PurchasesUpdatedListener listener;

    public Builder setListener(PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    /** Pending purchases are always reported by this stand-in. */
    public Builder enablePendingPurchases() {
      return this;
    }

    /**
     * Builds with a null listener, ignores the context, and needs no enablePendingPurchases call;
     * Play Billing's build() throws IllegalArgumentException for a null context, a null listener
     * or pending purchases not enabled.
     */
    public BillingClient build() {
      return new BillingClient(listener);
    }
  }
}
