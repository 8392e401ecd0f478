package app.topic;

import com.drasanex.subtraction.games.PlayWithFriendsActivity;

/**
 * Delayed step in two-player mode, chosen by type.
 */
public final class PlayWithFriendsRunnable implements Runnable {
    public final int type;
    public final PlayWithFriendsActivity activity;

    public PlayWithFriendsRunnable(PlayWithFriendsActivity playWithFriendsActivity, int i) {
        this.type = i;
        this.activity = playWithFriendsActivity;
    }

    @Override
    public final void run() {
        // 0 means timer finished, 1 means restart, 2 means next question for player two, and any
        // other value means next question for player one.
        int i = this.type;
        PlayWithFriendsActivity playWithFriendsActivity = this.activity;
        if (i == 0) {
            playWithFriendsActivity.onTimerFinishNext();
        } else if (i == 1) {
            playWithFriendsActivity.onRestartPlaying(playWithFriendsActivity);
        } else if (i != 2) {
            playWithFriendsActivity.runNextQuestionP1();
        } else {
            playWithFriendsActivity.runNextQuestionP2();
        }
    }
}
