/*
 * Routes a tap on an answer choice to the answer-checking method of the game screen that created
 * the listener. The screen, the question being answered and the view showing the answer are
 * captured at construction and passed through unchanged along with the clicked view. The type code
 * chooses both the cast target and the method, so it must match the concrete class of the held
 * activity.
 */
package app.topic;

import Utility.QuestionModel;

import android.view.View;

import com.drasanex.subtraction.games.BaseActivity;
import com.drasanex.subtraction.games.MultipleAdditionPlay;
import com.drasanex.subtraction.games.PlayingLevels;
import com.drasanex.subtraction.games.PlayingPractice;
import com.drasanex.subtraction.games.QuizPlay;
import com.drasanex.subtraction.games.SimpleAdditionPlay;
import com.drasanex.subtraction.games.TimePlayPlaying;

import me.grantland.widget.AutofitTextView;

public final class GameLevelClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Held as the common base type; onClick casts it down according to type.
     */
    public final BaseActivity activity;
    public final QuestionModel question;
    public final AutofitTextView answerView;

    public GameLevelClickListener(BaseActivity activity, QuestionModel question, AutofitTextView answerView, int type) {
        this.type = type;
        this.activity = activity;
        this.question = question;
        this.answerView = answerView;
    }

    @Override
    public final void onClick(View view) {
        // Mapping: 0 MultipleAdditionPlay, 1 PlayingLevels, 2 PlayingPractice, 3 QuizPlay, 4
        // SimpleAdditionPlay, and anything else TimePlayPlaying. A mismatched pairing throws
        // ClassCastException at click time, not at construction.
        switch (this.type) {
            case 0:
                ((MultipleAdditionPlay) this.activity).onAnswerClicked(this.question, this.answerView, view);
                return;
            case 1:
                ((PlayingLevels) this.activity).checkAnswer(this.question, this.answerView, view);
                return;
            case 2:
                ((PlayingPractice) this.activity).onAnswerClick(this.question, this.answerView, view);
                return;
            case 3:
                ((QuizPlay) this.activity).onAnswerClick(this.question, this.answerView, view);
                return;
            case 4:
                ((SimpleAdditionPlay) this.activity).onAnswerClick(this.question, this.answerView, view);
                return;
            default:
                ((TimePlayPlaying) this.activity).verifyAns(this.question, this.answerView, view);
                return;
        }
    }
}
