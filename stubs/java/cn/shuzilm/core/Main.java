// Stand-in for the shuzilm device-id SDK (cn.shuzilm.core.Main): not served by a registry, and its id service is
// not rebuilt. It keeps what it is set up with and answers every id request, on the main thread, that the device
// offers no id (null), as the SDK does where its service cannot be reached.
package cn.shuzilm.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class Main {
    private static final Map<String, String> config = new HashMap<>();
    private static String appKey;

    private Main() {
    }

    public static void init(Context context, String key) {
        appKey = key;
    }

    public static void setConfig(String key, String value) {
        config.put(key, value);
    }

    public static void getOpenAnmsID(Context context, Listener listener) {
        answer(listener);
    }

    public static void getHMSOpenAnmsID(Context context, Listener listener) {
        answer(listener);
    }

    public static void getQueryID(Context context, String key, String extra, int mode, Listener listener) {
        answer(listener);
    }

    private static void answer(Listener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.handler(null));
        }
    }
}
