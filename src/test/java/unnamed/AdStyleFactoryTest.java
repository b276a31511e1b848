package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdStyleFactoryTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private boolean closed;

    /** A Baidu feed ad from the SDK stand-in, wrapped as the Baidu feed loader wraps it. */
    private NativeAdWrapper loadFeedAd() {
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
        return new NativeAdWrapper(loaded.get(0), new AdListener5() {
            @Override
            public void onAdClosed() {
                closed = true;
            }
        });
    }

    @Test
    public void feedStyleShowsTheAdAndItsCloseRemovesIt() {
        NativeAdWrapper ad = loadFeedAd();
        FrameLayout feed = new FrameLayout(context);
        AdView2 view = AdStyleFactory.createLegacyStyle(1, context, feed, ad);
        feed.addView(view.getBannerContainer2());
        view.setNativeDate(ad);

        assertEquals(ad.getTitleText(), view.getTitleView().getText().toString());
        assertEquals(ad.getDescription(), view.getHeadlineView().getText().toString());
        assertEquals(context.getString(com.talratra.guang.R.string.baidu_ad_btn_ad_detail), view.getCallToActionView().getText().toString());

        view.getCloseView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, feed.getChildCount());
        assertTrue(closed);
    }

    @Test
    public void interstitialStyleCountsDownAndHidesItsCounterAtTheEnd() {
        NativeAdWrapper ad = loadFeedAd();
        AdListener view = AdStyleFactory.createStyle(6, context, new FrameLayout(context), ad);
        view.setNativeDate(ad);

        view.onIndexChanged(3);
        assertEquals(View.VISIBLE, view.getTextView().getVisibility());
        view.onIndexChanged(-1);
        assertEquals(View.GONE, view.getTextView().getVisibility());
    }
}
