package app.topic;

import android.view.View;

import com.drasanex.subtraction.games.QuizPlay;

/**
 * Click listener for QuizPlay, covering back and the game-over buttons.
 */
public final class QuizPlayClickListener implements View.OnClickListener {
    public final int type;
    public final QuizPlay play;

    public QuizPlayClickListener(QuizPlay quizPlay, int i) {
        this.type = i;
        this.play = quizPlay;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 is back with ad, type 1 is home, and every other value restarts.
        int i = this.type;
        if (i == 0) {
            this.play.onBackAdClick(view);
        } else if (i != 1) {
            this.play.onRestartClick(view);
        } else {
            this.play.onHomeClick(view);
        }
    }
}
