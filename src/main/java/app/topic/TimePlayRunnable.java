package app.topic;

import com.drasanex.subtraction.games.TimePlayPlaying;

/**
 * Delayed step in timed play; type chooses how the game advances.
 */
public final class TimePlayRunnable implements Runnable {
    public final int type;
    public final TimePlayPlaying playing;

    public TimePlayRunnable(TimePlayPlaying timePlayPlaying, int i) {
        this.type = i;
        this.playing = timePlayPlaying;
    }

    @Override
    public final void run() {
        // Type 0 advances after a timeout; any other value advances after a delay.
        int i = this.type;
        TimePlayPlaying timePlayPlaying = this.playing;
        if (i != 0) {
            timePlayPlaying.advanceAfterDelay();
        } else {
            timePlayPlaying.advanceAfterTimeout();
        }
    }
}
