package profiling;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

/**
 * Runnable that holds a Context so profile installer initialization can run later, on a thread or
 * looper chosen by the caller.
 */
public final class ProfileInitRunnable implements Runnable {
    public final int type;
    public final Context context;

    public ProfileInitRunnable(Context context, int i) {
        this.type = i;
        this.context = context;
    }

    @Override
    public final void run() {
        // Type 0 and every other value call two different initializer steps.
        switch (this.type) {
            case 0:
                ProfileInstallerInitializer.b(this.context);
                return;
            default:
                ProfileInstallerInitializer.c(this.context);
                return;
        }
    }
}
