/*
 * Dispatches clicks on FindMatchActivity buttons to one of three activity methods, selected by a
 * type code fixed when the listener is built.
 */
package app.topic;

import android.view.View;

import com.drasanex.subtraction.games.FindMatchActivity;

public final class FindMatchClickListener implements View.OnClickListener {
    public final int type;
    public final FindMatchActivity activity;

    public FindMatchClickListener(FindMatchActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 runs the ad-backed back action and type 1 the plain back button; any other value
        // opens settings.
        if (this.type == 0) {
            this.activity.onBackPressedAdClick(view);
        } else if (this.type != 1) {
            this.activity.onSettingButtonClick(view);
        } else {
            this.activity.onBackButtonClick(view);
        }
    }
}
