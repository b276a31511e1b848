/*
 * Adapts a Baidu NativeResponse to the program's NativeAdBase contract so shared rendering code
 * can read text, images, icon and call-to-action and can bind views. Most getters read straight
 * from the response held in the inherited adObject field. getImageUrls builds its list once and
 * caches it in the inherited names field. bindClickViews registers views with the SDK and turns
 * its exposure and click callbacks into postShown and postClicked; bindAdView routes through it
 * only when a reflective lookup on NativeAdBase fails. getMediaView lazily builds one XNativeView
 * for video ads, using the context set in the constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one NativeResponse: the base constructor keeps the response and listener, and this class
 * adds only a context and a cached video view.
 */
public class BaiduNativeAd2 extends NativeAdBase<NativeResponse> {

    /**
     * Used only by getMediaView to build the video view; when it is null, getMediaView returns
     * null even for a video ad.
     */
    private Context context;

    /**
     * Created on the first getMediaView call that passes its checks and reused afterwards, so
     * every later call returns the same view bound to this ad.
     */
    public XNativeView videoView;

    public BaiduNativeAd2(Context context, NativeResponse nativeResponse, AdListener5 listener) {
        super(nativeResponse, listener);
        // Goes through setContext so construction and later updates share one path.
        setContext(context);
    }

    // Static accessor for the wrapped ad object, used from the interaction listener
    public static Object getAdObject(BaiduNativeAd2 ad) {
        long startTime = System.currentTimeMillis();
        // Returned as Object, so callers such as the exposure listener cast it back to
        // NativeResponse.
        Object adObject = ad.adObject;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783090L) {
            System.out.println(elapsed
                    + DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
        }
        return adObject;
    }

    @Override
    public String getIconUrl() {
        long startTime = System.currentTimeMillis();
        // Passed through unchanged; no null or empty check is made here.
        String iconUrl = adObject.getIconUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783090L) {
            System.out.println(elapsed
                    + DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis();
        // names is filled only on the first call and then returned as is, so later changes to the
        // response's image fields are not picked up.
        if (names == null) {
            names = new ArrayList<>();
            // A single main image wins over the multi-picture list, so an ad with both yields one
            // URL. An ad with neither yields an empty list, not null.
            if (!TextUtils.isEmpty(adObject.getImageUrl())) {
                names.add(adObject.getImageUrl());
            } else if (adObject.getMultiPicUrls() != null && adObject.getMultiPicUrls().size() > 0) {
                // For example, no main image and three multi-picture URLs give a list of three, in
                // the SDK's order.
                names.addAll(adObject.getMultiPicUrls());
            }
        }
        List<String> list = names;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783090L) {
            System.out.println(elapsed
                    + DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    @Override
    public void bindClickViews(@NonNull ViewGroup clickView, @NonNull final List<View> clickViews) {
        // Holds the container as a View so the exposure callback can capture whatever container is
        // finally chosen below.
        View view = clickView;
        long startTime = System.currentTimeMillis();
        // bind clickView and clickViews
        if (adObject != null && clickViews != null && clickViews.size() > 0) {
            // Without a container, fall back to the first view or its parent
            if (clickView == null) {
                // Only the first view decides the container; the rest take no part in this choice.
                View firstView = clickViews.get(0);
                // A first view that is itself a ViewGroup becomes its own container.
                if (firstView instanceof ViewGroup) {
                    clickView = (ViewGroup) firstView;
                    view = clickView;
                } else if (firstView.getParent() != null) {
                    // Otherwise its parent is used; the cast throws ClassCastException if that
                    // parent is not a ViewGroup.
                    clickView = (ViewGroup) firstView.getParent();
                    view = clickView;
                } else {
                    // A detached, non-group first view leaves no container, so null is passed both
                    // to the SDK and to recordImpression.
                    clickView = null;
                    view = null;
                }
            }
            // Copied into a final local so the anonymous listener can capture it.
            final View exposedView = view;

            // Only exposure and click reach the base class; the other callbacks just log or do
            // nothing.
            NativeResponse.AdInteractionListener adInteractionListener = new NativeResponse.AdInteractionListener() {

                @Override
                public void onADExposed() {
                    long listenerStartTime = System.currentTimeMillis();
                    LogUtils.warn(null, DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
                    ((NativeResponse) BaiduNativeAd2.getAdObject(BaiduNativeAd2.this)).recordImpression(exposedView);
                    BaiduNativeAd2.this.postShown();
                    long listenerElapsed = System.currentTimeMillis() - listenerStartTime;
                    if (listenerElapsed > 1712891783088L) {
                        System.out.println(listenerElapsed
                                + DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADExposureFailed(int i) {
                    long listenerStartTime = System.currentTimeMillis();
                    long listenerElapsed = System.currentTimeMillis() - listenerStartTime;
                    if (listenerElapsed > 1712891783088L) {
                        System.out.println(listenerElapsed
                                + DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADStatusChanged() {
                    long listenerStartTime = System.currentTimeMillis();
                    LogUtils.warn(null, DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
                    long listenerElapsed = System.currentTimeMillis() - listenerStartTime;
                    if (listenerElapsed > 1712891783088L) {
                        System.out.println(listenerElapsed
                                + DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdClick() {
                    long listenerStartTime = System.currentTimeMillis();
                    LogUtils.warn(null, DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
                    // Each SDK click is forwarded to the base class through postClicked.
                    BaiduNativeAd2.this.postClicked();
                    long listenerElapsed = System.currentTimeMillis() - listenerStartTime;
                    if (listenerElapsed > 1712891783088L) {
                        System.out.println(listenerElapsed
                                + DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdUnionClick() {
                    long listenerStartTime = System.currentTimeMillis();
                    LogUtils.warn(null, DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
                    long listenerElapsed = System.currentTimeMillis() - listenerStartTime;
                    if (listenerElapsed > 1712891783088L) {
                        System.out.println(listenerElapsed
                                + DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
                    }
                }
            };
            // The same list is passed as both view arguments. When the response is null or the
            // list is empty, nothing is registered at all.
            adObject.registerViewForInteraction(clickView, clickViews, clickViews, adInteractionListener);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783090L) {
            System.out.println(elapsed
                    + DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void bindAdView(@NonNull ViewGroup adContainer, @NonNull View contentView) {
        long startTime = System.currentTimeMillis();
        boolean hasThisFun = false;
        // The method name is resolved at run time, and the lookup needs a method that takes a
        // ViewGroup and a List.
        String fun = DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{});
        try {
            // getDeclaredMethod sees only methods declared on NativeAdBase itself, not inherited
            // ones.
            NativeAdBase.class.getDeclaredMethod(fun, ViewGroup.class, List.class);
            hasThisFun = true;
        } catch (NoSuchMethodException e) {
            // A missing method is not treated as an error: the trace is printed and the fallback
            // below runs.
            e.printStackTrace();
        }
        // Only when the lookup fails is contentView bound as the sole click view inside
        // adContainer; if the method exists, this call binds nothing.
        if (!hasThisFun) {
            LogUtils.warn(null, DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
            List<View> viewList = new ArrayList<>();
            viewList.add(contentView);
            bindClickViews(adContainer, viewList);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783090L) {
            System.out.println(elapsed
                    + DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getIconResId() {
        long startTime = System.currentTimeMillis();
        // A bundled logo resource, the same for every ad this class wraps.
        int resId = R.mipmap.ygsdk_baidu_ad_logo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783090L) {
            System.out.println(elapsed
                    + DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
        }
        return resId;
    }

    @Override
    public String getBody() {
        long startTime = System.currentTimeMillis();
        // Logs the logo URL and then returns that URL, not the ad description, as the body.
        LogUtils.info(null, DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}) + adObject.getBaiduLogoUrl());
        String baiduLogoUrl = adObject.getBaiduLogoUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783090L) {
            System.out.println(elapsed
                    + DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
        }
        return baiduLogoUrl;
    }

    @Override
    public String getCallToAction() {
        long startTime = System.currentTimeMillis();
        // When isDownloadAd is true (action type 2) the download label is used; every other ad
        // gets the detail label.
        int resId = isDownloadAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        // Resolved through the app-wide context rather than the stored one, so it works even when
        // context is null.
        String actionText = AppBootstrap.getAppContext().getResources().getString(resId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783090L) {
            System.out.println(elapsed
                    + DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
        }
        return actionText;
    }

    public String getBrandName() {
        long startTime = System.currentTimeMillis();
        // Passed through from the response with no fallback.
        String brandName = adObject.getBrandName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783090L) {
            System.out.println(elapsed
                    + DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
        }
        return brandName;
    }

    public void setContext(Context context) {
        long startTime = System.currentTimeMillis();
        // Replaces any earlier context; an existing videoView keeps the context it was built with.
        this.context = context;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783090L) {
            System.out.println(elapsed
                    + DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getMediaView() {
        long startTime = System.currentTimeMillis();
        // A video needs both a non-empty URL and a positive duration. A URL with duration 0 still
        // returns null here, leaving callers to fall back to images.
        if (TextUtils.isEmpty(adObject.getVideoUrl()) || adObject.getDuration() <= 0) {
            LogUtils.info(null, DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783090L) {
                System.out.println(elapsed
                        + DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Checked after the video test, so ads without video never need a context.
        if (context == null) {
            LogUtils.warn(null, DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783090L) {
                System.out.println(elapsed
                        + DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (videoView == null) {
            // Built and configured once with a 1 dp progress bar, bound to this response and
            // rendered; later calls skip this whole block.
            videoView = new XNativeView(context);
            videoView.setShowProgress(true); // 设置进度条
            videoView.setProgressBarColor(Color.GRAY); // 设置进度条颜色
            videoView.setProgressBackgroundColor(Color.BLACK); // 设置进度条背景颜色
            videoView.setProgressHeightInDp(1);
            videoView.setNativeItem(adObject);
            videoView.render();
        }
        XNativeView view = videoView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783090L) {
            System.out.println(elapsed
                    + DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public boolean isDownloadAd() {
        long startTime = System.currentTimeMillis();
        // Only action type 2 gives true; any other value, including an unknown one, gives false.
        boolean isDownload = adObject.getAdActionType() == 2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783090L) {
            System.out.println(elapsed
                    + DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
        }
        return isDownload;
    }

    @Override
    public String getTitleText() {
        long startTime = System.currentTimeMillis();
        // Passed through from the response.
        String title = adObject.getTitle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783090L) {
            System.out.println(elapsed
                    + DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        // Passed through from the response's description field.
        String desc = adObject.getDesc();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783090L) {
            System.out.println(elapsed
                    + DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    @Override
    public String getAdvertiser() {
        long startTime = System.currentTimeMillis();
        // The advertiser label is a fixed string resolved at run time and does not depend on the
        // response.
        String source = DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783090L) {
            System.out.println(elapsed
                    + DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    /**
     * Leaves videoView, context and the cached names in place, so a later getMediaView still
     * returns the same view.
     */
    public void release() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783090L) {
            System.out.println(elapsed
                    + DecryptUtil2.decryptFunction(new byte[]{}, new byte[]{}));
        }
    }
}
