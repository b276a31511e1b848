package com.syvetor.basis.crashreport;

/** How CrashHandler tells the user of a crash: not at all (restart), by a toast, or by a notification. */
public enum ReportingInteractionMode {
    SILENT, TOAST, NOTIFICATION
}
