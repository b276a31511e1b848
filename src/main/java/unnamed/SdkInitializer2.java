/*
 * Sets up the shared Universal Image Loader singleton. initSdk installs an unlimited disk cache
 * with MD5-based file names and a downloader that turns IOExceptions into a null stream, then
 * calls FileUtils2.ensureMarkerFile on the same directory. getConfig hands out one shared
 * DisplayImageOptions that caches in memory and on disk. hasPermissions is true only if two
 * runtime permissions are both granted to the application context. initSdk has to run before
 * ImageLoader.getInstance() is used for loading, because ImageLoader needs init first.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class SdkInitializer2 {
    /**
     * Built once when the class loads, and the same instance goes to every caller of getConfig.
     */
    private final static DisplayImageOptions config = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();

    public static void initSdk(Context ctx) {
        long currentTimeMillis = System.currentTimeMillis();

        // ImageLoader is a process-wide singleton, so this configuration applies to every later
        // load made through getInstance().
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(ctx)

                .diskCache(new UnlimitedDiskCache(new File(((AppStorageConstants.StoragePaths) null).innerDir), null, new Md5FileNameGenerator() {
                    @Override
                    public String generate(String imageUri) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // A null or empty URI returns a decoded name at once, without calling the
                        // parent MD5 generator.
                        if (null == imageUri || TextUtils.isEmpty(imageUri)) {
                            String empty = StringDecoder.decode(new byte[]{}, new byte[]{});
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1712891783505L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return empty;
                        }

                        // Uri.parse yields the final path segment, for example "pic.jpg" for a URI
                        // ending in /img/pic.jpg; the result is null when the path has no
                        // segments.
                        String lastIndex = Uri.parse(imageUri).getLastPathSegment();
                        if (lastIndex != null) {
                            String name = FileUtils2.getExtensionOrName(lastIndex);
                            // The segment is appended only when getExtensionOrName returns a
                            // non-null value that differs from the segment itself; otherwise
                            // control falls through to the plain MD5-based name below.
                            if (name != null && !name.equals(lastIndex)) {
                                // The name is built from three parts: the parent's MD5 name for
                                // the whole URI, then a decoded string, then the raw last segment.
                                String fileName = super.generate(imageUri)
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + lastIndex;
                                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                                if (elapsed > 1712891783505L) {
                                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return fileName;
                            }
                        }

                        // Fallback name, used when there is no usable last segment: the parent's
                        // MD5 of the URI followed by a decoded suffix.
                        String fileName = super.generate(imageUri)
                                + StringDecoder.decode(new byte[]{}, new byte[]{});
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712891783505L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return fileName;
                    }
                }))

                .imageDownloader(new BaseImageDownloader(ctx) {
                    @Override
                    public InputStream getStream(String uri, Object options) throws IOException {
                        long currentTimeMillis = System.currentTimeMillis();
                        InputStream stream;
                        // An IOException from opening the stream is caught and reported as a null
                        // stream, so it does not propagate to the loader.
                        try {
                            stream = super.getStream(uri, options);
                        } catch (IOException e) {
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1712891783505L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return null;
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712891783505L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return stream;
                    }
                })

                .build());


        // The marker file goes into the same innerDir that backs the disk cache.
        FileUtils2.ensureMarkerFile(((AppStorageConstants.StoragePaths) null).innerDir);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783505L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static boolean hasPermissions() {
        long currentTimeMillis = System.currentTimeMillis();

        // The && short-circuits, so the second permission is checked only when the first is
        // granted; both must equal PERMISSION_GRANTED for a true result.
        boolean granted = ContextCompat.checkSelfPermission(AppContextHolder.getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(AppContextHolder.getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783505L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return granted;
    }

    /**
     * Returns the options built when the class loaded, not a new set per call.
     */
    public static DisplayImageOptions getConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        DisplayImageOptions options = config;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783505L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return options;
    }
}
