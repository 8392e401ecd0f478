package persistence;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Filename filter with two modes, picked by type; the static instances cover both modes.
 */
public final class ReportFileFilter implements FilenameFilter {
    public static final ReportFileFilter existingReportFilter = new ReportFileFilter(1);
    public static final ReportFileFilter sessionFilter = new ReportFileFilter(0);
    public final int type;

    public ReportFileFilter(int i) {
        this.type = i;
    }

    @Override
    public final boolean accept(File file, String str) {
        // Type 0 uses one persistence check; any other value, including existingReportFilter's 1,
        // uses the other.
        switch (this.type) {
            case 0:
                return CrashlyticsReportPersistence.b(file, str);
            default:
                return CrashlyticsReportPersistence.d(file, str);
        }
    }
}
