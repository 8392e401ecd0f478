/*
 * Routes ValueAnimator frame updates to one of two static BaseDialog handlers, chosen by a type
 * code fixed at construction, so one listener class serves both dialog animations.
 */
package app.topic;

import android.animation.ValueAnimator;

import com.drasanex.subtraction.games.BaseDialog;

public final class DialogAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final BaseDialog dialog;

    public DialogAnimationListener(BaseDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Type 0 goes to the window handler; every other value, including negatives, falls to the
        // dismiss handler.
        switch (this.type) {
            case 0:
                BaseDialog.onWindowAnimUpdate(this.dialog, valueAnimator);
                return;
            default:
                BaseDialog.onDismissAnimUpdate(this.dialog, valueAnimator);
                return;
        }
    }
}
