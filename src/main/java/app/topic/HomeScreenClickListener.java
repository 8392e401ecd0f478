/*
 * Dispatches HomeScreen button clicks to three static HomeScreen handlers, passing the screen
 * explicitly, with the handler picked by a type code chosen at construction.
 */
package app.topic;

import android.view.View;

import com.drasanex.subtraction.games.HomeScreen;

public final class HomeScreenClickListener implements View.OnClickListener {
    public final int type;
    public final HomeScreen screen;

    public HomeScreenClickListener(HomeScreen screen, int type) {
        this.type = type;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 handles the home button, type 1 the purchase button, and any other value the
        // purchase dismissal.
        if (this.type == 0) {
            HomeScreen.onHomeButtonClick(this.screen, view);
        } else if (this.type != 1) {
            HomeScreen.onPurchaseDismissClick(this.screen, view);
        } else {
            HomeScreen.onPurchaseClick(this.screen, view);
        }
    }
}
