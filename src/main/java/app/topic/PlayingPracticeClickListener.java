package app.topic;

import android.view.View;

import com.drasanex.subtraction.games.PlayingPractice;

/**
 * Click listener for PlayingPractice, covering back and the practice-over buttons.
 */
public final class PlayingPracticeClickListener implements View.OnClickListener {
    public final int type;
    public final PlayingPractice practice;

    public PlayingPracticeClickListener(PlayingPractice playingPractice, int i) {
        this.type = i;
        this.practice = playingPractice;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 shows the back ad, type 1 goes home, and every other value restarts.
        int i = this.type;
        if (i == 0) {
            this.practice.showBackAd(view);
        } else if (i != 1) {
            this.practice.onRestartClick(view);
        } else {
            this.practice.onHomeClick(view);
        }
    }
}
