/*
 * Adapts an SDK NativeResponse to NativeAdBase so that shared ad code can read its title,
 * description, images, icon and button label. Most getters forward to the wrapped response, which
 * is held in the inherited adObject field. getImageUrls builds its list once and caches it.
 * bindClickViews registers views with the SDK and turns the SDK's exposure and click callbacks
 * into the base class's postShown and postClicked. Every method times its body and prints only
 * when the elapsed time exceeds a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class NativeAdWrapper extends NativeAdBase<NativeResponse> {

    /**
     * Passes the response and the listener up to NativeAdBase. The getters below call methods on
     * adObject without a null check, so the response must be non-null for them to work.
     */
    public NativeAdWrapper(NativeResponse adObject, AdListener5 shown) {
        super(adObject, shown);
    }

    /**
     * Gives the anonymous SDK listener in bindClickViews access to the enclosing wrapper's
     * adObject. It returns Object, so the caller casts the result back to NativeResponse.
     */
    public static Object adObjectOf(NativeAdWrapper wrapper) {
        long startTime = System.currentTimeMillis();
        Object response = wrapper.adObject;
        long elapsed = System.currentTimeMillis() - startTime;
        // The print runs only when the measured time exceeds this constant; every method in this
        // class repeats the same pattern.
        if (elapsed > 1712891783094L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    @Override
    public String getIconUrl() {
        long startTime = System.currentTimeMillis();
        String c = adObject.getIconUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783094L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return c;
    }

    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis();
        // names is an inherited cache that is filled only on the first call. If the response
        // offers no URLs, an empty list is cached and returned, never null.
        if (names == null) {
            names = new ArrayList<>();
            // A non-empty single image URL takes precedence over the multi-picture list. For
            // example, an imageUrl of "a" with multi-pics [b, c] yields [a], while an empty
            // imageUrl yields [b, c].
            if (!TextUtils.isEmpty(adObject.getImageUrl())) {
                names.add(adObject.getImageUrl());
            } else {
                if (null != adObject.getMultiPicUrls() && adObject.getMultiPicUrls().size() > 0) {
                    names.addAll(adObject.getMultiPicUrls());
                }
            }
        }
        List<String> r = names;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783094L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    @Override
    public void bindClickViews(@NonNull ViewGroup adTargetView, @NonNull final List<View> clickableViews) {
        long startTime = System.currentTimeMillis();
        // Nothing is registered when the response is null or the view list is null or empty. In
        // that case the method only records its timing.
        if (null != adObject && null != clickableViews && clickableViews.size() > 0) {
            final ViewGroup finalAdTargetView;
            // Without a given container, the first clickable view is used if it is a ViewGroup.
            // Otherwise its parent is used, and that parent must be a ViewGroup for the cast to
            // succeed.
            if (null == adTargetView) {
                final View firstView = clickableViews.get(0);
                if (firstView instanceof ViewGroup) {
                    finalAdTargetView = (ViewGroup) firstView;
                } else {
                    finalAdTargetView = (ViewGroup) firstView.getParent();
                }
            } else {
                finalAdTargetView = adTargetView;
            }
            // The same list is passed for both view-list arguments, so every clickable view is
            // also handed to the SDK as a view to watch.
            adObject.registerViewForInteraction(finalAdTargetView, clickableViews, clickableViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    long startTime = System.currentTimeMillis();
                    LogUtils.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    ((NativeResponse) NativeAdWrapper.adObjectOf(NativeAdWrapper.this)).recordImpression(finalAdTargetView);
                    NativeAdWrapper.this.postShown();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891783089L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADExposureFailed(int errorCode) {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891783089L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdUnionClick() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891783089L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdClick() {
                    long startTime = System.currentTimeMillis();
                    LogUtils.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // This is the only path by which a click reaches the base class's click
                    // notification.
                    NativeAdWrapper.this.postClicked();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891783089L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADStatusChanged() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891783089L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783094L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void bindAdView(@NonNull ViewGroup container, @NonNull View adTargetView) {
        long startTime = System.currentTimeMillis();
        boolean findGoodMethod = false;
        // Only falls back to single-view binding when the base class lacks the list-based method
        try {
            // getDeclaredMethod finds only methods declared in NativeAdBase itself, not inherited
            // ones. When the lookup fails, the stack trace is printed and the fallback below runs.
            NativeAdBase.class.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            findGoodMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!findGoodMethod) {
            LogUtils.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // adTargetView is wrapped in a one-element list so the list-based bindClickViews can
            // register it, with container as the target group.
            List<View> works = new ArrayList<>();
            works.add(adTargetView);
            bindClickViews(container, works);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783094L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getIconResId() {
        long startTime = System.currentTimeMillis();
        // Returns a bundled mipmap resource id rather than a URL, so the icon is the same for
        // every ad from this source.
        int c = R.mipmap.ygsdk_baidu_ad_logo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783094L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return c;
    }

    @Override
    public String getBody() {
        long startTime = System.currentTimeMillis();
        // The body is filled from the response's logo URL, not from ad text; the ad text is
        // returned by getDescription.
        String c = adObject.getBaiduLogoUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783094L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return c;
    }

    @Override
    public String getCallToAction() {
        long startTime = System.currentTimeMillis();
        // Download ads get the download label and all others get the detail label. The string is
        // resolved through AppBootstrap's context, so that context must be available when this is
        // called.
        int s = isDownloadAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        String c = AppBootstrap.getAppContext().getResources().getString(s);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783094L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return c;
    }

    public String getBrandName() {
        long startTime = System.currentTimeMillis();
        String b = adObject.getBrandName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783094L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    @Override
    public boolean isDownloadAd() {
        long startTime = System.currentTimeMillis();
        // Only an action type of exactly 2 counts as a download. Any other value makes
        // getCallToAction pick the detail label.
        boolean b = adObject.getAdActionType() == 2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783094L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    @Override
    public String getTitleText() {
        long startTime = System.currentTimeMillis();
        String d = adObject.getTitle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783094L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return d;
    }

    @Override
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        String d = adObject.getDesc();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783094L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return d;
    }

    @Override
    public String getAdvertiser() {
        long startTime = System.currentTimeMillis();
        // The advertiser is a decoded constant that does not depend on the wrapped response.
        String a = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783094L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return a;
    }

    @Override
    public View getMediaView() {
        long startTime = System.currentTimeMillis();
        // No media view is supplied, so callers always get null and must handle it.
        View v = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783094L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    public void destroy() {
        // Releases nothing: the wrapped response and the cached image list are left untouched.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783094L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
