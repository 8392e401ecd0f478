/*
 * Dispatches TimePlayPlaying clicks to one of four game methods by a type code fixed at
 * construction, covering the resume, exit and result-screen buttons.
 */
package app.topic;

import android.view.View;

import com.drasanex.subtraction.games.TimePlayPlaying;

public final class TimePlayClickListener implements View.OnClickListener {
    public final int type;
    public final TimePlayPlaying playing;

    public TimePlayClickListener(TimePlayPlaying playing, int type) {
        this.type = type;
        this.playing = playing;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 resumes and type 1 shows an ad before exiting; type 2 closes from the result
        // screen, and any other value restarts from it.
        if (this.type == 0) {
            this.playing.resumeGame(view);
        } else if (this.type != 1) {
            if (this.type != 2) {
                this.playing.restartFromResult(view);
            } else {
                this.playing.closeFromResult(view);
            }
        } else {
            this.playing.showAdBeforeExit(view);
        }
    }
}
