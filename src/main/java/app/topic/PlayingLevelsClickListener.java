/*
 * Dispatches PlayingLevels button clicks to one of five screen methods, selected by a type code
 * set when the listener is built.
 */
package app.topic;

import android.view.View;

import com.drasanex.subtraction.games.PlayingLevels;

public final class PlayingLevelsClickListener implements View.OnClickListener {
    public final int type;
    public final PlayingLevels levels;

    public PlayingLevelsClickListener(PlayingLevels levels, int type) {
        this.type = type;
        this.levels = levels;
    }

    @Override
    public final void onClick(View view) {
        // 0 is the ad-backed back action, 1 plain back, 2 settings and 3 retry; any other value,
        // negatives included, returns to level selection.
        switch (this.type) {
            case 0:
                this.levels.onBackAdClick(view);
                return;
            case 1:
                this.levels.onBackClick(view);
                return;
            case 2:
                this.levels.onSettingClick(view);
                return;
            case 3:
                this.levels.onRetryClick(view);
                return;
            default:
                this.levels.onLevelSelectClick(view);
                return;
        }
    }
}
