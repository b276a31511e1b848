package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.net.Uri;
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

import javax.imageio.ImageIO;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Native ad styles: every style number, the draw and marquee views. (A feed and an interstitial style drawn by a Baidu
 * loader and closed: BaiduAdSourceTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class AdStyleFactoryTest {

    private final AdListener5 position = new AdListener5() {
    };

    /** A Baidu feed ad from the SDK stand-in. */
    private static NativeResponse loadFeedAd(Context context) {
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
        shadowOf(Looper.getMainLooper()).idle();
        return loaded.get(0);
    }

    /** A feed loader as the Baidu one: it wraps the ad with the listener the base hands it. */
    static class FeedLoader extends AdLoader {
        private final NativeResponse response;

        FeedLoader(Context context, NativeResponse response, ViewSettings settings, AdListener5 listener,
                   PositionConfigBean.PositionConfigItem position) {
            super(context, null, position, listener, settings, "feed");
            this.response = response;
        }

        @Override
        public void loadAd() {
            nativeAd = new NativeAdWrapper(response, adListener);
            adListener.onAdLoaded();
        }
    }

    /** Job 26 (the splash drawn from a native ad: CsjAdSourceTest). */
    @Test
    @Config(shadows = HiddenColorShadow.class) // the draw view's text colour is a hidden (here empty) string
    public void drawAdInItsDrawViewAndAMarqueeStyleWithItsImageBanner() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout feed = new FrameLayout(activity);
        activity.setContentView(feed);
        ViewSettings settings = new ViewSettings();
        settings.setContainer(feed);

        new TtSdkAdapter().showWithCallback(activity.getApplication(),
                AdConfig2.newBuilder().setPlatformAppId("5001121").build(), (success, message) -> { });
        PositionConfigBean.PositionConfigItem draw = new PositionConfigBean.PositionConfigItem();
        draw.setAdType(8);
        draw.setAdId("946002");
        AdLoader drawLoader = new AdLoaderCreator().createLoader(activity, new TtSdkAdapter(), draw, position, settings, "2001");
        drawLoader.onStartLoad();
        shadowOf(Looper.getMainLooper()).idle();
        drawLoader.show(activity, 0);
        assertEquals("CSJ ad 946002", ((TextView) feed.findViewById(R.id.ad_title)).getText().toString());

        File image = File.createTempFile("banner", ".png");
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", image);
        NativeResponse feedAd = loadFeedAd(activity);
        NativeResponse withImage = (NativeResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{NativeResponse.class}, (proxy, method, args) -> method.getName().equals("getImageUrl")
                        ? Uri.fromFile(image).toString() : method.invoke(feedAd, args));
        PositionConfigBean.PositionConfigItem marquee = new PositionConfigBean.PositionConfigItem();
        marquee.setAdStyle(21);
        FeedLoader marqueeLoader = new FeedLoader(activity, withImage, settings, position, marquee);
        marqueeLoader.onStartLoad();
        marqueeLoader.show(activity, 0);
        assertEquals(View.VISIBLE, feed.findViewById(R.id.adMarqueeView).getVisibility());

        ViewGroup banner = feed.findViewById(R.id.fl_ad_img);
        for (int i = 0; i < 250 && banner.getLayoutParams().height != banner.getWidth() / 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(banner.getChildAt(0) instanceof ImageView);
        assertEquals(banner.getWidth() / 2, banner.getLayoutParams().height);
    }

    @Test
    public void everyStyleNumberComesUpWithTheAdsTitle() {
        Context context = RuntimeEnvironment.getApplication();
        NativeResponse feedAd = loadFeedAd(context);
        NativeResponse withImages = (NativeResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{NativeResponse.class}, (proxy, method, args) -> method.getName().equals("getMultiPicUrls")
                        ? List.of("file:///a.png", "file:///b.png") : method.invoke(feedAd, args));
        for (int style = 0; style <= 57; style++) {
            NativeAdWrapper ad = new NativeAdWrapper(withImages, position);
            AdView2 feed = AdStyleFactory.createLegacyStyle(style, context, new FrameLayout(context), ad);
            AdView2 interstitial = AdStyleFactory.createStyle(style, context, new FrameLayout(context), ad);
            for (AdView2 view : List.of(feed, interstitial)) {
                view.setNativeDate(ad);
                if (view.getTitleView() != null) {
                    assertEquals(feedAd.getTitle(), view.getTitleView().getText().toString());
                }
            }
        }
    }
}
