// Stands in for Google Play's in-app billing service (bound with IInAppBillingService.ACTION): it answers unpaid
// (user cancelled) unless a test's own call to setPaying(true) makes it pay.
package com.android.vending.billing;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BillingStandIn extends IInAppBillingService.Stub {
    private static boolean paying;
    private final Map<String, String> owned = new HashMap<>();

    public BillingStandIn() {
        paying = false; // every start answers unpaid
    }

    public static void setPaying(boolean pay) {
        paying = pay;
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return apiVersion == 3 && "inapp".equals(type) ? 0 : 3;
    }

    @Override
    public synchronized Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle answer = new Bundle();
        // 1 user cancelled (unpaid), 7 item already owned
        int code = !paying ? 1 : owned.containsValue(sku) ? 7 : 0;
        answer.putInt("RESPONSE_CODE", code);
        if (code == 0) {
            String token = UUID.randomUUID().toString();
            owned.put(token, sku);
            try {
                answer.putString("INAPP_PURCHASE_DATA", new JSONObject().put("orderId", "standin." + token)
                        .put("packageName", packageName).put("productId", sku).put("purchaseToken", token)
                        .put("developerPayload", developerPayload).toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return answer;
    }

    @Override
    public synchronized int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        // 8 item not owned
        return owned.remove(purchaseToken) != null ? 0 : 8;
    }
}
