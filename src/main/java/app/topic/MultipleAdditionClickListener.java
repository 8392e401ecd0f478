/*
 * Dispatches clicks from MultipleAdditionPlay controls to one of three game methods, picked by a
 * type code fixed at construction.
 */
package app.topic;

import android.view.View;

import com.drasanex.subtraction.games.MultipleAdditionPlay;

public final class MultipleAdditionClickListener implements View.OnClickListener {
    public final int type;
    public final MultipleAdditionPlay play;

    public MultipleAdditionClickListener(MultipleAdditionPlay play, int type) {
        this.type = type;
        this.play = play;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 is the ad-backed back action and type 1 goes home; every other value goes to
        // onNextClicked.
        if (this.type == 0) {
            this.play.onBackPressedClicked(view);
        } else if (this.type != 1) {
            this.play.onNextClicked(view);
        } else {
            this.play.onHomeClicked(view);
        }
    }
}
