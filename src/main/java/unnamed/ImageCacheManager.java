/*
 * Holds one lazily built CacheFileHelper, capped at 512 MB and naming files from the image URL,
 * and answers cache queries through it. getInstance builds it on the first call and reuses it
 * afterwards, so the Context passed on later calls is ignored. UrlFileNameGenerator builds each
 * name from the base name and extension of the URL's last path segment, with any query string
 * dropped.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class ImageCacheManager {

	private static CacheFileHelper instance;

    private ImageCacheManager() {}

    public static boolean isCached(Context context, String urlPath) {
        CacheFileHelper loader = getInstance(context);
        File fileOut = loader.getCacheFile(urlPath);
        File fileTempOut = loader.getTempFile(urlPath);
        // An image counts as cached only when both its cache file and its temp file exist.
        return (FileUtils4.exists(fileOut.getAbsolutePath())
        		&& FileUtils4.exists(fileTempOut.getAbsolutePath()));
    }

    public static CacheFileHelper getInstance(Context context) {
        if (instance == null) {
            instance = createInstance(context);
        }
        return instance;
    }
    
    public static boolean isCacheReady(Context context) {
    	CacheFileHelper imageLoader = getInstance(context);        
        return FileUtils4.isReady(imageLoader.getCacheDir());
    }

    private static CacheFileHelper createInstance(Context context) {
        final int mb = 1024 * 1024;
        return new CacheFileHelper.ImageLoaderBuilder(context)
                .setFileNameGenerator(new UrlFileNameGenerator())
                .setMaxCacheSize(512 * mb).build();
    }

    public static class UrlFileNameGenerator implements FileNameGenerator {
        private static final int MAX_LENGTH = 4;

        /**
         * The query is cut off first, but the indices come from the full URL, so a dot inside the
         * query lies past the cut end; substring then throws, the catch prints the trace and the
         * result is empty.
         */
        private String extractExtension(String urlPath) {
            int lastIndexOfDot = urlPath.lastIndexOf(46);
            int lastIndexOfSlash = urlPath.lastIndexOf(47);
            int lastIndexOfQuestion = urlPath.lastIndexOf(63);

            String extension = "";
            try {
				if (lastIndexOfQuestion != -1) {
				    urlPath = urlPath.substring(0, lastIndexOfQuestion);
				}

				if (lastIndexOfDot != -1 && lastIndexOfDot > lastIndexOfSlash) {
				    extension = urlPath.substring(lastIndexOfDot + 1, urlPath.length());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
            return extension;
        }
        
        private String extractBaseName( String urlPath ){
            int lastIndexOfDot = urlPath.lastIndexOf('.');
            int lastIndexOfSlash = urlPath.lastIndexOf('/');
            int lastIndexOfQuestion = urlPath.lastIndexOf('?');

            String extension = "";
            try {
				if (lastIndexOfQuestion != -1) {
				    urlPath = urlPath.substring(0, lastIndexOfQuestion);
				}

				if (lastIndexOfDot != -1 && lastIndexOfDot > lastIndexOfSlash) {
				    extension = urlPath.substring(lastIndexOfSlash + 1, lastIndexOfDot);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
            return extension;
        }
        
        @Override
        public String generate(String imageUri) {
            String extension = extractExtension(imageUri);
            String nameTemp = extractBaseName( imageUri );
            // Appends the decoded string and the extension only when an extension was found;
            // otherwise the base name alone, which is itself empty when the last segment has no
            // dot.
            return (!TextUtils.isEmpty(extension)) ? (nameTemp + StringDecoder2.decode("","") + extension): (nameTemp );
        }
    }

}
