package app.topic;

import android.view.View;

import com.drasanex.subtraction.games.TimePlayPlaying;
import com.drasanex.subtraction.games.TimePlayPlaying$gameOver$3;

/**
 * Click listener for TimePlayPlaying, covering the pause and result buttons.
 */
public final class TimePlayClickListener implements View.OnClickListener {
    public final int type;
    public final TimePlayPlaying playing;

    public TimePlayClickListener(TimePlayPlaying timePlayPlaying, int i) {
        this.type = i;
        this.playing = timePlayPlaying;
    }

    @Override
    public final void onClick(View view) {
        // 0 means resume, 1 means exit with ad, 2 means close result, and any other value means
        // restart.
        int i = this.type;
        if (i == 0) {
            TimePlayPlaying.resumeGame(this.playing, view);
        } else if (i != 1) {
            if (i != 2) {
                TimePlayPlaying$gameOver$3.restartFromResult(this.playing, view);
            } else {
                TimePlayPlaying$gameOver$3.closeFromResult(this.playing, view);
            }
        } else {
            TimePlayPlaying.showAdBeforeExit(this.playing, view);
        }
    }
}
