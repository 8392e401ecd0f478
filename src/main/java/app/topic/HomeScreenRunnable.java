package app.topic;

import com.drasanex.subtraction.games.HomeScreen;

/**
 * Deferred HomeScreen work; type chooses the pending task to run.
 */
public final class HomeScreenRunnable implements Runnable {
    public final int type;
    public final HomeScreen screen;

    public HomeScreenRunnable(HomeScreen homeScreen, int i) {
        this.type = i;
        this.screen = homeScreen;
    }

    @Override
    public final void run() {
        // Type 0 runs the pending action; any other value runs the pending update.
        int i = this.type;
        if (i != 0) {
            HomeScreen.runPendingUpdate(this.screen);
        } else {
            HomeScreen.runPendingAction(this.screen);
        }
    }
}
