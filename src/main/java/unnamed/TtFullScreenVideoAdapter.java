/*
 * Loads and shows a Pangle (TTAdSdk) full-screen video ad for one ad position, as a
 * BiddingAdLoader subclass. onLoadRequested builds an AdSlot with buildAdSlot3 and requests the
 * ad; the SDK answers asynchronously through an anonymous FullScreenVideoAdListener, which either
 * reports failure or stores the loaded ad, attaches an interaction listener and signals
 * onAdLoaded. showAd later displays the stored ad on an Activity, and the interaction listener
 * forwards close, show, click, skip and completion events to adCallback. The many static one-field
 * readers give the inner listeners access to the adapter's fields, and several are interchangeable
 * because they return the same field.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 穿山甲全屏视频广告加载器
 */
public class TtFullScreenVideoAdapter extends BiddingAdLoader {

    /**
     * 全屏视频广告实例
     */
    public TTFullScreenVideoAd fullScreenVideoAd;

    /**
     * 广告事件监听
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenListener;

    /**
     * Hands every argument unchanged to BiddingAdLoader; nothing else is set here, so
     * fullScreenVideoAd and fullScreenListener stay null until onFullScreenVideoAdLoad runs, and
     * showAd does nothing before then.
     */
    public TtFullScreenVideoAdapter(Context context, BaseMessageNotifier messageNotifier, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adCallback, ViewSettings viewSettings, String positionId) {
        super(context, messageNotifier, positionConfigItem, adCallback, viewSettings, positionId);
    }

    /**
     * Returns the slotId field of the given adapter. readSlotId, fetchSlotId, peekSlotId,
     * loadSlotId, querySlotId, obtainSlotId and findSlotId return the same field. This one
     * supplies the log tag in the load onError callback.
     */
    public static String getSlotId(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotId = adapter.slotId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Same result as getSlotId; used as the log tag in onSkippedVideo.
     */
    public static String readSlotId(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotId = adapter.slotId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Returns the adapter's adCallback, which may be null; onAdClose calls onAdClosed on it after
     * a separate null check.
     */
    public static AdListener5 getAdCallback(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adCallback = adapter.adCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Same field as getAdCallback; onAdVideoBarClick uses it for its null check before forwarding
     * the click.
     */
    public static AdListener5 readAdCallback(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adCallback = adapter.adCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Same field as getAdCallback; onAdVideoBarClick calls onAdClicked on its result.
     */
    public static AdListener5 fetchAdCallback(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adCallback = adapter.adCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Same result as getSlotId; used as the log tag in onVideoComplete.
     */
    public static String fetchSlotId(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotId = adapter.slotId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Same field as getAdCallback; the load-success callback calls onAdLoaded on its result after
     * the ad and listeners are attached.
     */
    public static AdListener5 requireAdCallback(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adCallback = adapter.adCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Reports a failed load by passing the message to notifyLoadFailed. Despite its name, it
     * stores nothing itself. onError builds the message from the SDK error code and text.
     */
    public static void setErrorMessage(TtFullScreenVideoAdapter adapter, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.notifyLoadFailed(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns positionId, not a separately stored name; the onError log includes it next to the
     * code id.
     */
    public static String getAdSourceName(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String adSourceName = adapter.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceName;
    }

    /**
     * Returns the codeId field, the same value buildAdSlot3 passes to setCodeId; logged on a
     * successful load.
     */
    public static String getCodeId(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = adapter.codeId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Casts the stored application object to Application; the cast throws ClassCastException if
     * that object is some other Context. onVideoComplete uses the result to reach TimedSingleton.
     */
    public static Application getAppContext(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = (Application) adapter.application;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Same field as getAdCallback; onVideoComplete uses it for its null check.
     */
    public static AdListener5 loadAdCallback(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adCallback = adapter.adCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Same field as getAdCallback; onSkippedVideo uses it for its null check.
     */
    public static AdListener5 queryAdCallback(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adCallback = adapter.adCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Returns positionId, like getAdSourceName; logged in onAdShow.
     */
    public static String fetchAdSourceName(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String adSourceName = adapter.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceName;
    }

    /**
     * Same field as getAdCallback; onSkippedVideo calls onSkippedVideo on its result.
     */
    public static AdListener5 obtainAdCallback(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adCallback = adapter.adCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Same result as getSlotId; used as the log tag in onAdClose.
     */
    public static String peekSlotId(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotId = adapter.slotId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Same result as getSlotId; used as the log tag in onAdShow.
     */
    public static String loadSlotId(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotId = adapter.slotId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Same field as getAdCallback; onVideoComplete calls onVideoComplete on its result.
     */
    public static AdListener5 pickAdCallback(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adCallback = adapter.adCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Returns the viewSettings object passed to the constructor, whatever its name suggests.
     */
    public static ViewSettings getBidInfo(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        ViewSettings bidInfo = adapter.viewSettings;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bidInfo;
    }

    /**
     * Same field as getAdCallback; onAdShow uses it for its null check.
     */
    public static AdListener5 peekAdCallback(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adCallback = adapter.adCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Returns codeId, like getCodeId; the onError log includes it.
     */
    public static String readCodeId(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = adapter.codeId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Same field as getAdCallback; onAdClose uses it for its null check.
     */
    public static AdListener5 findAdCallback(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adCallback = adapter.adCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Same field as getAdCallback; the load-success callback uses it for its null check before
     * onAdLoaded.
     */
    public static AdListener5 selectAdCallback(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adCallback = adapter.adCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Returns viewSettings, exactly like getBidInfo.
     */
    public static ViewSettings readBidInfo(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        ViewSettings bidInfo = adapter.viewSettings;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bidInfo;
    }

    /**
     * Returns codeId, like getCodeId; logged in onAdShow.
     */
    public static String fetchCodeId(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = adapter.codeId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Returns positionId, like getAdSourceName; logged on a successful load.
     */
    public static String readAdSourceName(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String adSourceName = adapter.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceName;
    }

    /**
     * Same field as getAdCallback; onAdClose calls onAdClosing on its result before onAdClosed.
     */
    public static AdListener5 grabAdCallback(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adCallback = adapter.adCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Same result as getSlotId; used as the log tag in the parameterless onFullScreenVideoCached.
     */
    public static String querySlotId(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotId = adapter.slotId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Same result as getSlotId; used as the log tag in the load-success callback.
     */
    public static String obtainSlotId(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotId = adapter.slotId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Calls resetState on the adapter; onError calls it before reporting the failure.
     */
    public static void release(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.resetState();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same result as getSlotId; used as the log tag in onAdVideoBarClick.
     */
    public static String findSlotId(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotId = adapter.slotId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Same field as getAdCallback; onAdShow calls onShow on its result.
     */
    public static AdListener5 takeAdCallback(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adCallback = adapter.adCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Same cast as getAppContext, with the same ClassCastException risk; onAdShow uses it to reach
     * TimedSingleton.
     */
    public static Application readAppContext(TtFullScreenVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = (Application) adapter.application;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Starts an asynchronous load and returns right after handing the request to the SDK. The
     * outcome arrives later in exactly one of onError or onFullScreenVideoAdLoad of the listener
     * below. Each call builds a new AdSlot, so a changed codeId or bidAdm takes effect on the next
     * request.
     */
    @Override
    public void onLoadRequested() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot3();
        createAdNative2().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String str) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.error(TtFullScreenVideoAdapter.getSlotId(TtFullScreenVideoAdapter.this), toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + TtFullScreenVideoAdapter.getAdSourceName(TtFullScreenVideoAdapter.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + TtFullScreenVideoAdapter.readCodeId(TtFullScreenVideoAdapter.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + str);
                TtFullScreenVideoAdapter.release(TtFullScreenVideoAdapter.this);
                TtFullScreenVideoAdapter.setErrorMessage(TtFullScreenVideoAdapter.this, i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + str);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891782884L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd tTFullScreenVideoAd) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(TtFullScreenVideoAdapter.obtainSlotId(TtFullScreenVideoAdapter.this), toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + TtFullScreenVideoAdapter.readAdSourceName(TtFullScreenVideoAdapter.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + TtFullScreenVideoAdapter.getCodeId(TtFullScreenVideoAdapter.this));
                TtFullScreenVideoAdapter.this.fullScreenVideoAd = tTFullScreenVideoAd;
                TtFullScreenVideoAdapter.this.reportExtras(tTFullScreenVideoAd.getMediaExtraInfo());
                TtFullScreenVideoAdapter.this.fullScreenVideoAd.setDownloadListener(new DownloadTimingListener());
                // Forwards each SDK display event to adCallback. Every forward is skipped when
                // adCallback is null, but the TimedSingleton calls in onAdShow and onVideoComplete
                // run either way.
                TtFullScreenVideoAdapter.this.fullScreenListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.info(TtFullScreenVideoAdapter.peekSlotId(TtFullScreenVideoAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (TtFullScreenVideoAdapter.findAdCallback(TtFullScreenVideoAdapter.this) != null) {
                            TtFullScreenVideoAdapter.grabAdCallback(TtFullScreenVideoAdapter.this).onAdClosing();
                            TtFullScreenVideoAdapter.getAdCallback(TtFullScreenVideoAdapter.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712891782914L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.info(TtFullScreenVideoAdapter.loadSlotId(TtFullScreenVideoAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + TtFullScreenVideoAdapter.fetchAdSourceName(TtFullScreenVideoAdapter.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + TtFullScreenVideoAdapter.fetchCodeId(TtFullScreenVideoAdapter.this));
                        if (TtFullScreenVideoAdapter.peekAdCallback(TtFullScreenVideoAdapter.this) != null) {
                            TtFullScreenVideoAdapter.takeAdCallback(TtFullScreenVideoAdapter.this).onShow();
                        }
                        TimedSingleton.getInstance(TtFullScreenVideoAdapter.readAppContext(TtFullScreenVideoAdapter.this)).trackEvent(positionId);
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712891782914L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.info(TtFullScreenVideoAdapter.findSlotId(TtFullScreenVideoAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (TtFullScreenVideoAdapter.readAdCallback(TtFullScreenVideoAdapter.this) != null) {
                            TtFullScreenVideoAdapter.fetchAdCallback(TtFullScreenVideoAdapter.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712891782914L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.info(TtFullScreenVideoAdapter.readSlotId(TtFullScreenVideoAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (TtFullScreenVideoAdapter.queryAdCallback(TtFullScreenVideoAdapter.this) != null) {
                            TtFullScreenVideoAdapter.obtainAdCallback(TtFullScreenVideoAdapter.this).onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712891782914L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.info(TtFullScreenVideoAdapter.fetchSlotId(TtFullScreenVideoAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (TtFullScreenVideoAdapter.loadAdCallback(TtFullScreenVideoAdapter.this) != null) {
                            TtFullScreenVideoAdapter.pickAdCallback(TtFullScreenVideoAdapter.this).onVideoComplete();
                        }
                        TimedSingleton.getInstance(TtFullScreenVideoAdapter.getAppContext(TtFullScreenVideoAdapter.this)).reportTiming();
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712891782914L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // Attaches the listener built above so events from an ad shown without showAd
                // still reach adCallback.
                TtFullScreenVideoAdapter.this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(TtFullScreenVideoAdapter.this.fullScreenListener);
                if (TtFullScreenVideoAdapter.selectAdCallback(TtFullScreenVideoAdapter.this) != null) {
                    TtFullScreenVideoAdapter.requireAdCallback(TtFullScreenVideoAdapter.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891782884L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(TtFullScreenVideoAdapter.querySlotId(TtFullScreenVideoAdapter.this), toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891782884L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd tTFullScreenVideoAd) {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891782884L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the slot that both onLoadRequested and getBidToken use, so a bid token and the
     * matching load describe the same slot. It sets codeId, an express size of 500 by 500, deep
     * link support and orientation value 1. It adds withBid only when bidAdm is neither null nor
     * empty, since TextUtils.isEmpty is true for both, and applyRitParams can then adjust the
     * builder before build.
     */
    public final AdSlot buildAdSlot3() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId).setExpressViewAcceptedSize(500, 500).setSupportDeepLink(true).setOrientation(1);
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        applyRitParams(builder);
        AdSlot build = builder.build();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return build;
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        ReflectUtils field = ReflectUtils.reflect(this.fullScreenVideoAd).field(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object fieldValue = field.get();
        ReflectUtils innerField = ReflectUtils.reflect(fieldValue).field(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object innerValue = innerField.get();
        ReflectUtils method = ReflectUtils.reflect(innerValue).method(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject extraInfo = method.get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return extraInfo;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.fullScreenVideoAd != null && activity != null) {
            this.fullScreenVideoAd.setDownloadListener(new DownloadTimingListener());
            this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(this.fullScreenListener);
            this.fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBidToken() {
        long currentTimeMillis = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot3(), true, 8);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    @Override
    public boolean isVideo() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782902L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
