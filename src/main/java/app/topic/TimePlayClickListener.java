package app.topic;

import android.view.View;

import com.drasanex.subtraction.games.TimePlayPlaying;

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
            this.playing.resumeGame(view);
        } else if (i != 1) {
            if (i != 2) {
                this.playing.restartFromResult(view);
            } else {
                this.playing.closeFromResult(view);
            }
        } else {
            this.playing.showAdBeforeExit(view);
        }
    }
}
