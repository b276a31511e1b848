/*
 * Holds string keys and the app's storage directory paths, all produced by StringDecoder2 when the
 * types load, except the path separator. StoragePaths first builds its paths on the external
 * storage root, each appended to the one above it with the separator. refreshPaths may later
 * rebuild them all under a documents directory, so code that reads these fields before that call
 * sees the first set. The fields are plain mutable statics shared by every caller, and the rebuild
 * takes no lock.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

/**
 * Each key is computed once when the interface is initialized and then stays fixed, since
 * interface fields are final.
 */
public interface AppStorageConstants {
    public static final String rootKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String dataKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String packageKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String otherKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * This comes from java.io.File rather than from the decoder, so it is the platform's own name
     * separator; every path in StoragePaths joins its parts with it.
     */
    public static final String pathSeparator = java.io.File.separator;

    /**
     * Thirty path keys, each decoded once at initialization like the top-level keys.
     */
    public interface PathKeys {
        public static final String pathKey01 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String pathKey02 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String pathKey03 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String pathKey04 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String pathKey05 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String pathKey06 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String pathKey07 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String pathKey08 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String pathKey09 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String pathKey10 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String pathKey11 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String pathKey12 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String pathKey13 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String pathKey14 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String pathKey15 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String pathKey16 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String pathKey17 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String pathKey18 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String pathKey19 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String pathKey20 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String pathKey21 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String pathKey22 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String pathKey23 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String pathKey24 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String pathKey25 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String pathKey26 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String pathKey27 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String pathKey28 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String pathKey29 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String pathKey30 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Twelve folder keys, decoded once in the same way as PathKeys.
     */
    public interface FolderKeys {
        public static final String folderKey01 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String folderKey02 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String folderKey03 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String folderKey04 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String folderKey05 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String folderKey06 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String folderKey07 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String folderKey08 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String folderKey09 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String folderKey10 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String folderKey11 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String folderKey12 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Unlike the keys above, these fields are not final, so refreshPaths can reassign them and
     * readers see whichever values were last written.
     */
    public static class StoragePaths {
        /**
         * This is declared first because the next four initializers read it. Static initializers
         * run in textual order, so placing it below them would make their paths start with the
         * text null.
         */
        public static String rootPath = Environment.getExternalStorageDirectory().getPath();
        /**
         * Each path below nests under this one. For a root R and separator /, this becomes R/
         * followed by its decoded name, and innerDir becomes that value plus / and its own name.
         */
        public static String appBaseDir = rootPath + AppStorageConstants.pathSeparator + StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String innerDir = appBaseDir + AppStorageConstants.pathSeparator + StringDecoder2.decode(new byte[]{}, new byte[]{});
        /**
         * The package name and the decoded suffix are joined directly with no separator inserted
         * between them, so any separator there must come from the suffix itself.
         */
        public static String packageDir = appBaseDir + AppStorageConstants.pathSeparator + AppUtils.getAppPackageName() + StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String otherDir = appBaseDir + AppStorageConstants.pathSeparator + StringDecoder2.decode(new byte[]{}, new byte[]{});

        // Under scoped storage without all-files access, rebase the paths onto the app's documents dir
        @TargetApi(30)
        public static void refreshPaths(Context context) {
            // The start time feeds the elapsed-time check at the end, which prints only when the
            // run exceeds the fixed threshold.
            long at = System.currentTimeMillis();
            // Both checks are needed: the app must target API 30 or newer and the device must also
            // run it. The second check also keeps Environment.isExternalStorageManager, which
            // exists only from API 30, from being called on older systems.
            if (context.getApplicationInfo().targetSdkVersion >= 30 && Build.VERSION.SDK_INT >= 30) {
                // When all-files access has been granted, the paths built on the external storage
                // root are left as they are.
                if (!Environment.isExternalStorageManager()) {
                    // The root is replaced first because the four lines after it rebuild every
                    // path from it, in the same order as the static initializers.
                    rootPath = FileUtils2.getExternalOrInternalDir(context, Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
                    appBaseDir = rootPath + AppStorageConstants.pathSeparator + StringDecoder2.decode(new byte[]{}, new byte[]{});
                    innerDir = appBaseDir + AppStorageConstants.pathSeparator + StringDecoder2.decode(new byte[]{}, new byte[]{});
                    packageDir = appBaseDir + AppStorageConstants.pathSeparator + AppUtils.getAppPackageName() + StringDecoder2.decode(new byte[]{}, new byte[]{});
                    otherDir = appBaseDir + AppStorageConstants.pathSeparator + StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            }
            long elapsed = System.currentTimeMillis() - at;
            if (elapsed > 1712891783487L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
