package app.transport;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

// Runs one of two uploader operations for a transport context, chosen by mode.
public final class UploaderContextSection implements SynchronizationGuard.CriticalSection {

    public final int mode;
    public final Uploader uploader;
    public final TransportContext transportContext;

    public UploaderContextSection(Uploader uploader, TransportContext transportContext, int mode) {
        this.mode = mode;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override
    public final Object execute() {
        // Mode 0 runs one uploader operation and every other mode runs the second, both under the
        // synchronization guard that invokes this section.
        switch (mode) {
            case 0:
                return Uploader.b(uploader, transportContext);
            default:
                return Uploader.d(uploader, transportContext);
        }
    }
}
