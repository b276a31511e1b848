/*
 * Static logging helpers that wrap android.util.Log. Each call first passes a global enabled flag
 * and a per-tag filter in shouldLog, then buildTag gives the tag a prefix, and long messages are
 * split into chunkSize pieces before they are written at the chosen level. Nothing is logged until
 * setEnabled(true) is called. The info and error paths can also append a line to a file through
 * FileUtils2, and the *Lines variants emit a framed block of five info or warn calls. Every method
 * times its body in a finally block and prints the elapsed time when it passes a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

public class LogUtils {
    /**
     * Decoded once at class load; buildTag leaves tags that already begin with this prefix
     * untouched, so such a tag gets no second prefix.
     */
    private static final String logPrefix = StringDecoder2.decode(new byte[]{},
        new byte[]{});
    /**
     * Global switch read by shouldLog; it starts false, so every logging method is a no-op until
     * setEnabled(true).
     */
    private static boolean enabled = false;
    /**
     * Caps the chunk loops: because they test chunkCount <= cap, verbose, debugLines and logInfo
     * emit at most maxChunks + 1 = 5 full chunks before the final call, and debug at most 2 *
     * maxChunks + 1 = 9.
     */
    public static final int maxChunks = 4;
    /**
     * Maximum characters per chunked Log call; for example, a 10000-char message becomes chunks of
     * 4000 and 4000, then the 2000-char tail.
     */
    public static final int chunkSize = 4000;

    public static void verbose(String tag, String message) {
        long startTime = System.currentTimeMillis();
        try {
            if (shouldLog(tag)) {
                String filteredTag = buildTag(tag);
                // A null message ends the call silently; the finally block still runs.
                if (message == null) return;
                int chunkCount = 0;
                if (message.length() > chunkSize) {
                    String remainingMessage = message;
                    // Once the cap is hit the loop stops even if the rest is longer than
                    // chunkSize; for example, 30000 chars give five 4000-char chunks and then one
                    // 10000-char final call.
                    while (remainingMessage.length() > chunkSize && chunkCount <= maxChunks) {
                        String chunk = remainingMessage.substring(0, chunkSize);
                        Log.v(filteredTag, chunk);
                        remainingMessage = remainingMessage.substring(chunkSize);
                        chunkCount++;
                    }
                    message = remainingMessage;
                }
                // Logs the tail, which is the whole message when it had at most chunkSize
                // characters.
                Log.v(filteredTag, message);
            }
        } finally {
            // Measures the whole body, including an early return, and prints the elapsed time only
            // when it exceeds the fixed threshold; the same block closes every method below.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783522L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    /**
     * Same flow as verbose at debug level, but it trims message in place and allows twice as many
     * chunks.
     */
    public static void debug(String tag, String message) {
        long startTime = System.currentTimeMillis();
        try {
            if (shouldLog(tag)) {
                String filteredTag = buildTag(tag);
                if (message == null) return;
                int chunkCount = 0;
                if (message.length() > chunkSize) {
                    // The cap is maxChunks * 2, so up to 9 chunks of 4000 chars (36000 chars) go
                    // out before the final call.
                    while (message.length() > chunkSize && chunkCount <= maxChunks * 2) {
                        String chunk = message.substring(0, chunkSize);
                        Log.d(filteredTag, chunk);
                        message = message.substring(chunkSize);
                        chunkCount++;
                    }
                }
                Log.d(filteredTag, message);
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783522L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    /**
     * Same chunking and cap as verbose, written at debug level.
     */
    public static void debugLines(String tag, String message) {
        long startTime = System.currentTimeMillis();
        try {
            if (shouldLog(tag)) {
                String filteredTag = buildTag(tag);
                if (message == null) return;
                int chunkCount = 0;
                if (message.length() > chunkSize) {
                    String remainingMessage = message;
                    while (remainingMessage.length() > chunkSize && chunkCount <= maxChunks) {
                        String chunk = remainingMessage.substring(0, chunkSize);
                        Log.d(filteredTag, chunk);
                        remainingMessage = remainingMessage.substring(chunkSize);
                        chunkCount++;
                    }
                    message = remainingMessage;
                }
                Log.d(filteredTag, message);
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783522L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    public static void info(String tag, String message) {
        long startTime = System.currentTimeMillis();
        try {
            // Passing false means nothing is written to a file.
            logInfo(tag, message, false);
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783522L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    /**
     * Writes a five-line block through info, with message appended to the middle line; each line
     * goes through shouldLog separately.
     */
    public static void infoLines(String tag, String message) {
        long startTime = System.currentTimeMillis();
        try {
            info(tag, StringDecoder2.decode(new byte[]{},
                new byte[]{}));
            info(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // String concatenation turns a null message into the text null, so unlike a direct
            // info call this line is still logged.
            info(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
            info(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            info(tag, StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783522L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The warn level has no chunking; Log receives the full message in one call.
     */
    public static void warn(String tag, String message) {
        long startTime = System.currentTimeMillis();
        try {
            if (shouldLog(tag)) {
                String filteredTag = buildTag(tag);
                if (message == null) return;
                Log.w(filteredTag, message);
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783522L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    /**
     * Same five-line framing as infoLines, routed through warn.
     */
    public static void warnLines(String tag, String message) {
        long startTime = System.currentTimeMillis();
        try {
            warn(tag, StringDecoder2.decode(new byte[]{},
                new byte[]{}));
            warn(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            warn(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
            warn(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            warn(tag, StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783522L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void error(String tag, String message) {
        long startTime = System.currentTimeMillis();
        try {
            // Routes to errorWithFile with file writing off, so the message reaches only logcat.
            errorWithFile(tag, message, false);
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783522L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    /**
     * Passes the throwable to Log.d along with the message; a null message skips the call
     * entirely.
     */
    public static void debugThrowable(String tag, String message, Throwable throwable) {
        long startTime = System.currentTimeMillis();
        try {
            if (shouldLog(tag)) {
                String filteredTag = buildTag(tag);
                if (message == null) return;
                Log.d(filteredTag, message, throwable);
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783522L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    /**
     * Logs at error level without chunking and, when writeToFile is true, also hands one line made
     * of the tag, the message and a CRLF ending to FileUtils2.writeFileAsync.
     */
    public static void errorWithFile(String tag, String message, boolean writeToFile) {
        long startTime = System.currentTimeMillis();
        try {
            if (shouldLog(tag)) {
                String filteredTag = buildTag(tag);
                if (message == null) return;
                Log.e(filteredTag, message);
                if (writeToFile) {
                    FileUtils2.writeFileAsync(((AppStorageConstants.StoragePaths) null).packageDir,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + filteredTag
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message + "\r\n");
                }
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783522L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    /**
     * Info level with the same chunking as verbose, plus an optional file line built like the one
     * in errorWithFile.
     */
    public static void logInfo(String tag, String message, boolean writeToFile) {
        long startTime = System.currentTimeMillis();
        try {
            if (shouldLog(tag)) {
                String filteredTag = buildTag(tag);
                if (message == null) return;
                int chunkCount = 0;
                if (message.length() > chunkSize) {
                    String remainingMessage = message;
                    while (remainingMessage.length() > chunkSize && chunkCount <= maxChunks) {
                        String chunk = remainingMessage.substring(0, chunkSize);
                        Log.i(filteredTag, chunk);
                        remainingMessage = remainingMessage.substring(chunkSize);
                        chunkCount++;
                    }
                    message = remainingMessage;
                }
                Log.i(filteredTag, message);
                if (writeToFile) {
                    String path = ((AppStorageConstants.StoragePaths) null).packageDir;
                    String log = StringDecoder2.decode(new byte[]{}, new byte[]{}) + filteredTag
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message + "\r\n";
                    FileUtils2.writeFileAsync(path, log);
                }
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783522L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Sets the global flag read by shouldLog and isEnabled.
     */
    public static void setEnabled(boolean logEnabled) {
        long startTime = System.currentTimeMillis();
        try {
            enabled = logEnabled;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783522L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Checks the enabled flag first, so LogTagFilter is consulted only when logging is on; it
     * receives the raw caller tag, before buildTag adds a prefix.
     */
    private static boolean shouldLog(String tag) {
        boolean fallthrough;
        long startTime = System.currentTimeMillis();
        try {
            if (enabled) {
                LogTagFilter logFilter = LogTagFilter.getInstance();
                fallthrough = logFilter.matchesAnyTag(tag);
            } else {
                fallthrough = false;
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783522L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        return fallthrough;
    }
    /**
     * Returns a decoded default tag for null or empty input, the input unchanged if it already
     * starts with logPrefix, and otherwise a decoded prefix followed by the input.
     */
    private static String buildTag(String userTag) {
        String result;
        long startTime = System.currentTimeMillis();
        try {
            if (TextUtils.isEmpty(userTag)) {
                result = StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            } else if (userTag.startsWith(logPrefix)) {
                result = userTag;
            } else {
                result = StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + userTag;
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783522L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        return result;
    }
    public static boolean isEnabled() {
        boolean enabledCopy;
        long startTime = System.currentTimeMillis();
        try {
            enabledCopy = enabled;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783522L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        return enabledCopy;
    }

    /**
     * A throwable with no message goes to printStackTrace on standard error rather than to logcat;
     * otherwise its message is logged through error, which checks shouldLog again. A null
     * throwable throws NullPointerException at getMessage once the tag passes the filter.
     */
    public static void logThrowable(String tag, Throwable throwable) {
        long startTime = System.currentTimeMillis();
        try {
            if (shouldLog(tag)) {
                String message = throwable.getMessage();
                if (message == null) {
                    throwable.printStackTrace();
                } else {
                    error(tag, message);
                }
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783522L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Creates a LogFile for the given tag, which may be null; this consults neither the enabled
     * flag nor the tag filter.
     */
    public static LogFile newLogger(@Nullable String tag) {
        LogFile logger;
        long startTime = System.currentTimeMillis();
        try {
            logger = new LogFile(tag);
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783522L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        return logger;
    }
}
