/*
 * Works out an app channel string and caches it in the static field channel. getChannel asks
 * ApkInfoUtils first; if that gives nothing, it scans the installed APK's zip entries once for a
 * name starting with a decoded prefix and takes the second split piece. Any result that does not
 * parse as an int is replaced by a debug-only property or by defaultValue. Separately, an int is
 * saved to and read from the default SharedPreferences under PREF_KEY.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtils {
    /**
     * 根据程序当前 context 读取 apk 包的 channel
     */
    private synchronized static void readChannelFromApk(Context context) {
        // sourceDir is the installed APK's path, which is opened below as a zip archive.
        String sourceDir = context.getApplicationInfo().sourceDir;

        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});

        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(sourceDir);

            Enumeration<?> entries = zipFile.entries();

            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();

                // The thrown exception lands in the catch below and ends the scan, and
                // channelEntry keeps any match found before this entry.
                if (entryName.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    // 遇到该条目时中止扫描
                    throw new Exception(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                // A later matching entry overwrites an earlier one, so the last match in zip order
                // wins.
                if (entryName.startsWith(key)) {
                    channelEntry = entryName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (zipFile != null) zipFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // This runs even after a failure, so channelEntry is never null afterwards; getChannel
            // then skips a rescan and its split never sees null.
            if (channelEntry == null) channelEntry = ""; // 如果读取文件后分析没有得到值，置为空
        }
    }

    public static String getChannel(Context context) {
        // Only a non-empty cached channel is returned at once; an empty one is resolved again.
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }

        channel = ApkInfoUtils.getChannel(context);

        if (TextUtils.isEmpty(channel)) {
            if (channelEntry == null) {
                readChannelFromApk(context);
            }

            String[] split = channelEntry.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            channel = "";
            // A name with fewer than two pieces leaves channel empty, which fails the parse below
            // and falls back.
            if (split.length >= 2) {
                channel = split[1];
            }
        }

        try {
            // The parsed number is discarded; this only checks that channel is numeric.
            Integer.parseInt(channel);
        } catch (Exception e) {
            if (DebugConfig.isDebug()) {
                channel = MediaStoreProperties.getInstance().getProperty(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
            }

            if (TextUtils.isEmpty(channel)) {
                // The fallback value is not parsed again.
                channel = String.valueOf(defaultValue);
            }
        }

        return channel;
    }

    public static String channel;
    private static String channelEntry;
    private static int defaultValue = ConfigKeys4.defaultChannel;

    private static final String PREF_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static int loadSavedValue(Context context) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns defaultValue when nothing has been saved under the key.
        return settings.getInt(PREF_KEY, defaultValue);
    }

    // 保存构建的值，如果是-1则存默认值
    public static void setSavedValue(Context context, int buildValue) {
        // A build value of -1 is stored as defaultValue instead.
        if (buildValue == -1) {
            putSavedValue(context, defaultValue);
        } else {
            putSavedValue(context, buildValue);
        }
    }

    private static void putSavedValue(Context context, int value) {
        SharedPreferences.Editor settings = PreferenceManager.getDefaultSharedPreferences(context).edit();
        settings.putInt(PREF_KEY, value);
        // apply writes in the background without reporting failure.
        settings.apply();
    }
}
