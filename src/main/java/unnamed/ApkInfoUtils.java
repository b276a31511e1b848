/*
 * Reads distribution data from the app's own installed package. getApkPath takes sourceDir from
 * ApplicationInfo, and the public methods pass that file to ApkReader to read either a channel
 * record or a meta-data map. Each lookup returns null when the path is missing or empty.
 * getChannelOrDefault falls back to its default only when no ChannelInfo is read. Every call reads
 * the package again, and nothing is cached.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

public final class ApkInfoUtils {

    private ApkInfoUtils() {
    }

    @Nullable
    public static String getChannel(@NonNull Context context) {
        return getChannelOrDefault(context, null);
    }

    @Nullable
    private static String getApkPath(@NonNull Context context) {
        // Any Throwable from the lookup is swallowed, so callers get null instead of an exception.
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo == null) {
                return null;
            }

            return applicationInfo.sourceDir;
        } catch (Throwable ignored) {
            /* ignored */
        }

        return null;
    }

    @Nullable
    public static String getMetaData(@NonNull Context context, @NonNull String key) {
        final Map<String, String> map = getApkMetaMap(context);

        if (map == null) {
            return null;
        }

        return map.get(key);
    }

    @Nullable
    public static ChannelInfo getChannelInfo(@NonNull Context context) {
        String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        return ApkReader.readChannelInfo(new File(apkPath));
    }

    @Nullable
    public static Map<String, String> getApkMetaMap(@NonNull Context context) {
        String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        return ApkReader.readMetaMap(new File(apkPath));
    }

    @Nullable
    public static String getChannelOrDefault(@NonNull Context context, @NonNull String defaultValue) {
        ChannelInfo channelInfo = getChannelInfo(context);
        if (channelInfo == null) {
            return defaultValue;
        }

        // When a ChannelInfo is read, its channel is returned as is, even if it is null; the
        // default applies only when no info was read.
        return channelInfo.getChannel();
    }
}
