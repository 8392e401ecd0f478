package app.topic;

import android.view.View;

import com.drasanex.subtraction.games.PlayingPractice;
import com.drasanex.subtraction.games.PlayingPractice$practiceOver$3;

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
            PlayingPractice.showBackAd(this.practice, view);
        } else if (i != 1) {
            PlayingPractice$practiceOver$3.onRestartClick(this.practice, view);
        } else {
            PlayingPractice$practiceOver$3.onHomeClick(this.practice, view);
        }
    }
}
