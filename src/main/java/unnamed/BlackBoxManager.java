/*
 * Coordinates one device token from the TDRisk SDK for any number of waiting listeners. init
 * resets the timing base and, on a background thread, starts the SDK and asks for the token twice:
 * through an asynchronous callback and through a synchronous call. Each result is kept in its own
 * Pair and passed to deliverResult on the main thread, where the first non-empty value that finds
 * listeners waiting is cached and handed out. requestBlackBox answers at once from the in-memory
 * pairs or from a token persisted within seven days. Otherwise it queues the listener and, after
 * the delay stored by recordDuration, flushes the queue with whatever is held in memory. The ready
 * flag and pendingListeners are shared by both paths, so whichever path reaches the main thread
 * first empties the queue.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import cn.tongdun.mobrisk.TDRisk;
import cn.tongdun.mobrisk.TDRiskCallback;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 黑盒管理器，负责黑盒的获取、缓存和回调处理
 */
public class BlackBoxManager {

    public static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final int SOURCE_SYNC = 1; // 同步回调（TDRisk.getBlackBox返回）

    public static final int SOURCE_CALLBACK = 0; // 异步回调（TDRisk.getBlackBox异步回调）
    public static final int SOURCE_UNKNOWN = -1; // 未区分来源

    /**
     * 黑盒获取监听器
     */
    public interface BlackBoxListener {
        void onBlackBox(String blackBox);
    }

    /**
     * Listeners queued by requestBlackBox while no token is available. Copy-on-write, so the
     * main-thread loops iterate over a snapshot while other threads add to the list. Each flush
     * notifies every entry and then clears the list.
     */
    private static final List<BlackBoxListener> pendingListeners = new CopyOnWriteArrayList<>();
    /**
     * True once a token or a fallback value has been handed out. requestBlackBox sets it back to
     * false on every call, so deliverResult can notify a newly queued listener.
     */
    private static final AtomicBoolean ready = new AtomicBoolean(false);
    /**
     * Last value handed to listeners, returned by getBlackBox. It is null until the first hand-out
     * and is written only at the three notify points below.
     */
    private static String cachedBlackBox;
    /**
     * Guards the single reportDuration call in deliverResult. It is set by the first result from
     * either SDK path.
     */
    private static final AtomicBoolean fallbackStarted = new AtomicBoolean(false);

    /**
     * Base for every elapsed duration that is reported. It uses elapsedRealtime, so wall-clock
     * changes do not skew it; it is set at class load and reset by init.
     */
    public static long startTimeMs = SystemClock.elapsedRealtime();

    /**
     * Token and source from the asynchronous SDK callback; resolveCachedToken prefers it over
     * syncResult.
     */
    public static Pair<String, Integer> callbackResult;

    /**
     * Token and source from the synchronous SDK call; used only while callbackResult is null.
     */
    public static Pair<String, Integer> syncResult;

    /**
     * Persists a duration in milliseconds. requestBlackBox reads it back through
     * MmkvStore.getDuration as the longest time a queued listener waits before the fallback flush.
     */
    public static void recordDuration(long duration) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            LogUtils.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + duration);
            MmkvStore.saveDuration(duration);
        } finally {
            // Measures this method's own run time and prints only above a fixed threshold, without
            // changing the result. The same pattern ends every method and lambda in this class.
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783406L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the callback token first, then the sync token, and reports a combined event with
     * that pair's source and the time since startTimeMs. A pair holding an empty or null token
     * still wins over the other pair. It returns "" without reporting when neither pair is set.
     */
    private static String resolveCachedToken() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            if (callbackResult != null) {
                EventReporter4.reportCombined(true, callbackResult.second, SystemClock.elapsedRealtime() - startTimeMs);
                return callbackResult.first;
            }
            if (syncResult != null) {
                EventReporter4.reportCombined(true, syncResult.second, SystemClock.elapsedRealtime() - startTimeMs);
                return syncResult.first;
            }

            return "";
        } finally {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783406L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Reads the last handed-out token without starting any fetch; null before the first delivery.
     */
    public static String getBlackBox() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            return cachedBlackBox;
        } finally {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783406L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Moves all listener work to the main thread, so the ready flag, cachedBlackBox and the queue
     * are changed there. The startTimeMs parameter shadows the static field.
     */
    private static void deliverResult(String blackBox, int source, long startTimeMs) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            ThreadUtils2.runOnMainThread(
                () -> {
                    long startTime = System.currentTimeMillis();
                    try {
                        // Empty tokens, and results that arrive with nobody queued, notify no one.
                        // Queued listeners then wait for the delayed fallback in requestBlackBox.
                        // The ready check lets only the first qualifying result, sync or callback,
                        // notify the queue.
                        if (!TextUtils.isEmpty(blackBox) && pendingListeners.size() > 0) {
                            if (!ready.get()) {
                                ready.set(true);
                                cachedBlackBox = blackBox;
                                for (BlackBoxListener listener : pendingListeners) {
                                    listener.onBlackBox(blackBox);
                                }
                                // Cleared after notifying so a later result cannot reach the same
                                // listeners again.
                                pendingListeners.clear();
                                // 上报黑盒获取耗时事件
                                boolean success = !TextUtils.isEmpty(blackBox);

                                // success is always true here, because empty tokens never get past
                                // the check above.
                                EventReporter4.reportCombined(success, SOURCE_UNKNOWN, SystemClock.elapsedRealtime() - startTimeMs);
                                LogUtils.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + blackBox
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + source);
                            }
                        }

                        // 只在第一次拿到结果时上报耗时
                        if (!fallbackStarted.get()) {
                            // Runs on the first delivery even with an empty token or no listener.
                            // The reported duration is therefore the time to the SDK's first
                            // answer from either path.
                            fallbackStarted.set(true);
                            EventReporter4.reportDuration(false, SystemClock.elapsedRealtime() - startTimeMs, source);
                        }

                    } finally {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712891783406L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            );
        } finally {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783406L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Entry point used by the asynchronous callback; it does nothing beyond deliverResult.
     */
    public static void handleResult(String blackBox, int source, long startTimeMs) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            deliverResult(blackBox, source, startTimeMs);
        } finally {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783406L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 初始化并启动黑盒获取
     */
    public static void init(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            LogUtils.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));

            // Resets the timing base, so every duration reported later is measured from this init
            // call.
            startTimeMs = SystemClock.elapsedRealtime();

            // SDK options: the China country setting, with the installed-package list and sensor
            // collection turned off.
            TDRisk.Builder builder = new TDRisk.Builder()
            .partnerCode(StringDecoder2.decode(new byte[]{}, new byte[]{}))
            .appKey(StringDecoder2.decode(new byte[]{}, new byte[]{}))
            .country(TDRisk.COUNTRY_CN)
            .disableInstallPackageList()
            .disableSensor();

            // SDK setup and both token requests run off the main thread. init returns right after
            // posting this task.
            ThreadUtils2.runOnBackgroundThread(() -> {
                    long startTime = System.currentTimeMillis();
                    try {
                        try {
                            // A failed init is logged, with a toast in debug mode, but the token
                            // requests below still run.
                            TDRisk.initWithOptions(context, builder);
                        } catch (Exception e) {
                            if (AppBootstrap.isDebugMode()) {// 调试模式下用toast提示
                                ToastUtils.showLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                            LogUtils.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            e.printStackTrace();
                        }

                        // 异步回调
                        {
                            // Registered before the synchronous call. Both paths may deliver, and
                            // the ready check in deliverResult decides which one notifies the
                            // queue.
                            TDRisk.getBlackBox(new TDRiskCallback() {
                                @Override
                                public void onEvent(String blackBox) {
                                    long innerStart = System.currentTimeMillis();
                                    try {
                                        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                                StringDecoder2.decode(new byte[]{}, new byte[]{})
                                                + (SystemClock.elapsedRealtime() - startTimeMs)
                                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + blackBox);

                                        // 保存回调得到的黑盒
                                        callbackResult = new Pair<>(blackBox, SOURCE_CALLBACK);
                                        // Delivered even when empty. deliverResult then notifies
                                        // no listener, but it still counts this as a first result
                                        // for the duration report.
                                        handleResult(blackBox, SOURCE_CALLBACK, startTimeMs);
                                        if (!TextUtils.isEmpty(blackBox)) {
                                            {
                                                // Only non-empty tokens are persisted.
                                                // requestBlackBox reads them back through
                                                // MmkvStore.getMessage.
                                                MmkvStore.saveMessage(blackBox);
                                            }
                                        }

                                        // Runs on every callback, with the token as received,
                                        // including an empty one.
                                        SignedRequest signedRequest = new SignedRequest(context);
                                        signedRequest.requestWithParam(blackBox, null, null);

                                    } finally {
                                        long innerElapsed = System.currentTimeMillis() - innerStart;
                                        if (innerElapsed > 1712891783406L) {
                                            System.out.println(innerElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                        }
                                    }

                                }
                            });
                        }

                        // 同步方法
                        {
                            try {
                                // Blocking SDK call. Any exception is swallowed, so the background
                                // task still finishes and syncResult stays unset.
                                String blackBox = TDRisk.getBlackBox();
                                LogUtils.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{})
                                        + (SystemClock.elapsedRealtime() - startTimeMs)
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + blackBox);

                                // 保存同步方法获取的黑盒
                                syncResult = new Pair<>(blackBox, SOURCE_SYNC);
                                // Calls deliverResult directly; the handling is the same as on the
                                // callback path through handleResult.
                                deliverResult(blackBox, SOURCE_SYNC, startTimeMs);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    } finally {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712891783406L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            );
            LogUtils.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } finally {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783406L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 检查黑盒是否已准备好
     */
    public static boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // requestBlackBox sets this to false on entry, so a true value can turn false again
            // while a new request waits.
            return ready.get();
        } finally {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783406L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 请求黑盒，如果未准备好会等待准备
     */
    public static void requestBlackBox(BlackBoxListener listener) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            LogUtils.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + listener);
            // Every request starts as not ready, so the result paths may notify it. A null
            // listener only restores ready and returns without fetching anything.
            ready.set(false);
            if (listener == null) {
                ready.set(true);
                return;
            }
            // This local shadows the field. The field is written only on the immediate-answer path
            // below.
            String cachedBlackBox = resolveCachedToken();
            if (TextUtils.isEmpty(cachedBlackBox)) {
                // 本地缓存未超过7天时使用缓存的黑盒
                long lastTime = MmkvStore.getTimestamp();
                // The persisted token is consulted only when neither in-memory pair produced one.
                // 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, which fits in an int. Example: a token
                // stored 3 days ago is reused; one stored 8 days ago is skipped, and the listener
                // may be queued.
                if (System.currentTimeMillis() - lastTime < 7 * 24 * 60 * 60 * 1000) {// 7天
                    cachedBlackBox = MmkvStore.getMessage();
                    LogUtils.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + cachedBlackBox);
                } else {
                    LogUtils.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Value stored by recordDuration. A value of 0 means no waiting, so the listener is
            // answered right away even with an empty token.
            long maxDelayTime = MmkvStore.getDuration();
            LogUtils.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxDelayTime);
            // Answers synchronously on the caller's thread, not the main thread. Example: no token
            // and maxDelayTime 1500 queues the listener and checks again 1500 ms later. No token
            // and maxDelayTime 0 calls back at once with the empty value.
            if (!TextUtils.isEmpty(cachedBlackBox) || maxDelayTime == 0) {
                ready.set(true);
                BlackBoxManager.cachedBlackBox = cachedBlackBox;
                listener.onBlackBox(cachedBlackBox);
                // 上报黑盒获取耗时事件
                boolean success = !TextUtils.isEmpty(cachedBlackBox);
                EventReporter4.reportCombined(success, SOURCE_UNKNOWN, SystemClock.elapsedRealtime() - startTimeMs);
                LogUtils.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + cachedBlackBox);
                return;
            }

            // From here the listener is answered by deliverResult or by the delayed flush below.
            pendingListeners.add(listener);
            // 等待最长延迟后仍未就绪，则用当前已有的结果回调
            ThreadUtils2.postBackgroundDelayed(() -> {
                    // ready is read on the background thread before the hop. If a result was
                    // already delivered, or the queue is empty, no flush is posted.
                    boolean isReady = ready.get();
                    long startTime = System.currentTimeMillis();
                    try {
                        if (!isReady && pendingListeners.size() >= 1) {

                            // 切换到主线程执行回调
                            ThreadUtils2.runOnMainThread(() -> {

                                    long innerStart = System.currentTimeMillis();
                                    try {
                                        // Marked ready before notifying, so a later deliverResult
                                        // skips the queue.
                                        ready.set(true);

                                        // Re-resolves from the in-memory pairs only. The persisted
                                        // token is not consulted here, so listeners can receive
                                        // "".
                                        String resolved = resolveCachedToken();
                                        BlackBoxManager.cachedBlackBox = resolved;
                                        for (BlackBoxListener l : pendingListeners) {
                                            l.onBlackBox(resolved);
                                        }

                                        // The queue size is logged before the clear, so it shows
                                        // how many listeners this flush notified.
                                        LogUtils.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + resolved
                                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + pendingListeners.size());
                                        pendingListeners.clear();

                                        // 上报黑盒获取耗时事件
                                        boolean success = !TextUtils.isEmpty(resolved);
                                        EventReporter4.reportCombined(success, SOURCE_UNKNOWN, SystemClock.elapsedRealtime() - startTimeMs);
                                    } finally {
                                        long innerElapsed = System.currentTimeMillis() - innerStart;
                                        if (innerElapsed > 1712891783406L) {
                                            System.out.println(innerElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                        }
                                    }
                                }
                            );
                        }
                    } finally {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712891783406L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }, maxDelayTime
            );
        } finally {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783406L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
