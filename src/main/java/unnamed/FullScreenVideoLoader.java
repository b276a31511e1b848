package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 全屏视频广告加载器
 */
public class FullScreenVideoLoader extends BaseAdLoader {

    private FullScreenVideoAd fullScreenAd;

    public FullScreenVideoLoader(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener, ViewSettings viewParams, String positionId) {
        super(context, notifier, positionConfigItem, adListener, viewParams, positionId);
    }

    @Override
    public void loadAd() {
        long l1 = System.currentTimeMillis();
        fullScreenAd = new FullScreenVideoAd(context, placementId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdShow() {
                long l1 = System.currentTimeMillis();
                // 当广告显示时回调
                LogUtils.info(getAdTagForShowEvent(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getAdListenerForShow(FullScreenVideoLoader.this) != null) {
                    getAdListenerForShowCallback(FullScreenVideoLoader.this).onAdShowed();
                }

                // 调用 biddingSuccess， 参数为胜出方的价格
                if (getFullScreenAd(FullScreenVideoLoader.this) != null) {
                    LogUtils.debugLines(getAdTagForShow(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPlacementId(FullScreenVideoLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getFullScreenAd(FullScreenVideoLoader.this).getECPMLevel());
                    getFullScreenAd(FullScreenVideoLoader.this).biddingSuccess(getFullScreenAd(FullScreenVideoLoader.this).getECPMLevel());
                }
                long l2 = System.currentTimeMillis() - l1;
                if (l2 > 1712891783091L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose(float v) {
                long l1 = System.currentTimeMillis();
                // 广告关闭
                LogUtils.info(getAdTag(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getAdListenerForClose(FullScreenVideoLoader.this) != null) {
                    getAdListener(FullScreenVideoLoader.this).onAdClosed();
                }
                long l2 = System.currentTimeMillis() - l1;
                if (l2 > 1712891783091L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClick() {
                long l1 = System.currentTimeMillis();
                // 广告点击
                LogUtils.info(getAdTagForClose(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getAdListenerForClickCheck(FullScreenVideoLoader.this) != null) {
                    getAdListenerForClick(FullScreenVideoLoader.this).onAdClicked();
                }
                long l2 = System.currentTimeMillis() - l1;
                if (l2 > 1712891783091L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String message) {
                long l1 = System.currentTimeMillis();

                LogUtils.error(getAdTagForFail(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);

                setLastError(FullScreenVideoLoader.this, message);
                reloadAd(FullScreenVideoLoader.this);
                long l2 = System.currentTimeMillis() - l1;
                if (l2 > 1712891783091L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                long l1 = System.currentTimeMillis();
                // 广告加载成功
                LogUtils.info(getAdTagForLoad(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l2 = System.currentTimeMillis() - l1;
                if (l2 > 1712891783091L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdSkip(float v) {
                long l1 = System.currentTimeMillis();
                // 跳过视频
                LogUtils.info(getAdTagForSkip(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getAdListenerForSkipCheck(FullScreenVideoLoader.this) != null) {
                    getAdListenerForSkip(FullScreenVideoLoader.this).onSkippedVideo();
                }
                long l2 = System.currentTimeMillis() - l1;
                if (l2 > 1712891783091L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long l1 = System.currentTimeMillis();
                // 视频文件下载失败
                LogUtils.error(getAdTagForDownloadFail(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                setLastErrorRetry(FullScreenVideoLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));

                reloadAdRetry(FullScreenVideoLoader.this);
                long l2 = System.currentTimeMillis() - l1;
                if (l2 > 1712891783091L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long l1 = System.currentTimeMillis();
                // 视频文件下载成功
                LogUtils.info(getAdTagForDownload(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (isBiddingAd()) {
                    double ecpm = parseEcpm(getFullScreenAd(FullScreenVideoLoader.this).getECPMLevel());
                    setEcpm(FullScreenVideoLoader.this, ecpm);
                }

                if (getAdListenerForLoaded(FullScreenVideoLoader.this) != null) {
                    getAdListenerForLoad(FullScreenVideoLoader.this).onAdLoaded();
                }
                long l2 = System.currentTimeMillis() - l1;
                if (l2 > 1712891783091L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void playCompletion() {
                long l1 = System.currentTimeMillis();

                LogUtils.info(getAdTagForComplete(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getAdListenerForPlay(FullScreenVideoLoader.this) != null) {
                    getAdListenerForComplete(FullScreenVideoLoader.this).onVideoFinish();
                }
                long l2 = System.currentTimeMillis() - l1;
                if (l2 > 1712891783091L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);
        fullScreenAd.setRequestParameters(buildRequestParameters().build());
        fullScreenAd.setAppSid(AppBootstrap.getConfig().getVendorAppId());
        fullScreenAd.load();
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void showAd(Activity activity) {
        long l1 = System.currentTimeMillis();
        fullScreenAd.show();
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyBiddingFail(AdLoader bestAd) {
        long l1 = System.currentTimeMillis();
        super.notifyBiddingFail(bestAd);
        if (fullScreenAd != null) {
            String priceLevel = getPriceLevel();
            HashMap ecpmMap = buildEcpmMap(bestAd);
            LogUtils.debugLines(adTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + priceLevel + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmMap.toString());
            fullScreenAd.biddingFail(priceLevel, ecpmMap);
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public boolean isSupported() {
        long l1 = System.currentTimeMillis();
        boolean isSupported = super.isSupported();
        long l = System.currentTimeMillis() - l1;
        if (l > 1712891783086L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isSupported;
    }

    @Override
    public Object loadAdObject() throws Throwable {
        long l1 = System.currentTimeMillis();
        Object result = ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long l = System.currentTimeMillis() - l1;
        if (l > 1712891783086L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    @Override
    public AdSourceType getAdSourceType() {
        long l1 = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FULL_VIDEO;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    public static void reloadAd(FullScreenVideoLoader loader) {
        long l1 = System.currentTimeMillis();
        loader.handleLoadFailure();
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getAdTag(FullScreenVideoLoader loader) {
        long l1 = System.currentTimeMillis();
        String adTag = loader.adTag;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    public static void reloadAdRetry(FullScreenVideoLoader loader) {
        long l1 = System.currentTimeMillis();
        loader.handleLoadFailure();
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getAdTagForShow(FullScreenVideoLoader loader) {
        long l1 = System.currentTimeMillis();
        String adTag = loader.adTag;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    public static AdListener5 getAdListener(FullScreenVideoLoader loader) {
        long l1 = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getAdTagForSkip(FullScreenVideoLoader loader) {
        long l1 = System.currentTimeMillis();
        String adTag = loader.adTag;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    public static AdListener5 getAdListenerForClick(FullScreenVideoLoader loader) {
        long l1 = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static FullScreenVideoAd getFullScreenAd(FullScreenVideoLoader loader) {
        long l1 = System.currentTimeMillis();
        FullScreenVideoAd ad = loader.fullScreenAd;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static AdListener5 getAdListenerForPlay(FullScreenVideoLoader loader) {
        long l1 = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getAdTagForShowEvent(FullScreenVideoLoader loader) {
        long l1 = System.currentTimeMillis();
        String adTag = loader.adTag;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    public static AdListener5 getAdListenerForShow(FullScreenVideoLoader loader) {
        long l1 = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener5 getAdListenerForLoaded(FullScreenVideoLoader loader) {
        long l1 = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getAdTagForDownload(FullScreenVideoLoader loader) {
        long l1 = System.currentTimeMillis();
        String adTag = loader.adTag;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    public static AdListener5 getAdListenerForSkip(FullScreenVideoLoader loader) {
        long l1 = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getAdTagForDownloadFail(FullScreenVideoLoader loader) {
        long l1 = System.currentTimeMillis();
        String adTag = loader.adTag;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    public static void setLastError(FullScreenVideoLoader loader, String message) {
        long l1 = System.currentTimeMillis();
        loader.setLoadFailMessage(message);
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getAdTagForLoad(FullScreenVideoLoader loader) {
        long l1 = System.currentTimeMillis();
        String adTag = loader.adTag;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    public static AdListener5 getAdListenerForClose(FullScreenVideoLoader loader) {
        long l1 = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void setLastErrorRetry(FullScreenVideoLoader loader, String message) {
        long l1 = System.currentTimeMillis();
        loader.setLoadFailMessage(message);
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener5 getAdListenerForShowCallback(FullScreenVideoLoader loader) {
        long l1 = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener5 getAdListenerForClickCheck(FullScreenVideoLoader loader) {
        long l1 = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener5 getAdListenerForSkipCheck(FullScreenVideoLoader loader) {
        long l1 = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getAdTagForComplete(FullScreenVideoLoader loader) {
        long l1 = System.currentTimeMillis();
        String adTag = loader.adTag;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    public static String getPlacementId(FullScreenVideoLoader loader) {
        long l1 = System.currentTimeMillis();
        String placementId = loader.placementId;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    public static AdListener5 getAdListenerForLoad(FullScreenVideoLoader loader) {
        long l1 = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getAdTagForClose(FullScreenVideoLoader loader) {
        long l1 = System.currentTimeMillis();
        String adTag = loader.adTag;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    public static AdListener5 getAdListenerForComplete(FullScreenVideoLoader loader) {
        long l1 = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getAdTagForFail(FullScreenVideoLoader loader) {
        long l1 = System.currentTimeMillis();
        String adTag = loader.adTag;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    public static void setEcpm(FullScreenVideoLoader loader, Double ecpm) {
        long l1 = System.currentTimeMillis();
        loader.updateEcpm(ecpm);
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712891783086L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
