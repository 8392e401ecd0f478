package app.version;

import android.content.Context;

import com.google.android.datatransport.Transformer;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.platforminfo.LibraryVersionComponent;

/**
 * One class serves two callback interfaces, and a shared instance per kind lets callers register a
 * method reference without allocating a new object each time.
 */
public final class LibraryInfoExtractor implements LibraryVersionComponent.VersionExtractor, Transformer {
    public static final LibraryInfoExtractor commonVersion = new LibraryInfoExtractor(0);
    public static final LibraryInfoExtractor applicationVersion = new LibraryInfoExtractor(1);
    public static final LibraryInfoExtractor platformVersion = new LibraryInfoExtractor(2);
    public static final LibraryInfoExtractor installVersion = new LibraryInfoExtractor(3);
    /**
     * Kinds 3 and 4 have no case of their own, so both fall to the default branch and yield the
     * same result.
     */
    public static final LibraryInfoExtractor fallbackVersion = new LibraryInfoExtractor(4);
    public final int kind;

    public LibraryInfoExtractor(int kind) {
        this.kind = kind;
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public String a(Object ctx) {
        // Any kind outside 0 to 2, including a negative one, reaches FirebaseCommonRegistrar.a;
        // the cast throws ClassCastException if ctx is not a Context.
        switch (kind) {
            case 0: return FirebaseCommonRegistrar.b((Context) ctx);
            case 1: return FirebaseCommonRegistrar.c((Context) ctx);
            case 2: return FirebaseCommonRegistrar.d((Context) ctx);
            default: return FirebaseCommonRegistrar.a((Context) ctx);
        }
    }

    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object crashlyticsReport) {
        // Ignores kind: every instance performs the same transform, and the cast fails unless the
        // input is a CrashlyticsReport.
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) crashlyticsReport);
    }
}
