package callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.CountDownLatch;

/**
 * One class implements four callback interfaces. target's real class must suit the interface
 * actually used, or the cast throws ClassCastException.
 */
public final class MultiCallback implements InputConnectionCompat.OnCommitContentListener, SynchronizationGuard.CriticalSection,
        Deferred.DeferredHandler, Continuation {
    public final int type;
    public final Object target;

    public MultiCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object execute() {
        // Types 1 to 3 name their target classes here; every other type, including 0, treats
        // target as a WorkInitializer.
        switch (this.type) {
            case 1:
                return ((EventStore) this.target).cleanUp();
            case 2:
                return Uploader.i((Uploader) this.target);
            case 3:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            default:
                return WorkInitializer.a((WorkInitializer) this.target);
        }
    }

    @Override
    public final void handle(Provider provider) {
        // Used only as a deferred handler; target must then be a
        // CrashlyticsNativeComponentDeferredProxy, whatever the type.
        CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        // Used as a commit content listener; target must be the View that receives the content.
        return InputConnectionCompat.a((View) this.target, inputContentInfoCompat, i, bundle);
    }

    @Override
    public final Object then(Task task) {
        // Only type 6 takes the SessionReportingCoordinator path; every other type expects target
        // to be a CountDownLatch.
        int i = this.type;
        if (i == 6) {
            return SessionReportingCoordinator.a((SessionReportingCoordinator) this.target, task);
        }
        return Utils.c((CountDownLatch) this.target, task);
    }
}
