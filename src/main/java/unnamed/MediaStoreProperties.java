/*
 * A process-wide Properties map backed by a file in the app's files directory. The file is read
 * lazily by the first get or put after the application is available. Each put rewrites the whole
 * file. All access is synchronized on the single instance.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/** Properties that debug builds read and write (overrides of channel, level, URLs), kept in a file of the app. */
public final class MediaStoreProperties {

    private static final MediaStoreProperties INSTANCE = new MediaStoreProperties();

    private final Properties properties = new Properties();
    private File file;

    public static MediaStoreProperties getInstance() {
        return INSTANCE;
    }

    public synchronized String getProperty(String key, String defaultValue) {
        load();
        return properties.getProperty(key, defaultValue);
    }

    public synchronized void putProperty(String key, String value) {
        load();
        // Properties cannot hold a null value, so a null removes the key instead.
        if (value == null) {
            properties.remove(key);
        } else {
            properties.setProperty(key, value);
        }
        if (file != null) {
            try (OutputStream out = new FileOutputStream(file)) {
                // store writes every key with no header comment, replacing the file's previous
                // contents.
                properties.store(out, null);
            } catch (Exception e) {
                LogUtils.logThrowable(null, e);
            }
        }
    }

    private void load() {
        Context context = AppContextHolder.getApplication();
        // Before the application is set, file stays null and load is retried on the next call.
        // Puts made until then stay in memory only. The later load merges the file's entries over
        // them.
        if (file != null || context == null) {
            return;
        }
        file = new File(context.getFilesDir(), "media_store.properties");
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
            } catch (Exception e) {
                LogUtils.logThrowable(null, e);
            }
        }
    }
}
