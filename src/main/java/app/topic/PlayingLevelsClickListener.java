package app.topic;

import android.view.View;

import com.drasanex.subtraction.games.PlayingLevels;
import com.drasanex.subtraction.games.PlayingLevels$gameOver$2;

/**
 * Click listener for PlayingLevels, covering in-game and game-over buttons.
 */
public final class PlayingLevelsClickListener implements View.OnClickListener {
    public final int type;
    public final PlayingLevels levels;

    public PlayingLevelsClickListener(PlayingLevels playingLevels, int i) {
        this.type = i;
        this.levels = playingLevels;
    }

    @Override
    public final void onClick(View view) {
        // 0 means back with ad, 1 means back, 2 means settings, 3 means retry, and any other value
        // means level select.
        switch (this.type) {
            case 0:
                PlayingLevels.onBackAdClick(this.levels, view);
                return;
            case 1:
                PlayingLevels.onBackClick(this.levels, view);
                return;
            case 2:
                PlayingLevels.onSettingClick(this.levels, view);
                return;
            case 3:
                PlayingLevels$gameOver$2.onRetryClick(this.levels, view);
                return;
            default:
                PlayingLevels$gameOver$2.onLevelSelectClick(this.levels, view);
                return;
        }
    }
}
