/*
 * Wraps one of two deferred HomeScreen actions as a Runnable for posting, choosing between them by
 * a fixed type code.
 */
package app.topic;

import com.drasanex.subtraction.games.HomeScreen;

public final class HomeScreenRunnable implements Runnable {
    public final int type;
    public final HomeScreen screen;

    public HomeScreenRunnable(HomeScreen screen, int type) {
        this.type = type;
        this.screen = screen;
    }

    @Override
    public final void run() {
        // Type 0 runs the pending action; any nonzero type runs the pending update.
        if (this.type != 0) {
            HomeScreen.runPendingUpdate(this.screen);
        } else {
            HomeScreen.runPendingAction(this.screen);
        }
    }
}
