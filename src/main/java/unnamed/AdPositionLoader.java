/*
 * Turns the result of an ad-slot config load into one main-thread call on an AdCallbackAdapter.
 * onConfigLoaded passes the first ad config's id to onAdLoaded. onError logs and reports the
 * failure, then goes through dispatchResult, which checks the adId stored by setAdId, so an error
 * that arrives after setAdId is delivered as onAdLoaded(adId) instead of onError. setLogTag should
 * come before loading, because every log call reads logTag.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 加载广告位的处理器，这里会处理成功和失败
 */
public final class AdPositionLoader implements AdCallback6 {

    private final String logPrefix;
    private final AdCallbackAdapter callback;
    private String adId;
    private String logTag;

    public AdPositionLoader(String logPrefix, AdCallbackAdapter callback) {
        this.logPrefix = logPrefix;
        this.callback = callback;
    }

    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    @Override
    public void onError(int code, String message) {

        LogUtils.error(logTag, logPrefix + message);
        // 失败的上报
        EventReporter6.getInstance(AppBootstrap.getAppContext())
                .reportAdSlotInfo(3, logPrefix, "", "", message);
        // The failure report is sent before dispatchResult checks for a null callback, so it goes
        // out even when no listener exists.
        dispatchResult(code, message);
    }

    private void dispatchResult(final int code, final String message) {

        if (callback == null) {
            return;
        }
        ThreadUtils2.runOnMainThread(new Runnable() {
            @Override
            public void run() {

                // A non-empty adId from setAdId takes precedence over the error code and message.
                if (TextUtils.isEmpty(adId)) {
                    callback.onError(code, message);
                } else {
                    // 广告加载成功
                    callback.onAdLoaded(adId);
                }
            }
        });
    }

    @Override
    public void onConfigLoaded(PositionConfigBean configBean) {

        // A null bean, a null list and an empty list all go through dispatchResult with code -1.
        // They still end as onAdLoaded if setAdId stored an id earlier.
        if (configBean == null || configBean.getAdConfig() == null || configBean.getAdConfig().isEmpty()) {
            LogUtils.error(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            dispatchResult(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        LogUtils.debugLines(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only index 0 is read, so any further configs in the list are ignored.
        final String adId = configBean.getAdConfig().get(0).getAdId();
        if (callback != null) {
            ThreadUtils2.runOnMainThread(new Runnable() {
                @Override
                public void run() {

                    callback.onAdLoaded(adId);
                }
            });
        }
    }

    public void setAdId(String adId) {

        this.adId = adId;
    }

    /**
     * 广告位加载的回调
     */
    public abstract static class AdCallbackAdapter implements AdCallback6 {

        /**
         * This is final and empty, so subclasses cannot handle raw configs; the outer loader
         * consumes them and calls onAdLoaded instead.
         */
        @Deprecated
        @Override
        public final void onConfigLoaded(PositionConfigBean configBean) {

        }

        @Override
        public void onError(int code, String message) {

        }

        public abstract void onAdLoaded(String adId);
    }

}
