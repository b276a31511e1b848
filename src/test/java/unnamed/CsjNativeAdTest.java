package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CsjNativeAdTest {

    @Test
    public void aCsjFeedAdBoundToItsViewsReportsItsShowAndClick() {
        Application app = RuntimeEnvironment.getApplication();
        List<TTFeedAd> loaded = new ArrayList<>();
        TTAdSdk.getAdManager().createAdNative(app).loadFeedAd(
                new AdSlot.Builder().setCodeId("945001").setAdCount(1).setImageAcceptedSize(640, 320).build(),
                new TTAdNative.FeedAdListener() {
                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onFeedAdLoad(List<TTFeedAd> ads) {
                        loaded.addAll(ads);
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loaded.size());

        List<String> events = new ArrayList<>();
        CsjNativeAd ad = new CsjNativeAd(loaded.get(0), new AdListener5() {
            @Override
            public void onAdShown() {
                events.add("shown");
            }

            @Override
            public void onAdClicked() {
                events.add("clicked");
            }
        }, null);
        assertNotNull(ad.getIconUrl());
        assertEquals(1, ad.getImageUrls().size());

        FrameLayout container = new FrameLayout(app);
        Button button = new Button(app);
        container.addView(button);
        ad.bindClickViews(container, Collections.<View>singletonList(button));
        shadowOf(Looper.getMainLooper()).idle();
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("shown", "clicked"), events);
    }
}
