// Stand-in for the Umeng crash SDK's callback (see UMCrash).
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
