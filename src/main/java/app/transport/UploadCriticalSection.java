package app.transport;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Shared holder for two callbacks: an upload critical section (built from an uploader)
 * and a deferred native-component handler (built from session data).
 */
public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler {

    /**
     * The fields are untyped because the two constructors store different kinds; each callback
     * casts them back to the types its constructor set.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final long value;

    public UploadCriticalSection(Uploader first, Iterable second, TransportContext third, long value) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.value = value;
    }

    /**
     * Note the argument order here differs from the uploader constructor: the long comes before
     * the session data.
     */
    public UploadCriticalSection(String first, String second, long value, StaticSessionData third) {
        this.first = first;
        this.second = second;
        this.value = value;
        this.third = third;
    }

    @Override
    public final Object execute() {
        // Only valid for instances built with the uploader constructor; otherwise the casts fail.
        return Uploader.e((Uploader) first, (Iterable) second, (TransportContext) third, value);
    }

    @Override
    public final void handle(Provider provider) {
        // Only valid for instances built with the session data constructor; otherwise the string
        // casts fail.
        CrashlyticsNativeComponentDeferredProxy.b((String) first, (String) second, value, (StaticSessionData) third, provider);
    }
}
