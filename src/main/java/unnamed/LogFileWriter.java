/*
 * Appends timestamped log entries to a file under the Downloads folder on one background thread,
 * but only when DebugConfig reports that debugging is enabled. On API 29 and above, the file is
 * reached through a content URI from MediaUriHelper, and its existing text is read and written
 * back ahead of the new entry. Below API 29, the entry is appended directly by file path. The file
 * name includes the time the class was loaded, so a process keeps writing to one file.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogFileWriter {

    /**
     * Created lazily on the first write; its single thread keeps entries in submission order and
     * keeps file work off the caller.
     */
    private static ExecutorService executor;

    private static final int BUFFER_SIZE = 512 * 1024;
    /**
     * 512 MiB, which is 536,870,912 bytes; the product fits in an int before it is widened to
     * long.
     */
    public static final long MAX_FILE_SIZE = 512 * 1024 * 1024;

    private static final String logFileName = StringDecoder2.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String logDirectory = Environment.DIRECTORY_DOWNLOADS + File.separator + ConfigKeys4.flavor + File.separator + StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Returns -1 for a missing path or a directory, so the size check below does not delete those.
     */
    private static long getFileLength(File file) {
        if (!FileUtils.isFile(file)) {
            return -1;
        }
        return file.length();
    }

    private static String formatTimestamp() {
        long timestamp = System.currentTimeMillis();
        // A value with fewer than 13 digits is treated as seconds and scaled to milliseconds, so
        // 1700000000 becomes 1700000000000.
        if (String.valueOf(timestamp).length() < 13) {
            timestamp *= 1000L;
        }
        return new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{})).format(new Date(timestamp));
    }

    public static void log(String tag, String message) {
        if (DebugConfig.isEnabled())
            writeLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), tag, message);
    }

    private static void writeLog(String level, final String tag, final String message) {
        if (executor == null)
            executor = Executors.newSingleThreadExecutor();
        // Everything below runs on the executor thread, so log returns before anything is written,
        // and failures are either ignored or only printed.
        executor.execute(() -> {
            if (Build.VERSION.SDK_INT >= 29) {
                Uri logUri = MediaUriHelper.getOrCreateDownloadUri(
                        logFileName, logFileName, logDirectory,
                        StringDecoder2.decode(new byte[]{}, new byte[]{})
                );
                // With no URI there is nowhere to write, so the entry is dropped.
                if (logUri == null)
                    return;
                ContentResolver resolver = AppHelper.getApplication().getContentResolver();
                InputStreamReader reader = null;
                OutputStreamWriter writer = null;
                try {
                    InputStream inputStream = resolver.openInputStream(logUri);
                    // If the stream reports 512 MiB or more available, reader stays null and the
                    // old text is not copied back.
                    if (inputStream != null && inputStream.available() < MAX_FILE_SIZE) {
                        reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    writer = new OutputStreamWriter(new BufferedOutputStream(resolver.openOutputStream(logUri)), StandardCharsets.UTF_8);
                } catch (Exception ignoredException) {
                }

                // If the output stream cannot be opened, this entry is dropped.
                if (writer == null)
                    return;
                String log = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), formatTimestamp(), level, tag, message);
                try {
                    // The old text is copied in chunks of 524,288 chars before the new line is
                    // written, so the entry ends up after the existing text.
                    char[] buffer = new char[BUFFER_SIZE];
                    int len;
                    if (reader != null) {
                        while ((len = reader.read(buffer)) != -1) {
                            writer.write(buffer, 0, len);
                        }
                    }
                    writer.write(log);
                } catch (IOException e) {
                } finally {
                    try {
                        writer.close();
                    } catch (IOException ignored) {
                    }
                    try {
                        if (reader != null)
                            reader.close();
                    } catch (IOException ignored) {
                    }
                }
            } else {
                File file = new File(Environment.getExternalStorageDirectory() + File.separator
                        + Environment.DIRECTORY_DOWNLOADS + File.separator
                        + ConfigKeys4.flavor + File.separator + logFileName);
                if (file.exists() && getFileLength(file) > MAX_FILE_SIZE) // 判断是否超过最大值，超过则删除文件
                    FileUtils.delete(file);
                // The true flag appends to the file instead of replacing its contents.
                FileIOUtils.writeFileFromString(file, String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), formatTimestamp(), level, tag, message), true);
            }
        });
    }
}
