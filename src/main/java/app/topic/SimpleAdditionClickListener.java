/*
 * Dispatches SimpleAdditionPlay button clicks to one of three game methods, chosen by a type code
 * fixed at construction.
 */
package app.topic;

import android.view.View;

import com.drasanex.subtraction.games.SimpleAdditionPlay;

public final class SimpleAdditionClickListener implements View.OnClickListener {
    public final int type;
    public final SimpleAdditionPlay play;

    public SimpleAdditionClickListener(SimpleAdditionPlay play, int type) {
        this.type = type;
        this.play = play;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 is the ad-backed back action and type 1 finishes; any other value restarts.
        if (this.type == 0) {
            this.play.onBackPressedAdClick(view);
        } else if (this.type != 1) {
            this.play.restartOnClick(view);
        } else {
            this.play.finishOnClick(view);
        }
    }
}
