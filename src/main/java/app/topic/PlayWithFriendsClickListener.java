package app.topic;

import android.view.View;

import com.drasanex.subtraction.games.PlayWithFriendsActivity;

/**
 * Click listener for the PlayWithFriendsActivity buttons; type selects the action.
 */
public final class PlayWithFriendsClickListener implements View.OnClickListener {
    public final int type;
    public final PlayWithFriendsActivity activity;

    public PlayWithFriendsClickListener(PlayWithFriendsActivity playWithFriendsActivity, int i) {
        this.type = i;
        this.activity = playWithFriendsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 to 4 cover back, setting, close, replay and resume; every other value exits.
        switch (this.type) {
            case 0:
                PlayWithFriendsActivity.onBackClick(this.activity, view);
                return;
            case 1:
                PlayWithFriendsActivity.onSettingClick(this.activity, view);
                return;
            case 2:
                PlayWithFriendsActivity.onCloseClick(this.activity, view);
                return;
            case 3:
                PlayWithFriendsActivity.onReplayClick(this.activity, view);
                return;
            case 4:
                PlayWithFriendsActivity.onResumeClick(this.activity, view);
                return;
            default:
                PlayWithFriendsActivity.onExitClick(this.activity, view);
                return;
        }
    }
}
