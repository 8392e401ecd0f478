/*
 * Sends a two-player answer tap to the handler for the player who owns the tapped button. The
 * question and the view showing the answer are captured when the listener is created, so one
 * instance is bound to a single question and answer view.
 */
package app.topic;

import Utility.QuestionModel;

import android.view.View;

import com.drasanex.subtraction.games.PlayWithFriendsActivity;

import me.grantland.widget.AutofitTextView;

public final class PlayWithFriendsAnswerListener implements View.OnClickListener {
    public final int type;
    public final PlayWithFriendsActivity activity;
    public final QuestionModel question;
    public final AutofitTextView answerView;

    public PlayWithFriendsAnswerListener(PlayWithFriendsActivity activity, QuestionModel question, AutofitTextView answerView, int type) {
        this.type = type;
        this.activity = activity;
        this.question = question;
        this.answerView = answerView;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 belongs to player one; any nonzero type is treated as player two.
        if (this.type != 0) {
            this.activity.onP2Answer(this.question, this.answerView, view);
        } else {
            this.activity.onP1Answer(this.question, this.answerView, view);
        }
    }
}
