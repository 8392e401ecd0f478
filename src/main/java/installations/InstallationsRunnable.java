package installations;

import com.google.firebase.installations.FirebaseInstallations;

/**
 * Runnable that carries the installations instance and a boolean flag so the chosen operation can
 * run later on another thread.
 */
public final class InstallationsRunnable implements Runnable {
    public final int type;
    public final FirebaseInstallations installations;
    public final boolean flag;

    public InstallationsRunnable(FirebaseInstallations firebaseInstallations, boolean z, int i) {
        this.type = i;
        this.installations = firebaseInstallations;
        this.flag = z;
    }

    @Override
    public final void run() {
        // Type 0 runs one operation and any other value runs the other; both receive the same
        // flag.
        switch (this.type) {
            case 0:
                FirebaseInstallations.d(this.installations, this.flag);
                return;
            default:
                FirebaseInstallations.c(this.installations, this.flag);
                return;
        }
    }
}
