package app.topic;

import com.drasanex.subtraction.games.FindMatchActivity;

/**
 * Delayed action for FindMatchActivity, posted with a type that selects the step.
 */
public final class FindMatchRunnable implements Runnable {
    public final int type;
    public final FindMatchActivity activity;

    public FindMatchRunnable(FindMatchActivity findMatchActivity, int i) {
        this.type = i;
        this.activity = findMatchActivity;
    }

    @Override
    public final void run() {
        // Type 0 hides the hand animation; any other value runs the game-over ad check.
        int i = this.type;
        if (i != 0) {
            this.activity.onGameOverAdCheck();
        } else {
            this.activity.hideHandAnim();
        }
    }
}
