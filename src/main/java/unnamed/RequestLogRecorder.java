/*
 * Writes request log entries as files on external storage, one subdirectory per server date.
 * reportIfSevere and reportResponse drop actions whose tag is blocked and only continue in debug
 * mode. They then format a message and pass it to reportMessage or reportError, which add a status
 * and call uploadAsync. That background task builds a title, prepares the dated directory, prunes
 * older entries and writes the content to a file named from the title and local time. One shared
 * instance is reached through getInstance.
 */
package unnamed;

import android.os.Environment;

import com.syvetor.basis.utils.date.DateStyle;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class RequestLogRecorder {

    /**
     * Searches body for two markers. When both are found, it keeps the text from five characters
     * past the start marker's index up to the end marker. For example, indexes 2 and 10 keep
     * characters 7 to 9. Otherwise it keeps the whole body. substring throws if the end marker's
     * index is below startIndex + 5.
     */
    private String buildLogTitle(String part, String body) {
        int startIndex = body.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int endIndex = body.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String cleanedBody = body;
        if (startIndex != -1 && endIndex != -1) {
            cleanedBody = body.substring(startIndex + 5, endIndex);
        }
        return part + StringDecoder.decode(new byte[]{}, new byte[]{}) + cleanedBody;
    }

    /**
     * Inclusive bound on the value read in reportIfSevere: 500 is reported, 499 is not.
     */
    public static final int THRESHOLD = 500;


    /**
     * Returns the text from six characters past the start marker up to the end marker, or null
     * when either marker is missing.
     */
    private String extractNumericTag(String tag) {
        int startIndex = tag.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (startIndex != -1) {
            int endIndex = tag.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (endIndex != -1) {
                tag = tag.substring(startIndex + 6, endIndex);
                return tag;
            }
        }
        tag = null;
        return tag;
    }

    /**
     * Filled once at class load with three decoded ids; actions whose extracted tag equals one of
     * them are never logged.
     */
    private static final Set<String> blockedIds = new HashSet<>();

    static {
        blockedIds.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blockedIds.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blockedIds.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void reportIfSevere(String action, String content, JSONObject params) {
        String adId = extractNumericTag(action);
        // A null tag from extractNumericTag is not in the set, so untagged actions pass this
        // filter.
        if (blockedIds.contains(adId)) {
            return;
        }
        // optInt gives 0 when the key is missing or not numeric, so such params never reach the
        // threshold.
        int tp = params.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (tp >= THRESHOLD && DebugConfig.isDebugEnabled()) {
            String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), action, content, tp);
            reportMessage(action, message);
        }
    }

    public void reportResponse(String action, String content, JSONObject params) {
        String adId = extractNumericTag(action);
        if (blockedIds.contains(adId)) {
            return;
        }
        if (DebugConfig.isDebugEnabled()) {
            // Unlike reportIfSevere, there is no threshold check and the whole params object is
            // written.
            String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), action, content, params.toString());
            reportError(action, message);
        }
    }

    /**
     * 记录到本地日志文件
     */
    public void reportMessage(String action, String content) {
        // reportMessage and reportError differ only in the status string that starts the file
        // title.
        uploadAsync(StringDecoder.decode(new byte[]{}, new byte[]{}), action, content);
    }

    /**
     * 记录到本地日志文件
     */
    public void reportError(String action, String content) {
        uploadAsync(StringDecoder.decode(new byte[]{}, new byte[]{}), action, content);
    }

    private void uploadAsync(String status, String action,
                             String content) {
        // Each call creates its own pool, so writes from separate calls run independently and in
        // no fixed order.
        ExecutorService executor = Executors.newCachedThreadPool();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The title is built from status and action, so the markers are searched in the
                // action text.
                String title = buildLogTitle(status, action);
                // The folder date comes from server time, while the file's time of day below comes
                // from the device clock.
                String date = DateUtils2.formatDate(new Date(ServerClock.getServerTime()), DateStyle.YYYY_MM_DD);
                String dir = prepareLogDir(date);
                if (dir != null) {
                    String hour = DateUtils2.formatDate(new Date(System.currentTimeMillis()), DateStyle.HH_MM_SS_MERGE);
                    String fileName = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), title, hour);
                    // sanitize is applied to the file name only, not the directory path.
                    String filePath = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), dir, sanitize(fileName));
                    FileUtils3.writeString(filePath, content, false);
                }


            }

        });
    }


    private String prepareLogDir(String date) {
        String logRoot = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.getExternalStorageDirectory());
        File baseDir = new File(logRoot);

        // The mkdirs result is ignored; if the root still does not exist, listFiles returns null
        // and nothing is written.
        if (!baseDir.exists()) {
            baseDir.mkdirs();
        }

        File[] fileList = baseDir.listFiles();
        if (null == fileList) {
            return null;
        }

        // Sorts oldest first by modification time, comparing the sign of the difference rather
        // than casting the long.
        Arrays.sort(fileList, new Comparator<File>() {
            @Override
            public int compare(File lhs, File rhs) {
                long value = lhs.lastModified() - rhs.lastModified();
                if (value > 0) {
                    return 1;
                } else if (value == 0) {

                    return 0;
                } else {
                    return -1;
                }
            }
        });


        // Counts every entry under the root, not just date folders. With 5 entries, indexes 0 and
        // 1 are deleted and the 3 newest stay. Today's folder is created after this step, so 4 can
        // exist afterward.
        int days = fileList.length;
        // 清理掉过期的文件
        int deletedayNum = 3;
        if (days > deletedayNum) {
            for (int i = 0; i < fileList.length - deletedayNum; i++) {
                FileUtils3.deleteRecursively(fileList[i].getAbsolutePath());
            }
        }

        // Both branches return this same path, even when mkdirs fails.
        File target = new File(logRoot + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
        if (!target.exists()) {
            if (target.mkdirs()) {
                return target.getAbsolutePath();
            }
        }
        return target.getAbsolutePath();
    }

    /**
     * INSTANCE is created when this holder class is first initialized, which the JVM does once, on
     * the first getInstance call.
     */
    public static class InstanceHolder {
        private static final RequestLogRecorder INSTANCE = new RequestLogRecorder();

        private InstanceHolder() {
        }

        public static RequestLogRecorder getInstance() {
            return INSTANCE;
        }
    }

    public static RequestLogRecorder getInstance() {
        return InstanceHolder.getInstance();
    }

    private RequestLogRecorder() {
    }

    private String sanitize(String value) {
        // replaceAll treats the first decoded string as a regular expression over the generated
        // file name.
        return value.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
