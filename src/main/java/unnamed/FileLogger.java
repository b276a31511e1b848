/*
 * Appends debug crash details to timestamped text files on device storage and registers the crash
 * reporter that triggers those writes. A single shared instance comes from the nested holder
 * class, and report hands app, channel, model, url and content to CrashHelper together with a
 * callback. When that callback runs in a debug build, it joins process name, version name and url
 * into one entry. On Android 10 (API 29) and later the entry goes to a Downloads file through the
 * content resolver; on older versions it goes to a path under external storage through writeEntry.
 * Any write failure is swallowed, so logging never throws back into the crash reporter.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;

public class FileLogger {

    /**
     * 缓冲区大小
     */
    private static final int BUFFER_SIZE = 512 * 1024;

    /**
     * Holds the only instance; the JVM creates INSTANCE when this class is first initialized,
     * which happens on the first getInstance call, so creation is lazy and needs no locking.
     */
    public static class SingletonHolder {

        public static FileLogger getInstance() {
            return INSTANCE;
        }

        private SingletonHolder() {
        }

        private static final FileLogger INSTANCE = new FileLogger();
    }

    public static FileLogger getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 写入一个条目内容
     *
     * @param os         输出流
     * @param logContent 内容
     * @throws IOException 操作文件异常
     */
    private void writeEntry(OutputStream os, String logContent) throws IOException {

        // Null content writes nothing, not even the date header.
        if (logContent == null) {
            return;
        }

        // The line separator comes from a system property; if that property is unset, the fallback
        // below gives plain newline endings.
        String lineSeparator = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (lineSeparator == null) {
            lineSeparator = "\n";
        }

        // The writer is flushed but not closed, so the underlying stream stays open and the caller
        // must close it, as appendToExternal does. Each entry is laid out as a fixed prefix, the
        // current date, the separator, then the content.
        Writer writer = new OutputStreamWriter(os, StringDecoder.decode(new byte[]{}, new byte[]{}));
        writer.write(StringDecoder.decode(new byte[]{}, new byte[]{}));
        writer.write(new Date().toString());
        writer.write(lineSeparator);
        writer.write(logContent);
        writer.flush();
    }

    private void appendToExternal(String logContent) {
        try {
            // Each call builds a new file name from the current time in milliseconds, so entries
            // normally land in separate files; two calls in the same millisecond share one file,
            // and the append-mode stream below keeps the second from overwriting the first.
            String path = Environment.getExternalStorageDirectory() + File.separator + AppConstants.APPTAG +
                    File.separator + StringDecoder.decode(new byte[]{}, new byte[]{}) + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});


            File file = new File(path);
            // Creates missing parent folders and an empty file if needed, so opening the stream
            // below does not fail when the folder does not exist yet.
            FileUtils.createOrExistsFile(file);
            FileOutputStream stream = new FileOutputStream(file, true);
            // replaceAll treats its first argument as a regular expression, and every match
            // becomes a newline before writing.
            logContent = logContent.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "\n");
            this.writeEntry(stream, logContent);
            stream.flush();
            stream.close();
        } catch (Exception e) {
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void appendToDownloads(String logContent) {
        // On API 29 and later the file is reached through a content Uri under Downloads instead of
        // a raw path; its name again carries the current time in milliseconds.
        String relativePath = Environment.DIRECTORY_DOWNLOADS + File.separator + AppConstants.APPTAG + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});
        String fileName = StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            Uri uri = MediaUriHelper.getOrCreateDownloadUri(fileName,
                    fileName,
                    relativePath,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A null Uri means no file could be obtained, and the entry is dropped.
            if (uri != null) {
                ContentResolver resolver = AppHelper.getApplication().getContentResolver();
                // Unlike writeEntry, this path always encodes as UTF-8 and writes a plain newline
                // instead of the system separator.
                Writer writer = new OutputStreamWriter(new BufferedOutputStream(resolver.openOutputStream(uri)), StandardCharsets.UTF_8);
                try {
                    writer.write(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    writer.write(new Date().toString());
                    writer.write("\n");
                    writer.write(logContent);
                    writer.flush();
                } catch (IOException ignored) {
                } finally {
                    // Closing the writer also closes the buffered and resolver streams beneath it,
                    // and it runs even when a write failed.
                    try {
                        writer.close();
                    } catch (IOException ignored) {
                    }
                }

            }
        } catch (Exception ignored) {
        }
    }

    public void report(String title, String url, String content) {
        CrashHelper.initCrashReport(AppHelper.getApplication(),
                title,
                DeviceInfoUtils.getChannel(AppHelper.getApplication()),
                Build.MODEL,
                url,
                content,
                DebugConfig.isDebug(), new CrashHelper.CrashExtraProvider() {
                    @Override
                    public Map<String, String> buildExtras(int crashType, String processName, String versionName, String url) {
                        // Files are written only in debug builds; release builds return straight
                        // away.
                        if (DebugConfig.isDebug()) {
                            String entry = processName + "\n" + versionName + "\n" + url + "\n";
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                FileLogger.this.appendToDownloads(entry);
                            } else {
                                FileLogger.this.appendToExternal(entry);
                            }
                        }
                        // No extra key-value pairs are handed back to the crash reporter.
                        return null;
                    }
                });

    }
}
