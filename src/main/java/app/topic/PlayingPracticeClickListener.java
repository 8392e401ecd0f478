/*
 * Dispatches PlayingPractice button clicks to one of three screen methods by a type code fixed at
 * construction.
 */
package app.topic;

import android.view.View;

import com.drasanex.subtraction.games.PlayingPractice;

public final class PlayingPracticeClickListener implements View.OnClickListener {
    public final int type;
    public final PlayingPractice practice;

    public PlayingPracticeClickListener(PlayingPractice practice, int type) {
        this.type = type;
        this.practice = practice;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 shows the back ad and type 1 goes home; every other value restarts practice.
        if (this.type == 0) {
            this.practice.showBackAd(view);
        } else if (this.type != 1) {
            this.practice.onRestartClick(view);
        } else {
            this.practice.onHomeClick(view);
        }
    }
}
