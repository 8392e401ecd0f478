// Stand-in for Google Play Billing's BillingClient: a local store that answers unpaid. Nothing is
// bought unless a test itself calls allowPurchaseForTest; then the product can be bought and is in
// the purchase history.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Answers each call on the main looper from local state: the connected flag that startConnection
 * sets, and one static set of product ids shared by every client, which lets launchBillingFlow
 * succeed and fills the history.
 */
public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_DISCONNECTED = -1;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    private static final Set<String> owned = new HashSet<>();
    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean connected;

    /** Only a test may call this: the product becomes buyable and shows in the history. */
    public static void allowPurchaseForTest(String sku) {
        owned.add(sku);
    }

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        connected = true;
        handler.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        List<SkuDetails> list = new ArrayList<>();
        // Details are made for every requested id, unlike Google Play, which leaves out products
        // it does not know.
        for (String sku : params.getSkusList()) list.add(new SkuDetails(sku));
        handler.post(() -> detailsListener.b(result(), list));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String sku = params.getSkuDetails().getSku();
        if (connected && owned.contains(sku)) {
            List<Purchase> list = new ArrayList<>();
            // Each purchase starts unacknowledged, and acknowledgePurchase only posts a result
            // without changing it.
            list.add(new Purchase(sku, "token-" + sku, false));
            handler.post(() -> listener.a(new BillingResult(BillingResponseCode.OK), list));
        } else {
            handler.post(() -> listener.a(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        }
        return result();
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener historyListener) {
        List<PurchaseHistoryRecord> list = new ArrayList<>();
        if (connected) for (String sku : owned) list.add(new PurchaseHistoryRecord(sku, "token-" + sku));
        handler.post(() -> historyListener.onPurchaseHistoryResponse(result(), list));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        handler.post(() -> ackListener.onAcknowledgePurchaseResponse(result()));
    }

    private BillingResult result() {
        return new BillingResult(connected ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }
}
