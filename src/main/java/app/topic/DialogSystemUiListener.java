/*
 * Forwards system UI visibility changes to a static BaseDialog handler, passing the held view and
 * window together with a fixed flag mask and the new visibility value.
 */
package app.topic;

import android.view.View;
import android.view.Window;

import com.drasanex.subtraction.games.BaseDialog;

public final class DialogSystemUiListener implements View.OnSystemUiVisibilityChangeListener {
    public final View view;
    /**
     * The window is kept alongside the view because the handler takes both.
     */
    public final Window window;

    public DialogSystemUiListener(View view, Window window) {
        this.view = view;
        this.window = window;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // 5895: immersive sticky full-screen system UI flags plus low profile
        BaseDialog.onSystemUiVisibilityChange(this.view, 5895, this.window, visibility);
    }
}
