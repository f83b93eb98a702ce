// Test hooks for the Play Billing stand-in: the purchases the stand-in Play Store holds. There are none
// unless a test calls addPurchase; the purchase flow never adds one.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public final class BillingTestHooks {
    private static final List<Purchase> PURCHASES = new ArrayList<>();
    private static int counter;

    private BillingTestHooks() {}

    /** Test hook: the user now owns a purchased, not yet acknowledged one-time product. */
    public static synchronized Purchase addPurchase(String productId) {
        counter++;
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA.STAND-IN-" + counter)
                    .put("productId", productId)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", "stand-in-token-" + counter)
                    .put("quantity", 1)
                    .put("acknowledged", false);
            Purchase purchase = new Purchase(json.toString(), "");
            PURCHASES.add(purchase);
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Test hook: the user owns nothing again. */
    public static synchronized void clearPurchases() {
        PURCHASES.clear();
    }

    static synchronized List<Purchase> purchases() {
        return new ArrayList<>(PURCHASES);
    }

    static synchronized boolean owns(String productId) {
        for (Purchase p : PURCHASES) {
            if (p.getProducts().contains(productId)) return true;
        }
        return false;
    }

    static synchronized boolean acknowledge(String token) {
        for (int i = 0; i < PURCHASES.size(); i++) {
            Purchase p = PURCHASES.get(i);
            if (p.getPurchaseToken().equals(token)) {
                try {
                    JSONObject json = new JSONObject(p.getOriginalJson()).put("acknowledged", true);
                    PURCHASES.set(i, new Purchase(json.toString(), ""));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                return true;
            }
        }
        return false;
    }
}
