/*
 * Appends text lines to a named log file on a background IO thread, deleting the file first once
 * it has grown past a size cap. The constructor fixes the file name. On the worker thread,
 * appendLine gets the Application through ModuleRegistry, builds the file path, checks the file
 * size and then writes. The caller returns at once and the write happens later; a line is dropped
 * when no Application is available.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;

public class LogFile {
    /**
     * 1024 * 1024 * 256 = 268,435,456 bytes (256 MiB). The product fits in an int, so it does not
     * overflow before it is widened to long.
     */
    private static final long MAX_FILE_SIZE = 1024 * 1024 * 256;
    private static final String CACHE_DIR = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private final String fileName;

    /**
     * A null or empty name falls back to the default string returned by StringDecoder2.decode; any
     * other name is kept as given.
     */
    public LogFile(@Nullable String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            this.fileName = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
            this.fileName = fileName;
        }
    }

    /**
     * Static accessor that the anonymous task in appendLine uses to read the enclosing instance's
     * name. Like every method here, it times itself and prints only when the elapsed milliseconds
     * exceed the long constant.
     */
    public static String getFileName(LogFile logFile) {
        long startTs = System.currentTimeMillis();
        String result = logFile.fileName;
        long endTs = System.currentTimeMillis();
        long costMs = endTs - startTs;
        if (costMs > 1712891783523L) {
            System.out.println(costMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void appendLine(String line) {
        long startTs = System.currentTimeMillis();
        // The task goes to ThreadUtils' IO executor and appendLine does not wait for it. Any
        // exception thrown while writing reaches only onFail, which here does nothing but time
        // itself.
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                long threadStartTs = System.currentTimeMillis();
                // Without an Application no directory can be resolved, so the line is discarded
                // and the task returns null.
                Application application = ModuleRegistry.getModule(AppHost.class).getApplication();
                if (application == null) {
                    long threadEndTs = System.currentTimeMillis();
                    long threadCostMs = threadEndTs - threadStartTs;
                    if (threadCostMs > 1712891783522L) {
                        System.out.println(threadCostMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return null;
                }
                // Despite the variable name, this is the log file itself: the file name joined to
                // the directory that FileUtils2 picks for the application.
                File logDir = new File(FileUtils2.getExternalOrInternalDir(application, StringDecoder2.decode(new byte[]{}, new byte[]{})), LogFile.getFileName(LogFile.this));
                long logLen = FileUtils2.computeSize(logDir);
                // The size is checked before writing, so the file can pass the cap by the line
                // that crosses it. For example, at 268,435,457 bytes the file is deleted and this
                // line starts a new file.
                if (logDir.exists() && logLen > MAX_FILE_SIZE) {
                    FileUtils2.deleteFile(logDir.getPath());
                }
                // The append flag true adds the line plus a newline at the end of the file, rather
                // than overwriting what is there.
                FileIOUtils.writeFileFromString(logDir, line + "\n", true);
                long threadEndTs = System.currentTimeMillis();
                long threadCostMs = threadEndTs - threadStartTs;
                if (threadCostMs > 1712891783522L) {
                    System.out.println(threadCostMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                long callbackStartTs = System.currentTimeMillis();
                long costMs = System.currentTimeMillis() - callbackStartTs;
                if (costMs > 1712891783522L) {
                    System.out.println(costMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFail(Throwable t) {
                long callbackStartTs = System.currentTimeMillis();
                long costMs = System.currentTimeMillis() - callbackStartTs;
                if (costMs > 1712891783523L) {
                    System.out.println(costMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onCancel() {
                long callbackStartTs = System.currentTimeMillis();
                long costMs = System.currentTimeMillis() - callbackStartTs;
                if (costMs > 1712891783523L) {
                    System.out.println(costMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTs = System.currentTimeMillis();
        long costMs = endTs - startTs;
        if (costMs > 1712891783523L) {
            System.out.println(costMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
