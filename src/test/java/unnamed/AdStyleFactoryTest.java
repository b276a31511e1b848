package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.talratra.guang.R;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Native ad styles: a feed style drawn by the loader base, an interstitial style's countdown. */
@RunWith(RobolectricTestRunner.class)
public class AdStyleFactoryTest {

    private boolean closed;

    private final AdListener5 position = new AdListener5() {
        @Override
        public void onAdClosed() {
            closed = true;
        }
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

        FeedLoader(Context context, NativeResponse response, ViewSettings settings, AdListener5 listener) {
            super(context, null, new PositionConfigBean.PositionConfigItem(), listener, settings, "feed");
            this.response = response;
        }

        @Override
        public void loadAd() {
            nativeAd = new NativeAdWrapper(response, adListener);
            adListener.onAdLoaded();
        }
    }

    @Test
    public void loaderDrawsTheAdInAFeedStyleAndItsCloseRemovesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout feed = new FrameLayout(activity);
        ViewSettings settings = new ViewSettings();
        settings.setContainer(feed);
        NativeResponse response = loadFeedAd(activity);
        FeedLoader loader = new FeedLoader(activity, response, settings, position);
        loader.onStartLoad();
        loader.show(activity, 0);

        assertEquals(response.getTitle(), ((TextView) feed.findViewById(R.id.title)).getText().toString());
        assertEquals(response.getDesc(), ((TextView) feed.findViewById(R.id.sub_title)).getText().toString());
        assertEquals(activity.getString(R.string.baidu_ad_btn_ad_detail), ((TextView) feed.findViewById(R.id.btn)).getText().toString());

        feed.findViewById(R.id.close_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, feed.getChildCount());
        assertTrue(closed);
    }

    @Test
    public void interstitialStyleCountsDownAndHidesItsCounterAtTheEnd() {
        Context context = RuntimeEnvironment.getApplication();
        NativeAdWrapper ad = new NativeAdWrapper(loadFeedAd(context), position);
        AdListener view = AdStyleFactory.createStyle(6, context, new FrameLayout(context), ad);
        view.setNativeDate(ad);

        view.onIndexChanged(3);
        assertEquals(View.VISIBLE, view.getTextView().getVisibility());
        view.onIndexChanged(-1);
        assertEquals(View.GONE, view.getTextView().getVisibility());
    }
}
