/*
 * Loads a primary and an optional secondary ad unit in parallel through the shared ad component,
 * then decides which one to report to the AdViewListener and which one to show. Both loaders
 * forward their events into one AdCallback built in load, which turns them into listener calls.
 * Atomic flags record which side loaded or failed, and a lock keeps the first onAdLoaded separate
 * from the final load timeout. Callers are expected to call load, then scheduleTimeouts to start
 * the load timers, then show once a load is reported, and destroy at the end.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 双广告位加载器，支持按价格选择展示、超时加载与失败回退。
 */
public class DualAdLoader {

    /**
     * Set only when the primary ad reports onAdLoaded; show and the failure handling read it as
     * "primary is usable".
     */
    private final AtomicBoolean adShown = new AtomicBoolean(false);
    private AdController secondaryAd;

    private AdController primaryAd;

    /**
     * Runs the per-show timeout posted in show; most primary-ad events clear it, and
     * cancelTimeouts does not touch it.
     */
    private final Handler delayHandler = new Handler(Looper.getMainLooper());
    /**
     * Set when the secondary ad reports onAdLoaded, so show can pick the secondary and the load
     * timers can report it.
     */
    private final AtomicBoolean waterfallEnabled = new AtomicBoolean(false);
    //主广告是否加载失败
    private final AtomicBoolean primaryFailed = new AtomicBoolean(false);
    //副广告是否加载失败
    private final AtomicBoolean secondaryFailed = new AtomicBoolean(false);
    /**
     * Set by onLoadTimeout when no load was reported in time; afterwards the callback's onAdLoaded
     * returns at once, so a late load never follows onExpired.
     */
    private final AtomicBoolean primaryReady = new AtomicBoolean(false);
    /**
     * Guards the check-and-set of loaded and primaryReady between the load callback and the final
     * timeout.
     */
    private final Object lock = new Object();
    //是否存在备用广告位
    private final AtomicBoolean hasSecondary = new AtomicBoolean(false);

    /**
     * Configuration bound through fastjson, with the JSON keys given in the annotations.
     */
    public static class AdConfig {
        @JSONField(name = "timeout")
        public int timeout;

        @JSONField(name = "userGroup")
        public String userGroup;

        /**
         * Returns null when userGroup is null, otherwise splits it with String.split using the
         * decoded separator as a regular expression.
         */
        public String[] getUserGroups() {
            return userGroup != null ? userGroup.split(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        }
    }


    public interface AdViewListener {
        void onStateChanged(boolean isVisible);

        void onDismiss();

        void onClick();

        void onExpired();

        void onAdLoaded();

        void onFallback();
    }

    public final String tag = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * A value of -1 means not yet resolved; getCachedInterval fills it on first use.
     */
    private int cachedInterval = -1;      // 缓存配置值
    /**
     * Stays -1 until a load timer fires, then holds that timer's delay in whole seconds; the
     * secondary ad's onAdLoaded compares it against computeTimeout.
     */
    private final AtomicInteger elapsedSeconds = new AtomicInteger(-1);
    /**
     * True once the listener has received onAdLoaded through the callback, so that notice is sent
     * at most once there.
     */
    private final AtomicBoolean loaded = new AtomicBoolean(false);
    /**
     * The ad picked by the latest show call, also used by the per-show timeout.
     */
    private AdController currentAd;

    // 内部回调接口
    public interface AdCallback {
        void onReadyChanged(boolean isVisible);

        void onVisibilityChanged(boolean isVisible);

        void onPauseChanged(boolean isVisible);

        void onAdClicked();

        void onImpression();

        void onAdLoaded();

        void onClosed();

        void onAdFailed(String error);
    }

    /**
     * Holds the two load timers posted by scheduleTimeouts; cancelTimeouts clears every message on
     * it.
     */
    private Handler timeoutHandler = new Handler(Looper.getMainLooper());
    private AdCallback adCallback;
    private AdViewListener listener;

    /**
     * Builds the shared callback, records whether a secondary unit exists, then starts the primary
     * load and, only with a non-empty secondaryId, the secondary load into the same container.
     */
    public void load(@NonNull Context context, @NonNull String primaryId,
                     @Nullable String secondaryId, @NonNull ViewGroup container) {

        // Both ad loaders call into this one object, so its decisions rely on the flags each
        // loader sets before calling it.
        adCallback = new AdCallback() {
            public boolean clicked = false;

            // Visibility, pause and ready events all end here and pass only the boolean to
            // listener.onStateChanged.
            private void notifyStateChanged(boolean isVisible) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (listener != null) {
                    listener.onStateChanged(isVisible);
                }

            }

            @Override
            public void onVisibilityChanged(boolean isVisible) {
                notifyStateChanged(isVisible);
            }

            // Reached from the primary ad's onPageLoaded and forwarded as listener.onDismiss.
            @Override
            public void onImpression() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            // Reached from either ad's onAdClosed and forwarded as listener.onClick.
            @Override
            public void onClosed() {
                if (listener != null) {
                    listener.onClick();
                }

            }

            @Override
            public void onPauseChanged(boolean isVisible) {
                notifyStateChanged(isVisible);
            }

            @Override
            public void onReadyChanged(boolean isVisible) {
                notifyStateChanged(isVisible);
            }

            @Override
            public void onAdClicked() {
                clicked = true;
            }

            // Runs after the failing loader has set its own failed flag, so the flags already
            // include this failure.
            @Override
            public void onAdFailed(String reason) {
                if (hasSecondary.get()) {
                    // With two units, fallback is reported only when both have failed; one failure
                    // alone does not trigger it.
                    if (primaryFailed.get() && secondaryFailed.get()) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + reason;
                        cancelTimeouts();
                        if (listener != null) {
                            listener.onFallback();
                        }
                        return;
                    }

                    // If the other side already loaded, the listener is told onAdLoaded directly,
                    // without the loaded flag or the lock.
                    if (adShown.get() || waterfallEnabled.get()) {
                        cancelTimeouts();
                        if (listener != null) {
                            listener.onAdLoaded();
                        }
                    }
                } else {
                    // With no secondary unit, a primary failure goes straight to fallback.
                    if (primaryFailed.get()) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + reason;
                        cancelTimeouts();
                        if (listener != null) {
                            listener.onFallback();
                        }

                    }
                }
            }

            @Override
            public void onAdLoaded() {
                // Reached from the primary's load, from the secondary's load after the first
                // timer, or from notifyTimeoutLoaded; the lock makes the primaryReady and loaded
                // checks one step with the final timeout.
                synchronized (lock) {  // 加锁确保原子性
                    // 二次确认状态
                    if (primaryReady.get()) {
                        return;
                    }

                    cancelTimeouts();


                    // Checking loaded here means a second load, such as the secondary arriving
                    // after the primary, does not notify the listener again.
                    if (listener != null && !loaded.get()) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        listener.onAdLoaded();
                        // 标记加载完成
                        loaded.set(true);
                    }
                }
            }


        };

        // TextUtils.isEmpty treats both null and "" as no secondary unit.
        if (!TextUtils.isEmpty(secondaryId)) {
            hasSecondary.set(true);
        }

        // The primary starts first, but both loads run at once and their callbacks may arrive in
        // any order.
        loadPrimaryAd(context, primaryId, container, adCallback);

        if (hasSecondary.get()) {
            loadSecondaryAd(context, secondaryId, container, adCallback);
        }

    }

    /**
     * Requests the secondary unit with preload enabled; its events only set flags and forward to
     * the callback, and it never clears delayHandler.
     */
    private void loadSecondaryAd(Context context, String adUnitId,
                                 ViewGroup container, AdCallback callback) {
        AdRequest request = new AdRequest();
        request.setContext(context);
        request.setAdUnitId(adUnitId);
        request.setContainer(container);
        request.setPreload(true);
        request.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        secondaryAd = ComponentManager.Companion.getInstance().getAdComponent().loadAd(request, new AdListenerAdapter() {

            // Returns false when the event arrives before loadAd's result is stored in secondaryAd
            // or when no bid config exists.
            private boolean isAdVisible() {
                return secondaryAd != null &&
                        secondaryAd.getBidConfig() != null &&
                        ComponentManager.Companion.getInstance().getAdComponent()
                                .isAdVisible(secondaryAd.getBidConfig().getAdUnitId());
            }

            @Override
            public void onShown() {
                callback.onVisibilityChanged(isAdVisible());
            }

            @Override
            public void onHidden() {
                callback.onPauseChanged(isAdVisible());
            }


            @Override
            public void onAdClicked() {
                callback.onAdClicked();
            }


            @Override
            public void onAdLoaded() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});

                // The flag is set before the check below, so notifyTimeoutLoaded can report this
                // ad later even if it is not reported now.
                waterfallEnabled.set(true);

                // Until the first timer fires elapsedSeconds is -1, so this fails and the
                // secondary waits. For example, with computeTimeout 3000 the timer at 2990 ms sets
                // elapsedSeconds to 3, and a later secondary load passes because 3000 >= 3000.
                if (elapsedSeconds.get() * 1000 >= computeTimeout()) {
                    callback.onAdLoaded();
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onClosed();
            }

            @Override
            public void onStateReady() {
                callback.onReadyChanged(isAdVisible());
            }

            @Override
            public void onAdFailed(String error) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + error;
                // The flag must be set before the callback, which checks both failed flags.
                secondaryFailed.set(true);
                callback.onAdFailed(error);
            }
        });
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId;
        // The controller is prepared and started right after the request, before any load result.
        showAd(secondaryAd);
    }

    /**
     * Requests the primary unit like the secondary one, but its load is reported at once, and its
     * display events also cancel the per-show timeout.
     */
    private void loadPrimaryAd(Context context, String adUnitId,
                               ViewGroup container, @NonNull AdCallback callback) {

        AdRequest request = new AdRequest();
        request.setContext(context);
        request.setAdUnitId(adUnitId);
        request.setContainer(container);
        request.setPreload(true);
        request.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        primaryAd = ComponentManager.Companion.getInstance().getAdComponent().loadAd(request, new AdListenerAdapter() {
            private boolean isAdVisible() {
                return primaryAd != null &&
                        primaryAd.getBidConfig() != null &&
                        ComponentManager.Companion.getInstance().getAdComponent()
                                .isAdVisible(primaryAd.getBidConfig().getAdUnitId());
            }

            @Override
            public void onShown() {
                // A shown, hidden, page-loaded, ready or failed primary ad cancels the pending
                // handleTimeout posted by show.
                delayHandler.removeCallbacksAndMessages(null);
                callback.onVisibilityChanged(isAdVisible());
            }

            @Override
            public void onHidden() {
                delayHandler.removeCallbacksAndMessages(null);
                callback.onPauseChanged(isAdVisible());
            }

            @Override
            public void onAdClicked() {
                callback.onAdClicked();
            }

            @Override
            public void onPageLoaded(PageInfo pageInfo) {
                super.onPageLoaded(pageInfo);

                delayHandler.removeCallbacksAndMessages(null);
                StringDecoder.decode(new byte[]{}, new byte[]{});

                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + pageInfo.getTitle()
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onImpression();
            }

            @Override
            public void onAdLoaded() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Marks the primary as usable before notifying, so show can prefer it and the
                // callback's failure handling sees it.
                adShown.set(true);
                callback.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onClosed();
            }

            @Override
            public void onStateReady() {

                delayHandler.removeCallbacksAndMessages(null);
                callback.onReadyChanged(isAdVisible());

            }

            @Override
            public void onAdFailed(String error) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + error;
                delayHandler.removeCallbacksAndMessages(null);
                // Set before the callback so the callback's checks already count this failure.
                primaryFailed.set(true);
                callback.onAdFailed(error);
            }
        });


        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        showAd(primaryAd);
    }


    /**
     * Calls prepare and then start on the controller passed in.
     */
    private void showAd(AdController controller) {
        controller.prepare();
        controller.start();
    }


    /**
     * Chooses the secondary when it loaded; when the primary loaded too, the primary wins only
     * with a strictly higher bid price, so equal prices keep the secondary. With only the primary
     * loaded it is used; with neither, nothing is shown.
     */
    public void show(Activity activity) {
        currentAd = null;
        if (waterfallEnabled.get()) {
            currentAd = secondaryAd;
        }
        if (adShown.get()) {
            if (currentAd == null) {
                currentAd = primaryAd;
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + computeTimeout()
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                // getPrice is read from both bid configs without a null check, so both controllers
                // need a bid config here.
                double secdoary = currentAd.getBidConfig().getPrice();
                double primary = primaryAd.getBidConfig().getPrice();
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + secdoary
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + primary;
                if (primary > secdoary) {
                    currentAd = primaryAd;
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        }
        if (currentAd != null) {
            currentAd.resume();
            currentAd.show(activity);
            String adUnitId = currentAd.getRequest() != null ?
                    currentAd.getRequest().getAdUnitId() : "";
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId;
            //添加广告超时控制
            int timeoutMillis = ConfigCache.getInstance().getStoredValue();
            // A stored value of -1 turns the per-show timeout off; any other value is multiplied
            // by 1000, so a stored 5 waits 5000 ms before calling handleTimeout.
            if (timeoutMillis != -1) {
                delayHandler.removeCallbacksAndMessages(null);
                delayHandler.postDelayed(() -> {
                    onCurrentAdTimeout(timeoutMillis);
                }, timeoutMillis * 1000L);
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            // With no ad chosen, any earlier per-show timeout is cleared.
            delayHandler.removeCallbacksAndMessages(null);
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

    }


    /**
     * Acts on currentAd as it is when the timer fires, which a later show call may have changed.
     */
    private void onCurrentAdTimeout(int timeoutMillis) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + timeoutMillis
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        if (currentAd != null) {
            currentAd.handleTimeout();
        }

    }

    public void setListener(AdViewListener listener) {
        this.listener = listener;
    }

    public AdController getCurrentAd() {
        return this.currentAd;
    }


    /**
     * 获取配置中的间隔时间（单位：秒，带缓存）
     */
    public int getCachedInterval() {
        // The cache only holds once resolveTimeout returns something other than -1; a returned -1
        // is asked for again on the next call.
        if (cachedInterval == -1) {
            cachedInterval = SplashTimeoutManager.getInstance().resolveTimeout();
        }
        return cachedInterval;
    }

    /**
     * 计算有效超时时长（取配置值与全局阈值的较小值）
     */
    private int computeTimeout() {
        // Takes the smaller of the configured interval and the global delay. For example, an
        // interval of 3 s gives 3000 against 5000 and returns 3000, while 8 s gives 8000 and
        // returns 5000.
        int intervalMillis = getCachedInterval() * 1000;        // 用户配置值（毫秒）
        int globalThreshold = ConfigCache.getInstance().getDelayMillis(); // 全局阈值（毫秒）
        return intervalMillis >= globalThreshold ? globalThreshold : intervalMillis;
    }


    /**
     * Clears old load timers before posting new ones, so a repeated call never leaves two sets
     * pending.
     */
    public void scheduleTimeouts() {
        cancelTimeouts(); // 清理旧计时器

        StringDecoder.decode(new byte[]{}, new byte[]{});
        int delayMillis = ConfigCache.getInstance().getDelayMillis();
        int timeoutMillis = computeTimeout();

        // 仅当超时间隔有效时调度首次超时
        if (timeoutMillis > 0) {
            // The first timer fires 10 ms before the effective timeout and only when that timeout
            // is positive; the final timer at the global delay is always posted.
            timeoutHandler.postDelayed(() -> notifyTimeoutLoaded(timeoutMillis),
                    timeoutMillis - 10);
        }

        // 始终调度最终超时
        timeoutHandler.postDelayed(() -> onLoadTimeout(delayMillis),
                delayMillis);

    }


    private void notifyTimeoutLoaded(int timeoutMillis) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + timeoutMillis
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Integer division drops the remainder, so 3000 ms gives 3 and 3500 ms also gives 3.
        elapsedSeconds.set(timeoutMillis / 1000); // 转换为秒


        // 副广告位已加载时，超时后触发加载完成回调
        if (waterfallEnabled.get()) {
            // Reports a secondary that loaded before this timer; it goes through the lock, so it
            // stays silent if the primary was already reported.
            adCallback.onAdLoaded();
        }
    }

    private void onLoadTimeout(int delayMillis) {
        // Lets any later secondary load compare against the full delay.
        elapsedSeconds.set(delayMillis / 1000); // 转换为秒
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsedSeconds.get()
                + StringDecoder.decode(new byte[]{}, new byte[]{});

        synchronized (lock) {
            // Only when nothing was reported does this mark the load expired; the listener then
            // receives onExpired and later loads are dropped.
            if (!loaded.get()) {
                primaryReady.set(true);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (listener != null) {
                    listener.onExpired();
                }
            }
        }
    }


    /**
     * 取消所有超时计时器
     */
    public void cancelTimeouts() {
        // Only the load timers are removed; the per-show timer on delayHandler stays scheduled.
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 释放资源
     */
    public void destroy() {
        // Only the two controllers are destroyed and cleared; the flags and currentAd keep their
        // values.
        if (secondaryAd != null) {
            secondaryAd.destroy();
            secondaryAd = null;
        }

        if (primaryAd != null) {
            primaryAd.destroy();
            primaryAd = null;
        }
    }
}
