/*
 * Dispatches clicks from PlayWithFriendsActivity controls to one of six activity methods, selected
 * by a type code fixed at construction, so one class serves navigation, settings and the resume
 * and exit choices.
 */
package app.topic;

import android.view.View;

import com.drasanex.subtraction.games.PlayWithFriendsActivity;

public final class PlayWithFriendsClickListener implements View.OnClickListener {
    public final int type;
    public final PlayWithFriendsActivity activity;

    public PlayWithFriendsClickListener(PlayWithFriendsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 4 map to back, settings, home, next and resume in that order; any other
        // value, negatives included, triggers exit.
        switch (this.type) {
            case 0:
                this.activity.onBackButtonClick(view);
                return;
            case 1:
                this.activity.onSettingButtonClick(view);
                return;
            case 2:
                this.activity.onHomeButtonClick(view);
                return;
            case 3:
                this.activity.onNextButtonClick(view);
                return;
            case 4:
                this.activity.onResumeClick(view);
                return;
            default:
                this.activity.onExitClick(view);
                return;
        }
    }
}
