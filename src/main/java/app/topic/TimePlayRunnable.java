/*
 * Wraps one of two deferred TimePlayPlaying advance steps as a Runnable, chosen by a fixed type
 * code.
 */
package app.topic;

import com.drasanex.subtraction.games.TimePlayPlaying;

public final class TimePlayRunnable implements Runnable {
    public final int type;
    public final TimePlayPlaying playing;

    public TimePlayRunnable(TimePlayPlaying playing, int type) {
        this.type = type;
        this.playing = playing;
    }

    @Override
    public final void run() {
        // Type 0 advances after a timeout; every nonzero type advances after the plain delay.
        if (this.type != 0) {
            this.playing.advanceAfterDelay();
        } else {
            this.playing.advanceAfterTimeout();
        }
    }
}
