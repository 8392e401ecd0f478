package persistence;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

/**
 * Comparator for report files; both arguments are cast to File, so other element types throw
 * ClassCastException.
 */
public final class ReportFileComparator implements Comparator {
    public static final ReportFileComparator newestFirst = new ReportFileComparator(0);
    public static final ReportFileComparator oldestFirst = new ReportFileComparator(1);
    public final int type;

    public ReportFileComparator(int i) {
        this.type = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Type 0 and every other value map to two different persistence comparisons.
        switch (this.type) {
            case 0:
                return CrashlyticsReportPersistence.c((File) obj, (File) obj2);
            default:
                return CrashlyticsReportPersistence.a((File) obj, (File) obj2);
        }
    }
}
