/*
 * Dispatches PlayingActivity clicks to either the back or the settings handler, based on a type
 * code fixed at construction.
 */
package app.topic;

import android.view.View;

import com.drasanex.subtraction.games.PlayingActivity;

public final class PlayingActivityClickListener implements View.OnClickListener {
    public final int type;
    public final PlayingActivity activity;

    public PlayingActivityClickListener(PlayingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only type 0 goes back; every nonzero type opens settings.
        if (this.type != 0) {
            this.activity.onSettingClick(view);
        } else {
            this.activity.onBackClick(view);
        }
    }
}
