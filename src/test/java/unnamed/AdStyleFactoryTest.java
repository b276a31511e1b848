/*
 * Checks that native ads from the Baidu and CSJ SDKs come out as the expected views. Each test
 * obtains an ad, either through a loader or through loadFeedAd, and then inspects the views that
 * the loader, ImageBannerLoader or AdStyleFactory builds from it. The tests share one listener,
 * `position`, which ignores every event. A loader has to load, and the main looper has to be
 * idled, before show is called, because load results are delivered through that looper. A CSJ
 * loader also needs TtSdkAdapter.showWithCallback to have initialised the SDK before the loader is
 * created.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.talratra.guang.R;
import com.syvetor.answer.web.HiddenColorShadow;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Native ad styles: every style number, the draw and marquee views. (A feed and an interstitial style drawn by a Baidu
 * loader and closed: BaiduAdSourceTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class AdStyleFactoryTest {

    /**
     * The anonymous subclass overrides nothing, so every callback keeps AdListener5's own
     * behaviour. It is handed to each loader and wrapper that needs a position listener; no test
     * reads it back.
     */
    private final AdListener5 position = new AdListener5() {
    };

    /** A Baidu feed ad from the SDK stand-in. */
    private static NativeResponse loadFeedAd(Context context) {
        // Only onNativeLoad adds to this list. If the SDK reports a failure or no ad, the list
        // stays empty.
        List<NativeResponse> loaded = new ArrayList<>();
        new BaiduNativeManager(context, "feed").loadFeedAd(new RequestParameters.Builder().build(),
                new BaiduNativeManager.FeedAdListener() {
                    public void onNativeLoad(List<NativeResponse> ads) { loaded.addAll(ads); }
                    public void onNativeFail(int code, String message) { }
                    public void onNoAd(int code, String message) { }
                    public void onVideoDownloadSuccess() { }
                    public void onVideoDownloadFailed() { }
                    public void onLpClosed() { }
                });
        // Idling runs whatever was posted to the main looper, so a load delivered there reaches
        // the list before get(0). If nothing was loaded, get(0) throws IndexOutOfBoundsException
        // and the calling test fails there.
        shadowOf(Looper.getMainLooper()).idle();
        return loaded.get(0);
    }

    /** The draw-video view, the marquee and the image banner (the splash drawn from a native ad: CsjAdSourceTest). */
    @Test
    @Config(shadows = HiddenColorShadow.class) // the draw view's text colour is a hidden (here empty) string
    public void drawAdInItsDrawViewAndAMarqueeStyleWithItsImageBanner() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout feed = new FrameLayout(activity);
        activity.setContentView(feed);
        ViewSettings settings = new ViewSettings();
        settings.setContainer(feed);

        // This initialises the CSJ SDK with an app id before any CSJ loader is built. The callback
        // ignores the result.
        new TtSdkAdapter().showWithCallback(activity.getApplication(),
                AdConfig2.newBuilder().setPlatformAppId("5001121").build(), (success, message) -> { });
        PositionConfigBean.PositionConfigItem draw = new PositionConfigBean.PositionConfigItem();
        // Type 8 through AdLoaderCreator with the CSJ adapter gives the draw ad, which this test
        // expects to put a title into the container's ad_title view.
        draw.setAdType(8);
        draw.setAdId("946002");
        AdLoader drawLoader = new AdLoaderCreator().createLoader(activity, new TtSdkAdapter(), draw, position, settings, "2001");
        // onStartLoad starts the request. The idle below lets the loaded ad arrive before show.
        drawLoader.onStartLoad();
        shadowOf(Looper.getMainLooper()).idle();
        drawLoader.show(activity, 0);
        // The title is "CSJ ad " followed by the ad id, so this also confirms that the configured
        // id "946002" reached the view.
        assertEquals("CSJ ad 946002", ((TextView) feed.findViewById(R.id.ad_title)).getText().toString());

        PositionConfigBean.PositionConfigItem marquee = new PositionConfigBean.PositionConfigItem();
        marquee.setAdType(3);
        marquee.setAdId("7103");
        // Style 21 is the marquee style. This loader comes from PositionAdLoaderFactory with
        // SdkInitializer and is started with load(), not onStartLoad().
        marquee.setAdStyle(21);
        AdLoader marqueeLoader = new PositionAdLoaderFactory().createLoader(activity, new SdkInitializer(), marquee, position, settings, "1001");
        marqueeLoader.load();
        shadowOf(Looper.getMainLooper()).idle();
        marqueeLoader.show(activity, 0);
        assertEquals(View.VISIBLE, feed.findViewById(R.id.adMarqueeView).getVisibility());

        ViewGroup banner = feed.findViewById(R.id.fl_ad_img);
        ImageView image = (ImageView) banner.getChildAt(0);
        // The picture arrives asynchronously, so the loop checks up to 250 times with 20 ms
        // sleeps, about 5 seconds in all. It idles the looper after each sleep so that anything
        // posted back gets to run.
        for (int i = 0; i < 250 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the loop ran out with no drawable, the cast yields null and getBitmap throws
        // NullPointerException.
        Bitmap picture = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The banner height must equal the banner width divided by the picture's aspect ratio,
        // truncated to an int. For example, a 640-wide banner with a 400x200 picture has ratio
        // 2.0, giving a height of 320.
        assertEquals((int) (banner.getWidth() / (picture.getWidth() / (double) picture.getHeight())), banner.getLayoutParams().height);
    }

    /** A video ad's media view first laid out with no height yet: the image banner sizes its box once the view has one. */
    @Test
    public void theBannerBoxTakesTheVideosRatioOnceItsViewHasAHeight() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout box = new FrameLayout(activity);
        // The content is 640 px wide and 100 px high. The banner box is sized against this width.
        activity.setContentView(box, new ViewGroup.LayoutParams(640, 100));
        // A one-element array lets the anonymous view's onMeasure read a height that the test
        // changes later.
        int[] videoHeight = {0};
        View video = new View(activity) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                // The view takes the full offered width and the height from videoHeight, which is
                // 0 at first.
                setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), videoHeight[0]);
            }
        };
        // The wrapper subclass returns the test view as the media view, so ImageBannerLoader sizes
        // the box from that view's measured size.
        new ImageBannerLoader(box).apply(new NativeAdWrapper(loadFeedAd(activity), position) {
            @Override
            public View getMediaView() {
                return video;
            }
        });
        // This first layout pass runs while the video height is still 0, the case in which the box
        // has no ratio to take yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Once the view measures 640x180, the box height becomes 640 / (640 / 180) = 180.
        videoHeight[0] = 180;
        video.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(180, box.getLayoutParams().height);
    }

    @Test
    public void everyStyleNumberComesUpWithTheAdsTitle() {
        Context context = RuntimeEnvironment.getApplication();
        NativeResponse feedAd = loadFeedAd(context);
        // The proxy forwards every NativeResponse call to feedAd except getMultiPicUrls. That call
        // returns two file URLs, so styles that draw several pictures have some to use.
        NativeResponse withImages = (NativeResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{NativeResponse.class}, (proxy, method, args) -> method.getName().equals("getMultiPicUrls")
                        ? List.of("file:///a.png", "file:///b.png") : method.invoke(feedAd, args));
        // Style numbers 0 through 57 inclusive are each built both by the feed factory
        // (createLegacyStyle) and by the interstitial factory (createStyle).
        for (int style = 0; style <= 57; style++) {
            NativeAdWrapper ad = new NativeAdWrapper(withImages, position);
            AdView2 feed = AdStyleFactory.createLegacyStyle(style, context, new FrameLayout(context), ad);
            AdView2 interstitial = AdStyleFactory.createStyle(style, context, new FrameLayout(context), ad);
            for (AdView2 view : List.of(feed, interstitial)) {
                // setNativeDate binds the ad to the view, which is what fills in the title text.
                view.setNativeDate(ad);
                // A style with no title view is skipped, so only the styles that show a title are
                // checked against the ad's title.
                if (view.getTitleView() != null) {
                    assertEquals(feedAd.getTitle(), view.getTitleView().getText().toString());
                }
            }
        }
    }
}
