/*
 * Stand-in for the unserved Play Billing library (1.x int-code API): only the members this app
 * calls. It talks to no store and ANSWERS UNPAID: setup succeeds, queryPurchases lists nothing,
 * querySkuDetailsAsync describes the requested skus, and launchBillingFlow ends with
 * USER_CANCELED and no purchase.
 *
 * The only way to own an item is the static set ownedSkus, meant for test code alone: a test adds
 * a sku to it, after which queryPurchases lists a Purchase for that sku and launchBillingFlow for
 * it delivers OK with that purchase. Nothing in the app, no setting and no start flag writes it.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BillingClient {

    /** Test-only hook: skus treated as bought. Only test code may fill it. */
    public static final Set<String> ownedSkus = Collections.synchronizedSet(new HashSet<String>());

    public static final class BillingResponse {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;

        private BillingResponse() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";

        private SkuType() {
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract Purchase.PurchasesResult queryPurchases(String skuType);

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public abstract int launchBillingFlow(Activity activity, BillingFlowParams params);

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new UnpaidBillingClient(listener);
        }
    }

    /** Answers every request as for a user who has paid for nothing (see ownedSkus). */
    private static final class UnpaidBillingClient extends BillingClient {
        private final PurchasesUpdatedListener purchasesListener;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        UnpaidBillingClient(PurchasesUpdatedListener purchasesListener) {
            this.purchasesListener = purchasesListener;
        }

        @Override
        public void startConnection(final BillingClientStateListener listener) {
            mainHandler.post(() -> listener.onBillingSetupFinished(BillingResponse.OK));
        }

        @Override
        public Purchase.PurchasesResult queryPurchases(String skuType) {
            List<Purchase> purchases = new ArrayList<>();
            synchronized (ownedSkus) {
                for (String sku : ownedSkus) {
                    purchases.add(new Purchase(sku));
                }
            }
            return new Purchase.PurchasesResult(purchases);
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
            final List<SkuDetails> details = new ArrayList<>();
            if (params.getSkusList() != null) {
                for (String sku : params.getSkusList()) {
                    try {
                        JSONObject json = new JSONObject();
                        json.put("productId", sku);
                        json.put("type", params.getSkuType());
                        details.add(new SkuDetails(json.toString()));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            mainHandler.post(() -> listener.onSkuDetailsResponse(BillingResponse.OK, details));
        }

        @Override
        public int launchBillingFlow(Activity activity, BillingFlowParams params) {
            final String sku = params.getSkuDetails() == null ? null : params.getSkuDetails().getSku();
            mainHandler.post(() -> {
                if (purchasesListener == null) {
                    return;
                }
                if (sku != null && ownedSkus.contains(sku)) {
                    List<Purchase> purchases = new ArrayList<>();
                    purchases.add(new Purchase(sku));
                    purchasesListener.onPurchasesUpdated(BillingResponse.OK, purchases);
                } else {
                    purchasesListener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
                }
            });
            return BillingResponse.OK;
        }
    }
}
