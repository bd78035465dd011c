/*
 * Stand-in for the unserved Play Billing library (1.x API): only the members this app calls.
 * Built from a JSON object with at least "productId".
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final String sku;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        JSONObject json = new JSONObject(jsonSkuDetails);
        sku = json.getString("productId");
    }

    public String getSku() {
        return sku;
    }
}
