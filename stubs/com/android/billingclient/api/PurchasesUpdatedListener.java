/* Stand-in for the unserved Play Billing library (1.x API): only the members this app calls. */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    /** purchases is null when nothing was bought. */
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
