/*
 * Looks up debug values by key from three sources. The clipboard and global settings are read
 * fresh on every call. The manifest meta-data lookup is cached per key in a static map.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import java.util.HashMap;
import java.util.Map;

/**
 * Debug-time values looked up by key: a "key=value" line on the clipboard, a global setting of that name
 * (settings put global KEY VALUE), or the app's manifest meta-data, the last kept once read.
 */
public final class KeyValueCache {
    /**
     * Also stores null for keys that are absent, so containsKey stops a missing key from being
     * looked up in the package manager again.
     */
    private static final Map<String, String> metaData = new HashMap<>();

    private KeyValueCache() {
    }

    public static String readClipboardValue(Context context, String key) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        CharSequence text = clipboard == null ? null : clipboard.getText();
        if (text != null) {
            for (String line : text.toString().split("\n")) {
                // The prefix includes "=", so key "host" matches "host= a.test " (giving "a.test")
                // but not "hostname=b". The first matching line wins.
                if (line.startsWith(key + "=")) {
                    return line.substring(key.length() + 1).trim();
                }
            }
        }
        return null;
    }

    public static String queryProviderValue(Context context, String key) {
        // Returns null when no global setting has that name; nothing is cached.
        return Settings.Global.getString(context.getContentResolver(), key);
    }

    /**
     * synchronized guards the unsynchronized HashMap across threads.
     */
    public static synchronized String getOrFetchValue(Context context, String key) {
        if (!metaData.containsKey(key)) {
            try {
                Bundle bundle = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                metaData.put(key, bundle == null ? null : bundle.getString(key));
            } catch (PackageManager.NameNotFoundException e) {
                metaData.put(key, null);
            }
        }
        return metaData.get(key);
    }
}
