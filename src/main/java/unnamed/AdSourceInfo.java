/*
 * Immutable snapshot of a ReportInfo, holding its key as the source name and the creation time in
 * epoch milliseconds. Instances come only from create, which returns null when the report is null
 * or its key is null or empty.
 */
package unnamed;

import android.text.TextUtils;

public class AdSourceInfo {

    private final long createdAt;
    private final String sourceName;
    public final ReportInfo config;

    private AdSourceInfo(ReportInfo report, long time) {
        this.createdAt = time;
        this.sourceName = report.getKey();
        this.config = report;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getSourceName() {
        return sourceName;
    }

    public static AdSourceInfo create(ReportInfo report) {
        if (report == null) {
            return null;
        }

        if (TextUtils.isEmpty(report.getKey())) {
            return null;
        }

        return new AdSourceInfo(report, System.currentTimeMillis());
    }
}
