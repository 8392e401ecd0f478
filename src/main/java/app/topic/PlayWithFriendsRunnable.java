/*
 * Wraps one of four deferred PlayWithFriendsActivity steps as a Runnable, so timer end, restart
 * and each player's next question can be posted to run later.
 */
package app.topic;

import com.drasanex.subtraction.games.PlayWithFriendsActivity;

public final class PlayWithFriendsRunnable implements Runnable {
    public final int type;
    public final PlayWithFriendsActivity activity;

    public PlayWithFriendsRunnable(PlayWithFriendsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 0 is timer finish, 1 is restart, 2 is player two's next question, and any other value is
        // player one's.
        if (this.type == 0) {
            this.activity.onTimerFinishNext();
        } else if (this.type == 1) {
            this.activity.onRestartPlaying();
        } else if (this.type != 2) {
            this.activity.runNextQuestionP1();
        } else {
            this.activity.runNextQuestionP2();
        }
    }
}
