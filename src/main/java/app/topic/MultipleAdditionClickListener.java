package app.topic;

import android.view.View;

import com.drasanex.subtraction.games.MultipleAdditionPlay;

/**
 * Click listener for MultipleAdditionPlay, covering back and the game-over buttons.
 */
public final class MultipleAdditionClickListener implements View.OnClickListener {
    public final int type;
    public final MultipleAdditionPlay play;

    public MultipleAdditionClickListener(MultipleAdditionPlay multipleAdditionPlay, int i) {
        this.type = i;
        this.play = multipleAdditionPlay;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 is back with ad, type 1 is home on game over, and every other value is next.
        int i = this.type;
        if (i == 0) {
            this.play.onBackPressedClicked(view);
        } else if (i != 1) {
            this.play.onNextClicked(view);
        } else {
            this.play.onHomeClicked(view);
        }
    }
}
