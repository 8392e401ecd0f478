/*
 * Wraps one of six PurchaseHelper dispatch steps as a Runnable, so it can be handed to anything
 * that runs one; the kind code picks the step, and the stored helper is its argument.
 */
package app.billing;

import PurchaseUtiles.PurchaseHelper;

public final class PurchaseTask implements Runnable {
    public final PurchaseHelper helper;
    public final int kind;

    public PurchaseTask(PurchaseHelper helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: PurchaseHelper.dispatchUpdate(helper); break;
            case 1: PurchaseHelper.dispatchRefresh(helper); break;
            case 2: PurchaseHelper.dispatchResult(helper); break;
            case 3: PurchaseHelper.dispatchState(helper); break;
            case 4: PurchaseHelper.dispatchCompletion(helper); break;
            // Kind 5, and any unlisted code including negatives, falls through to the acknowledged
            // dispatch.
            default: PurchaseHelper.dispatchAcknowledged(helper); break;
        }
    }
}
