/*
 * Adapts Play Billing callbacks to one PurchaseHelper: purchase updates and SKU-details responses
 * are forwarded unchanged, with the stored helper, to static PurchaseHelper handlers.
 */
package app.billing;

import PurchaseUtiles.PurchaseHelper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

public final class BillingListener implements PurchasesUpdatedListener, SkuDetailsResponseListener {
    /**
     * Passed as the first argument to both handlers, so every callback acts on this same helper.
     */
    public final PurchaseHelper helper;

    public BillingListener(PurchaseHelper helper) {
        this.helper = helper;
    }

    @Override
    public void a(BillingResult billingResult, List list) {
        PurchaseHelper.handlePurchasesUpdated(helper, billingResult, list);
    }

    @Override
    public void b(BillingResult billingResult, List skuDetails) {
        PurchaseHelper.handleSkuDetailsResponse(helper, billingResult, skuDetails);
    }
}
