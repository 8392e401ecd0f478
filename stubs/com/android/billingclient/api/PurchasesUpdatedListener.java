// Stand-in for Google Play Billing's purchases listener, under the method name its caller implements.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void a(BillingResult billingResult, List purchases);
}
