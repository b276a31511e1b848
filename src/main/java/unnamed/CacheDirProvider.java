/*
 * Hands out cache File objects for ad requests inside one subdirectory of the app's cache.
 * getCacheRoot picks the external cache directory, falling back to the internal one, and
 * prepareDir queues a background sweep of that directory. getFile and getTempFile each run
 * prepareDir with their own name, create the directory, then return a File for the request's key.
 * Keys are turned into names by adding a decoded prefix.
 */
package unnamed;

import java.io.File;

public class CacheDirProvider extends CacheFileBase {
    /**
     * Subdirectory name passed to getCacheRoot for every lookup.
     */
    private final String baseDir;

    public CacheDirProvider(String baseDir) {
        this.baseDir = baseDir;
    }

    public static String toTempName(String key) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + key;
    }

    // Deletes every other file in the directory in the background, keeping only currentName.
    private File prepareDir(String currentName) {
        // The root is returned at once while the sweep runs later. If the sweep runs before mkdirs
        // in the caller, listFiles returns null and nothing is deleted.
        File root = getCacheRoot(this.baseDir);
        BackgroundExecutor.getInstance().execute(() -> {
            File[] files = root.listFiles();
            if (files != null) {
                for (File item : files) {
                    // Subdirectories are left alone. Because only currentName survives, asking for
                    // a key's final file also queues deletion of that key's temp file, and the
                    // other way round.
                    if (!item.isDirectory() && !item.getName().equals(currentName)) {
                        item.delete();
                    }
                }
            }
        });
        return root;
    }

    public static String toFileName(String key) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + key;
    }

    public static File getCacheRoot(String subDir) {
        File base = AppHelper.getApplication().getExternalCacheDir();
        // getExternalCacheDir can return null, for example when shared storage is unavailable, so
        // the internal cache directory is used instead.
        if (base == null) {
            base = AppHelper.getApplication().getCacheDir();
        }
        return new File(base.getAbsolutePath() + StringDecoder2.decode(new byte[]{}, new byte[]{}), subDir);
    }

    @Override
    public File getFile(AdRequest3 req) {
        File root = prepareDir(toFileName(req.getKey()));
        root.mkdirs();
        return new File(root, toFileName(req.getKey()));
    }

    @Override
    public File getTempFile(AdRequest3 req) {
        File root = prepareDir(toTempName(req.getKey()));
        root.mkdirs();
        return new File(root, toTempName(req.getKey()));
    }
}
