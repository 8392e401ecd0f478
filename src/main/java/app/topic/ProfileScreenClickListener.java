/*
 * Dispatches ProfileScreen clicks to one of five screen handlers, chosen by a type code fixed at
 * construction, covering back navigation, taps on the profile image and name, and swiping.
 */
package app.topic;

import android.view.View;

import com.drasanex.subtraction.games.ProfileScreen;

public final class ProfileScreenClickListener implements View.OnClickListener {
    public final int type;
    public final ProfileScreen screen;

    public ProfileScreenClickListener(ProfileScreen screen, int type) {
        this.type = type;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        // 0 is back, 1 the image, 2 the name and 3 swipe left; any other value, including
        // negatives, swipes right.
        switch (this.type) {
            case 0:
                this.screen.onBackButtonClick(view);
                return;
            case 1:
                this.screen.onProfileImageClick(view);
                return;
            case 2:
                this.screen.onTvNameClick(view);
                return;
            case 3:
                this.screen.onSwipeLeftClick(view);
                return;
            default:
                this.screen.onSwipeRightClick(view);
                return;
        }
    }
}
