// Stand-in for Google Play Billing's Purchase: a bought product, its token and whether it was acknowledged.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * getPurchaseState always answers PURCHASED here, unlike Google Play, where a purchase can also be
 * pending.
 */
public class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    private final String sku;
    private final String purchaseToken;
    private final boolean acknowledged;

    Purchase(String sku, String purchaseToken, boolean acknowledged) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
    }

    public List<String> getSkus() {
        return Collections.singletonList(sku);
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
