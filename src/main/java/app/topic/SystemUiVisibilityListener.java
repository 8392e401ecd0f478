package app.topic;

import android.view.View;

import com.drasanex.subtraction.games.BaseActivity;

/**
 * Listener that applies the activity's system UI flags again whenever the system changes the
 * visibility.
 */
public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final View view;

    public SystemUiVisibilityListener(View view) {
        this.view = view;
    }

    /**
     * The fixed flag mask is passed along with the new visibility value.
     */
    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // 5894: immersive sticky full-screen system UI flags
        BaseActivity.applyUiVisibility(this.view, 5894, visibility);
    }
}
