// Stand-in for Google Play Billing's product details listener, under the method name its caller implements.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void b(BillingResult billingResult, List skuDetails);
}
