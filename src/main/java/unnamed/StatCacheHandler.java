/*
 * Caches statistic records in a Room-backed table and does all table work on one handler's message
 * queue, so every write, delete and flush runs through handleMessage in the order it was posted.
 * The public enqueue methods and flush only post a message; handleMessage first tries to wrap the
 * database's InvalidationTracker runnable once, then sends the message to dispatchMessage. A flush
 * counts the rows, and once the count reaches the given limit it runs call() inside a database
 * transaction. That call reads all rows and deletes them, and the rows it returns go to
 * StatsReporter. A SQLiteDatabaseLockedException reposts the message up to twice before it is
 * rethrown.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * Serves as both the handler callback that consumes queued work and the Callable run inside a Room
 * transaction during a flush.
 */
public final class StatCacheHandler implements Handler.Callback, Callable {

    /**
     * May be null; it is tested before use, and it is told state 2 whenever a flush finds a
     * non-empty table.
     */
    private final EventSink listener;
    private final StatsReporter statSender;
    /**
     * Built in the constructor with this object as its callback, so every message posted here ends
     * up in handleMessage.
     */
    private final Handler handler;

    private static final int MSG_RESET = 101;
    private static final int MSG_SAVE_JSON = 102;
    private static final int MSG_FLUSH = 103;
    private static final int MSG_SAVE_STAT = 104;

    public StatCacheHandler(AnalyticsConfig config, EventSink listener) {
        this.statSender = new StatsReporter(config);
        this.listener = listener;
        this.handler = StatJsonUtils.createHandler(StringDecoder2.decode(
                new byte[0],
                new byte[0]), this);
    }

    /**
     * Runs on the handler's thread; locked, full and disk I/O SQLite errors thrown here are caught
     * by handleMessage, and others propagate. After a lock retry, msg.obj is a MessageWrapper, so
     * each case unwraps its payload before casting it.
     */
    private void dispatchMessage(Message msg) {
        long startTime = System.currentTimeMillis();
        Object payload = msg.obj;
        switch (msg.what) {
            case MSG_SAVE_JSON: {
                final JSONObject json;
                if (payload instanceof MessageWrapper) {
                    MessageWrapper wrapper = (MessageWrapper) payload;
                    json = (JSONObject) wrapper.payload;
                } else {
                    json = (JSONObject) payload;
                }
                // A null or empty list leaves the table untouched; otherwise the rows with the
                // listed ids are deleted.
                List<String> stats = StatJsonUtils.extractStringList(json);
                if (stats != null && !stats.isEmpty()) {
                    StatDao dao = StatDatabaseHolder.getStatDao();
                    dao.deleteByIds(stats);
                    StatJsonUtils.logError(StringDecoder2.decode(new byte[0],
                            new byte[0]) + stats);
                }
                break;
            }
            case MSG_FLUSH: {
                StatJsonUtils.logError(StringDecoder2.decode(new byte[0],
                        new byte[0]));
                int limit;
                if (payload instanceof MessageWrapper) {
                    MessageWrapper wrapper = (MessageWrapper) payload;
                    // enqueueFlush autoboxes its int, so this cast unboxes an Integer.
                    limit = (int) wrapper.payload;
                } else {
                    limit = (int) payload;
                }
                int count = 0;
                try {
                    // If the count query throws, count stays 0 and the flush below stops, as it
                    // does for an empty table.
                    count = StatDatabaseHolder.getStatDao().count();
                } catch (Exception ex) {
                    LogUtils.logThrowable(StringDecoder2.decode(new byte[0],
                                    new byte[0])
                            , ex);
                }
                if (listener != null && count != 0) {
                    listener.notifyState(2);
                }
                // 事件数不为 0 且达到阈值才上报
                if (count == 0 || count < limit) {
                    break;
                }

                AppHost module = ModuleRegistry.getModule(AppHost.class);
                // A disabled host module keeps the rows in the table and skips reporting.
                if (module.isDisabled()) {
                    StatJsonUtils.logError(StringDecoder2.decode(new byte[0],
                            new byte[0]));
                    break;
                }
                try {
                    // runInTransaction(this) calls call(), so reading the rows and deleting them
                    // happen in one transaction.
                    List<Stat> stats =
                            (List<Stat>) StatDatabaseHolder.getDatabase().runInTransaction(this);
                    // Reporting is in the same try, so a SQLiteFullException from the read or the
                    // delete also skips reportStats.
                    statSender.reportStats(stats);
                    StatJsonUtils.logError(StringDecoder2.decode(new byte[0],
                            new byte[0]) + stats);
                } catch (SQLiteFullException ex) {
                    ex.printStackTrace();
                }
                break;
            }
            case MSG_SAVE_STAT: {
                final Stat stat;
                if (payload instanceof MessageWrapper) {
                    MessageWrapper wrapper = (MessageWrapper) payload;
                    stat = (Stat) wrapper.payload;
                } else {
                    stat = (Stat) payload;
                }
                try {
                    // If the disk is full the record is not stored, yet the log line below still
                    // runs.
                    StatDatabaseHolder.getStatDao().insert(stat);
                } catch (SQLiteFullException ex) {
                    ex.printStackTrace();
                }
                StatJsonUtils.logError(StringDecoder2.decode(new byte[0],
                        new byte[0]) + stat);
                break;
            }
            // Empties the table through both DAO calls; there is no threshold or module check
            // here.
            case MSG_RESET: {
                StatDatabaseHolder.getStatDao().deleteAll();
                StatDatabaseHolder.getStatDao().clearAll();
                StatJsonUtils.logError(StringDecoder2.decode(new byte[0],
                        new byte[0]));
                break;
            }
            default:
                break;
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783011l) {
            System.out.println(duration + StringDecoder2.decode(
                    new byte[0],
                    new byte[0]));
        }
    }

    /**
     * Volatile, and set only after the tracker field is replaced, so a null field or a reflection
     * failure means the hook is tried again on the next message.
     */
    private volatile boolean trackerHooked = false;

    /**
     * Uses reflection to swap a Runnable field of the InvalidationTracker for a wrapper that runs
     * the original and logs any Exception it throws instead of letting it escape on the thread
     * that runs it.
     */
    private void hookInvalidationTracker() {
        long startTime = System.currentTimeMillis();
        if (trackerHooked) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712891783011l) {
                System.out.println(duration + StringDecoder2.decode(
                        new byte[0],
                        new byte[0]));
            }
            return;
        }
        try {

            InvalidationTracker tracker = StatDatabaseHolder.getDatabase().getInvalidationTracker();
            Class<?> clazz = tracker.getClass();
            Field field = clazz.getDeclaredField(StringDecoder2.decode(
                    new byte[0],
                    new byte[0]));
            field.setAccessible(true);
            // A null field means there is nothing to wrap; the flag stays false and the method
            // returns.
            final Runnable original = (Runnable) field.get(tracker);
            if (original == null) {
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1712891783011l) {
                    System.out.println(duration + StringDecoder2.decode(
                            new byte[0],
                            new byte[0]));
                }
                return;
            }
            // Holds the original runnable in a final local, so the wrapper always delegates to the
            // runnable it replaced.
            Runnable wrapper = new Runnable() {
                @Override
                public void run() {
                    long startTimeInner = System.currentTimeMillis();
                    try {
                        original.run();
                    } catch (Exception e) {
                        LogUtils.logThrowable(StringDecoder2.decode(
                                        new byte[0],
                                        new byte[0])
                                , e);
                    }
                    long endTimeInner = System.currentTimeMillis();
                    long durationInner = endTimeInner - startTimeInner;
                    if (durationInner > 1712891783011l) {
                        System.out.println(durationInner + StringDecoder2.decode(
                                new byte[0],
                                new byte[0]));
                    }
                }
            };
            field.set(tracker, wrapper);
            trackerHooked = true;
        } catch (Exception e) {
            LogUtils.logThrowable(StringDecoder2.decode(new byte[0],
                            new byte[0])
                    , e);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783011l) {
            System.out.println(duration + StringDecoder2.decode(
                    new byte[0],
                    new byte[0]));
        }
    }

    /**
     * Counts attempts in a MessageWrapper on msg.obj: a plain payload means the first lock, so it
     * is wrapped with count 1 and reposted after 3000 ms; count 1 becomes 2 and is reposted after
     * 5000 ms; any other count rethrows e out of handleMessage.
     */
    private void retryMessage(Message msg, SQLiteDatabaseLockedException e) {
        long startTime = System.currentTimeMillis();
        Object payload = msg.obj;
        if (payload instanceof MessageWrapper) {
            MessageWrapper wrapper = (MessageWrapper) payload;
            if (wrapper.retryCount == 1) {
                // the second try is the last: a third lock gives up
                wrapper.retryCount = 2;
                // 中断掉可能还在进行的当前事务
                if (StatDatabaseHolder.getDatabase().inTransaction()) {
                    StatDatabaseHolder.getDatabase().endTransaction();
                }
                // 第二次重试多等 2 秒
                LogUtils.debugLines(StringDecoder2.decode(
                        new byte[0],
                        new byte[0]), StringDecoder2.decode(
                        new byte[0],
                        new byte[0]));
                // The same Message, now carrying the changed wrapper, is sent again, so
                // dispatchMessage sees retryCount 2 on its next run.
                handler.sendMessageDelayed(msg, 5000L);
            } else {
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1712891783011l) {
                    System.out.println(duration + StringDecoder2.decode(
                            new byte[0],
                            new byte[0]));
                }
                throw e;
            }
        } else {
            MessageWrapper wrapper = new MessageWrapper();
            wrapper.retryCount = 1;
            wrapper.payload = payload;
            // Replacing obj with the wrapper is what lets the next failure of this message take
            // the branch above.
            msg.obj = wrapper;
            LogUtils.debugLines(StringDecoder2.decode(
                    new byte[0],
                    new byte[0]), StringDecoder2.decode(
                    new byte[0],
                    new byte[0]));
            handler.sendMessageDelayed(msg, 3000L);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783011l) {
            System.out.println(duration + StringDecoder2.decode(
                    new byte[0],
                    new byte[0]));
        }
    }

    /**
     * The JSON is reduced to the object returned by DeviceInfo4.getNestedJson before it is queued,
     * and the delete happens later on the handler's thread.
     */
    public void enqueueJson(JSONObject json) {
        long startTime = System.currentTimeMillis();
        JSONObject replacement = DeviceInfo4.getNestedJson(json);
        Message message = handler.obtainMessage(MSG_SAVE_JSON, replacement);
        handler.sendMessage(message);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783011l) {
            System.out.println(duration + StringDecoder2.decode(
                    new byte[0],
                    new byte[0]));
        }
    }

    @Override
    public Object call() throws Exception {
        long startTime = System.currentTimeMillis();
        List<Stat> stats = collectStats();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783011l) {
            System.out.println(duration + StringDecoder2.decode(
                    new byte[0],
                    new byte[0]));
        }
        return stats;
    }

    @Override
    public boolean handleMessage(Message msg) {
        long startTime = System.currentTimeMillis();
        if (msg == null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712891783011l) {
                System.out.println(duration + StringDecoder2.decode(
                        new byte[0],
                        new byte[0]));
            }
            return false;
        }
        // 替换 InvalidationTracker 中的 Runnable，捕获其中抛出的异常
        hookInvalidationTracker();
        try {
            dispatchMessage(msg);
        } catch (SQLiteDatabaseLockedException e) {
            // Message.obtain(msg) makes a copy because the looper recycles msg once this callback
            // returns, and the retry posts it again later.
            retryMessage(Message.obtain(msg), e);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783011l) {
            System.out.println(duration + StringDecoder2.decode(
                    new byte[0],
                    new byte[0]));
        }
        // Always returns false, so the Handler's own handleMessage is still called after this
        // callback.
        return false;
    }

    /**
     * Clears the DAO, reads every row, then deletes the rows by the session ids it read and
     * returns them. A failed read is logged and treated as an empty table, so nothing is deleted
     * and an empty list is returned. It is meant to run inside the transaction started by
     * MSG_FLUSH.
     */
    public List<Stat> collectStats() throws Exception {
        long startTime = System.currentTimeMillis();
        StatDatabaseHolder.getStatDao().clearAll();
        List<Stat> stats;
        try {
            stats = StatDatabaseHolder.getStatDao().getAll();
        } catch (Exception ex) {
            stats = new ArrayList<>();
            LogUtils.logThrowable(StringDecoder2.decode(new byte[0],
                    new byte[0]), ex);
        }
        List<String> sessionIds = new ArrayList<>();

        if (stats.isEmpty()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712891783011l) {
                System.out.println(duration + StringDecoder2.decode(
                        new byte[0],
                        new byte[0]));
            }
            return stats;
        }

        // Each row adds its sessionId, so rows that share an id add it more than once.
        for (Stat stat : stats) {
            String sessionId = stat.sessionId;
            sessionIds.add(sessionId);
        }

        StatDatabaseHolder.getStatDao().deleteByIdList(sessionIds);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783011l) {
            System.out.println(duration + StringDecoder2.decode(
                    new byte[0],
                    new byte[0]));
        }
        return stats;
    }

    /**
     * The record is built on the calling thread by StatJsonUtils.createStat; only the insert waits
     * on the queue.
     */
    public void enqueueStat(String sessionId, JSONObject json) {
        long startTime = System.currentTimeMillis();

        Stat stat = StatJsonUtils.createStat(sessionId, json);
        Message message = handler.obtainMessage(MSG_SAVE_STAT, stat);
        handler.sendMessage(message);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783011l) {
            System.out.println(duration + StringDecoder2.decode(
                    new byte[0],
                    new byte[0]));
        }
    }

    public void enqueueReset() {

        long startTime = System.currentTimeMillis();

        Message message = handler.obtainMessage(MSG_RESET);
        handler.sendMessage(message);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783011l) {
            System.out.println(duration + StringDecoder2.decode(
                    new byte[0],
                    new byte[0]));
        }
    }

    /**
     * The threshold travels as the message payload and is read as the minimum row count needed
     * before a flush reports.
     */
    public void enqueueFlush(int maxStoreThreshold) {
        long startTime = System.currentTimeMillis();

        Message message = handler.obtainMessage(MSG_FLUSH, maxStoreThreshold);
        handler.sendMessage(message);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783011l) {
            System.out.println(duration + StringDecoder2.decode(
                    new byte[0],
                    new byte[0]));
        }
    }

    /**
     * A threshold of 0 means any non-empty table is reported, but an empty one is still skipped.
     */
    public void flush() {
        long startTime = System.currentTimeMillis();

        enqueueFlush(0);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783011l) {
            System.out.println(duration + StringDecoder2.decode(
                    new byte[0],
                    new byte[0]));
        }
    }

    /**
     * Wraps a message payload once its first retry happens; retryCount is 1 or 2 while the message
     * is being retried.
     */
    public static class MessageWrapper {

        public int retryCount;
        public Object payload;
    }
}
