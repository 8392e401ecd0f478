package app.topic;

import android.view.View;

import com.drasanex.subtraction.games.ProfileScreen;

/**
 * Click listener for the ProfileScreen controls.
 */
public final class ProfileScreenClickListener implements View.OnClickListener {
    public final int type;
    public final ProfileScreen screen;

    public ProfileScreenClickListener(ProfileScreen profileScreen, int i) {
        this.type = i;
        this.screen = profileScreen;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 to 3 are back, image, name and swipe left; any other value is swipe right.
        switch (this.type) {
            case 0:
                ProfileScreen.onBackButtonClick(this.screen, view);
                return;
            case 1:
                ProfileScreen.onProfileImageClick(this.screen, view);
                return;
            case 2:
                ProfileScreen.onTvNameClick(this.screen, view);
                return;
            case 3:
                ProfileScreen.onSwipeLeftClick(this.screen, view);
                return;
            default:
                ProfileScreen.onSwipeRightClick(this.screen, view);
                return;
        }
    }
}
