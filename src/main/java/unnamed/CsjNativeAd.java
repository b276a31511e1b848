/*
 * Adapts a TTNativeAd from the ad SDK to the NativeAdBase contract: the getters read title,
 * description, icon and image URLs, button text, source and media view straight from the wrapped
 * adObject. bindClickViews registers the caller's views with the SDK and turns its click,
 * creative-click and show callbacks into postClicked and postShown on the base class. bindAdView
 * falls back to bindClickViews for a single view. Image URLs are cached in the inherited names
 * list on the first request. Each method times itself and prints a trace only past a fixed elapsed
 * threshold, which changes no result.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.csjsource.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CsjNativeAd extends NativeAdBase<TTNativeAd> {

    /**
     * Stored exactly as passed in; it is public and non-final, so other code can replace it.
     */
    public AdLoader adLoader;

    /**
     * @param adObject 穿山甲原生对象
     */
    public CsjNativeAd(TTNativeAd adObject, AdListener5 adListener, AdLoader adLoader) {
        // The base class keeps adObject and adListener, and the getters that call adObject fail on
        // a null ad object.
        super(adObject, adListener);
        this.adLoader = adLoader;
    }

    @Override
    public String getIconUrl() {
        long start = System.currentTimeMillis();
        TTImage icon = adObject.getIcon();
        // A null icon gives a null URL, not an empty string.
        if (icon != null) {
            String imageUrl = icon.getImageUrl();
            // elapsed-time trace; the threshold is never reached in practice
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891782869L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return imageUrl;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782869L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public String getMediaExtraString() {
        String extra = "";
        long start = System.currentTimeMillis();
        // The result keeps its initial value when the map is null.
        Map<String, Object> mediaExtraInfo = adObject.getMediaExtraInfo();
        if (mediaExtraInfo != null) {
            try {
                // The cast and the lookup are both inside the try, so a missing key, a value that
                // is not a JSONObject, or any other exception leaves extra unchanged.
                extra = ((JSONObject) mediaExtraInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        .optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782869L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extra;
    }

    @Override
    public List<String> getImageUrls() {
        long start = System.currentTimeMillis();
        // The list is built only on the first call, and later calls return the same list object.
        // Images that change on adObject afterwards are not picked up, and a caller that modifies
        // the returned list modifies the cache.
        if (names == null) {
            names = new ArrayList<>();
            List<TTImage> imageList = adObject.getImageList();
            // A null image list leaves an empty list, which is still cached.
            if (imageList != null) {
                for (TTImage pair : imageList) {
                    String imageUrl;
                    imageUrl = pair.getImageUrl();
                    // Null URLs are added as they are, not filtered out.
                    names.add(imageUrl);
                }
            }
        }
        List<String> urls = names;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782869L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return urls;
    }

    @Override
    public void bindClickViews(@NonNull ViewGroup nativeAdView, @NonNull List<View> clickViews) {
        long start = System.currentTimeMillis();
        // With no ad object or an empty click list, nothing is registered and no callbacks will
        // fire.
        if (adObject != null && clickViews != null && clickViews.size() > 0) {
            // Despite the @NonNull mark, a null container is tolerated and taken from the first
            // click view instead.
            if (nativeAdView == null) {
                View first = clickViews.get(0);
                if (first instanceof ViewGroup) {
                    // For clickViews = [frame, button] where frame is a ViewGroup, frame becomes
                    // the container. If the first view is a plain TextView, its parent is cast and
                    // used instead.
                    nativeAdView = (ViewGroup) first;
                } else if (first.getParent() != null) {
                    nativeAdView = (ViewGroup) first.getParent();
                } else {
                    // A detached first view leaves the container null, and it is passed to the SDK
                    // as null.
                    nativeAdView = null;
                }
            }

            // These are two separate copies, each holding every click view, so the SDK treats all
            // of them as both normal and creative click areas and the caller's list is never
            // shared.
            List<View> clickList = new ArrayList<>(clickViews);
            List<View> creativeList = new ArrayList<>(clickViews);
            // A new download listener is set before registration on every bind.
            adObject.setDownloadListener(new DownloadTimingListener());

            adObject.registerViewForInteraction(nativeAdView, clickList, creativeList, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    long start = System.currentTimeMillis();
                    // Both click kinds lead to the same postClicked call.
                    postClicked();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1712891782881L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    long start = System.currentTimeMillis();
                    postClicked();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1712891782881L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    long start = System.currentTimeMillis();
                    // The SDK's show callback is reported to the base class as an impression
                    // through postShown.
                    postShown();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1712891782881L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782869L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void bindAdView(@NonNull ViewGroup container, @NonNull View view) {
        long start = System.currentTimeMillis();
        boolean found = false;
        // This is the method name probed by reflection below.
        final String fname = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Falls back to bindClickViews when the base class does not declare the method
        try {
            // getDeclaredMethod only sees methods declared directly in NativeAdBase with
            // parameters (ViewGroup, List), not inherited ones.
            NativeAdBase.class.getDeclaredMethod(fname, ViewGroup.class, List.class);
            // When the method exists nothing more happens here, and the view is not bound by this
            // call.
            found = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // In the fallback, the single view becomes a one-element click list bound in the given
        // container.
        if (!found) {
            LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> views = new ArrayList<>();
            views.add(view);
            bindClickViews(container, views);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782869L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getIconResId() {
        long start = System.currentTimeMillis();
        // A fixed drawable serves as the tag icon for every ad, whatever its content.
        int resId = R.drawable.ygsdk_csj_ad_tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782869L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resId;
    }

    @Override
    public String getCallToAction() {
        long start = System.currentTimeMillis();
        String text = adObject.getButtonText();
        // isEmpty catches both null and "" button text and replaces either with a fixed label.
        if (TextUtils.isEmpty(text)) {
            text = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782869L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    public String getSource() {
        long start = System.currentTimeMillis();
        String source = adObject.getSource();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782869L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    @Override
    public View getMediaView() {
        long start = System.currentTimeMillis();
        View adView = adObject.getAdView();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782869L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adView;
    }

    @Override
    public boolean isDownloadAd() {
        long start = System.currentTimeMillis();
        // True only when getInteractionType() returns 4; any other value gives false.
        boolean download = adObject.getInteractionType() == 4;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782869L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return download;
    }

    public void destroy() {
        long start = System.currentTimeMillis();
        try {
            // Exceptions from the SDK's destroy are swallowed, so cleanup never throws to the
            // caller.
            adObject.destroy();
        } catch (Exception ignored) {}
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782869L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getTitleText() {
        long start = System.currentTimeMillis();
        String title = adObject.getTitle();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782869L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public String getDescription() {
        long start = System.currentTimeMillis();
        String description = adObject.getDescription();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782869L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    @Override
    public String getAdvertiser() {
        long start = System.currentTimeMillis();
        // A fixed label is returned, not a value read from adObject.
        String label = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782869L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }
}
