/*
 * Lets FindMatchActivity post one of two deferred actions as a Runnable, with a type code picking
 * which activity method runs.
 */
package app.topic;

import com.drasanex.subtraction.games.FindMatchActivity;

public final class FindMatchRunnable implements Runnable {
    public final int type;
    public final FindMatchActivity activity;

    public FindMatchRunnable(FindMatchActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Type 0 hides the hand animation; every nonzero type runs the game-over ad check.
        if (this.type != 0) {
            this.activity.onGameOverAdCheck();
        } else {
            this.activity.hideHandAnim();
        }
    }
}
