/*
 * Reads the app's versionName from PackageManager once, caches it, and splits it into integer
 * major, minor and build parts. Each part is parsed lazily and cached; -1 means the part has not
 * been parsed yet. getVersionInfo joins the major and minor parts with a separator and caches that
 * text too.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppVersion {
    /**
     * A part the version name lacks stays -1, so for a name that splits into two parts,
     * getBuildVersion returns -1 and splits the name again on every call.
     */
    private static int buildVersion = -1;
    private static int minorVersion = -1;
    private static int majorVersion = -1;

    public static String getVersionInfo(Context context){
        // The joined text is rebuilt whenever the cache is null or empty.
        if(cachedVersionInfo == null || cachedVersionInfo.equals("")) {
            cachedVersionInfo = parseMajorVersion(context) + StringCipher.decode(new byte[]{}, new byte[]{}) + parseMinorVersion(context);
        }
        return cachedVersionInfo;
    }

    public static int getBuildVersion(Context context) {
        if(buildVersion==-1){
            String[] ver=getVersionName(context).split(StringCipher.decode(new byte[]{}, new byte[]{}));
            // Integer.parseInt throws NumberFormatException for any empty or non-numeric part, and
            // the callers do not catch it.
            if(ver.length>=3) buildVersion = Integer.parseInt(ver[2]);
        }
        return buildVersion;
    }

    private static int parseMinorVersion(Context context) {
        if(minorVersion==-1){
            String[] ver=getVersionName(context).split(StringCipher.decode(new byte[]{}, new byte[]{}));
            if(ver.length>=2) minorVersion = Integer.parseInt(ver[1]);
        }
        return minorVersion;
    }

    private static int parseMajorVersion(Context context) {
        if(majorVersion==-1){
            String[] ver=getVersionName(context).split(StringCipher.decode(new byte[]{}, new byte[]{}));
            if(ver.length!=0) majorVersion = Integer.parseInt(ver[0]);
        }
        return majorVersion;
    }

    private static String cachedVersionName;
    private static String cachedVersionInfo;

    public static String getVersionName(Context context){
        if(cachedVersionName==null) {
            PackageManager packageManager = context.getPackageManager();
            try {
                // Flags 0 request no extra package data; if the lookup fails, the cache stays
                // null, this method returns "", and the next call tries the lookup again.
                cachedVersionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cachedVersionName == null ? "" : cachedVersionName;
    }
}
