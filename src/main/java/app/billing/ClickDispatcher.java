/*
 * Lets one click listener class serve two buttons through a kind code, with its shared instances
 * sending clicks to either the purchase handler or the play-with-friends handler.
 */
package app.billing;

import PurchaseUtiles.PurchaseHelper;

import android.view.View;

import com.drasanex.subtraction.games.PlayWithFriendsActivity;

public final class ClickDispatcher implements View.OnClickListener {
    public static final ClickDispatcher purchaseClick = new ClickDispatcher(0);
    public static final ClickDispatcher playWithFriendsClick = new ClickDispatcher(1);
    public final int kind;

    public ClickDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Any kind other than 0, not only 1, takes the default branch.
        switch (kind) {
            case 0: PurchaseHelper.onPurchaseClick(v); break;
            default: PlayWithFriendsActivity.onEmptyClick(v); break;
        }
    }
}
