/*
 * Wraps the splash screen's timed steps as Runnables, so the logo, name, layout and language-popup
 * steps can each be posted separately and run through a static SplashScreen method.
 */
package app.topic;

import com.drasanex.subtraction.games.SplashScreen;

public final class SplashScreenRunnable implements Runnable {
    public final int type;
    public final SplashScreen screen;

    public SplashScreenRunnable(SplashScreen screen, int type) {
        this.type = type;
        this.screen = screen;
    }

    @Override
    public final void run() {
        // Codes 0 to 3 run the logo reveal, company-name animation, post-layout action and
        // layout-ready step; any other value runs the language popup check.
        switch (this.type) {
            case 0:
                SplashScreen.animateLogoReveal(this.screen);
                return;
            case 1:
                SplashScreen.animateCompanyName(this.screen);
                return;
            case 2:
                SplashScreen.postLayoutAction(this.screen);
                return;
            case 3:
                SplashScreen.onLayoutReady(this.screen);
                return;
            default:
                SplashScreen.onLanguagePopupCheck(this.screen);
                return;
        }
    }
}
