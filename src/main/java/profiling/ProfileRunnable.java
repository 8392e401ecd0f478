package profiling;

import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;

/**
 * Runnable that defers a profile callback, passing the int code and data object to a static helper
 * when run.
 */
public final class ProfileRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final int code;
    public final Object data;

    public ProfileRunnable(Object obj, int i, Object obj2, int i2) {
        this.type = i2;
        this.target = obj;
        this.code = i;
        this.data = obj2;
    }

    @Override
    public final void run() {
        // Type 0 expects a DeviceProfileWriter target; any other type expects a
        // DiagnosticsCallback.
        switch (this.type) {
            case 0:
                DeviceProfileWriter.a((DeviceProfileWriter) this.target, this.code, this.data);
                return;
            default:
                ProfileInstaller.a((ProfileInstaller.DiagnosticsCallback) this.target, this.code, this.data);
                return;
        }
    }
}
