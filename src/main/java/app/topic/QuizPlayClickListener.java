/*
 * Dispatches QuizPlay button clicks to one of three quiz methods using a type code fixed at
 * construction.
 */
package app.topic;

import android.view.View;

import com.drasanex.subtraction.games.QuizPlay;

public final class QuizPlayClickListener implements View.OnClickListener {
    public final int type;
    public final QuizPlay play;

    public QuizPlayClickListener(QuizPlay play, int type) {
        this.type = type;
        this.play = play;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 runs the ad-backed back action and type 1 goes home; any other value restarts the
        // quiz.
        if (this.type == 0) {
            this.play.onBackAdClick(view);
        } else if (this.type != 1) {
            this.play.onRestartClick(view);
        } else {
            this.play.onHomeClick(view);
        }
    }
}
