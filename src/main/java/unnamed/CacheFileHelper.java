package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The clip cache on disk: one file a clip address, named by the generator, in the app's cache folder, and a
 * temporary file beside it while it fills. The caching proxy that fills it as the clips stream is not rebuilt:
 * {@link #resolve} hands back the address itself, so a clip is played from its address until a complete copy
 * lies in the folder.
 */
public class CacheFileHelper {

    private static final String TEMP_SUFFIX = ".download";

    private final File cacheDir;
    private final FileNameGenerator fileNameGenerator;
    private final long maxCacheSize;

    private CacheFileHelper(File cacheDir, FileNameGenerator fileNameGenerator, long maxCacheSize) {
        this.cacheDir = cacheDir;
        this.fileNameGenerator = fileNameGenerator;
        this.maxCacheSize = maxCacheSize;
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public long getMaxCacheSize() {
        return maxCacheSize;
    }

    public File getCacheFile(String url) {
        return new File(cacheDir, fileNameGenerator.generate(url));
    }

    public File getTempFile(String url) {
        return new File(cacheDir, fileNameGenerator.generate(url) + TEMP_SUFFIX);
    }

    /** What to play for a clip: its complete copy in the cache, else its address. */
    public String getFilePath(String url) {
        File file = getCacheFile(url);
        return file.isFile() ? file.getAbsolutePath() : url;
    }

    /** The address to read a clip from. */
    public String resolve(String url) {
        return url;
    }

    public static class ImageLoaderBuilder {

        private final File cacheDir;
        private FileNameGenerator fileNameGenerator = url -> String.valueOf(url.hashCode());
        private long maxCacheSize;

        public ImageLoaderBuilder(Context context) {
            cacheDir = new File(context.getCacheDir(), "video-cache");
        }

        public ImageLoaderBuilder setFileNameGenerator(FileNameGenerator generator) {
            fileNameGenerator = generator;
            return this;
        }

        public ImageLoaderBuilder setMaxCacheSize(long size) {
            maxCacheSize = size;
            return this;
        }

        public CacheFileHelper build() {
            cacheDir.mkdirs();
            return new CacheFileHelper(cacheDir, fileNameGenerator, maxCacheSize);
        }
    }
}
