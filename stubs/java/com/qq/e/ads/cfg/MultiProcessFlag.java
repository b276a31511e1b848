// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e: loads nothing from outside.
package com.qq.e.ads.cfg;

public final class MultiProcessFlag {
    private static boolean multiProcess;

    private MultiProcessFlag() {
    }

    public static void setMultiProcess(boolean enable) {
        multiProcess = enable;
    }

    public static boolean isMultiProcess() {
        return multiProcess;
    }
}
