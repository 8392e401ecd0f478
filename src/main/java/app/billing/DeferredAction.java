package app.billing;

import PurchaseUtiles.PurchaseHelper;

import com.android.billingclient.api.Purchase;

/**
 * Defers a two-argument call until run; first and second are held untyped and cast only when it
 * runs.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // The kind must match the argument types given at construction; a mismatch fails only at
        // run time with ClassCastException.
        switch (kind) {
            case 0: PurchaseHelper.handlePurchase((PurchaseHelper) first, (Purchase) second); break;
        }
    }
}
