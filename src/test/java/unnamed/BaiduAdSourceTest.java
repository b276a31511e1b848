/*
 * Drives Baidu ad loaders made by PositionAdLoaderFactory with SdkInitializer. The helper `loader`
 * builds each one from an ad type, a place id and an optional container. Every test loads the ad,
 * idles the main looper so the result arrives, and, where it shows the ad, compares the names
 * Events recorded with the expected sequence. The types used are 2 (splash), 3 and 8 (feed and
 * interstitial feed), 6 (reward) and 10 (interstitial). Types 9 and 10 with an empty place id are
 * the refused case.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talratra.guang.R;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Baidu ads asked through the network's own factory (as AdLoaderFactory5 asks it), loaded and shown. */
@RunWith(RobolectricTestRunner.class)
public class BaiduAdSourceTest {

    /**
     * Events records each callback as a name, in the order the callbacks arrive.
     */
    static class Events implements AdErrorCallback {
        final List<String> seen = new ArrayList<>();

        @Override public void onAdShown() { seen.add("shown"); }
        @Override public void onAdClicked() { seen.add("clicked"); }
        @Override public void onAdClosed() { seen.add("closed"); }
        /**
         * Any onAdEvent is recorded as "rewarded". Only the reward test expects one.
         */
        @Override public void onAdEvent(AdEvent event) { seen.add("rewarded"); }
    }

    /**
     * JUnit makes a new test instance for each test, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    /**
     * The config item and a ViewSettings holding the container are built here. A null container is
     * passed for ads that draw over the activity instead.
     */
    private AdLoader loader(int adType, String adId, ViewGroup container, Events events) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(adType);
        item.setAdId(adId);
        ViewSettings settings = new ViewSettings();
        settings.setContainer(container);
        return new PositionAdLoaderFactory().createLoader(activity, new SdkInitializer(), item, events, settings, "1001");
    }

    @Test
    public void splashLoadsShowsOverTheActivityAndDismissesItself() {
        Events events = new Events();
        // With no container, the splash attaches itself to the activity's content view.
        AdLoader splash = loader(2, "7111", null, events);
        splash.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isReady());

        ViewGroup content = activity.findViewById(android.R.id.content);
        // Counting the children first means the splash view that show adds is at index `before`.
        int before = content.getChildCount();
        splash.show(activity, 0);
        assertEquals(before + 1, content.getChildCount());
        content.getChildAt(before).performClick();
        // Five seconds lets the splash's countdown dismiss it. The click is expected to come
        // between shown and closed, and the view must then be gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(List.of("shown", "clicked", "closed"), events.seen);
        assertEquals(before, content.getChildCount());
    }

    /**
     * Drawn in their style by the loader base: the feed ad (type 3) in feed style 0 (AdStyleFactory.createLegacyStyle),
     * the interstitial feed ad (type 8) in interstitial style 6 (createStyle); the close takes it down.
     */
    @Test
    public void feedAndInterstitialAdsAreDrawnInTheirStyleAndTheirCloseRemovesThem() {
        // Each row holds the ad type, the style number, then the ids of the close button, the
        // action button, the title and the subtitle, read as ad[0] to ad[5].
        for (int[] ad : new int[][] {{3, 0, R.id.close_btn, R.id.default_btn, R.id.sceneadsdk_default_ad_title, R.id.ad_subtitle},
                {8, 6, R.id.naive_interction_ad_close_btn, R.id.btn, R.id.title, R.id.des}}) {
            Events events = new Events();
            FrameLayout container = new FrameLayout(activity);
            // Each row gets a new container, so views from the previous row cannot satisfy this
            // row's lookups.
            activity.setContentView(container);
            // The place id is "711" followed by the type, so type 3 uses 7113 and type 8 uses
            // 7118.
            AdLoader feed = loader(ad[0], "711" + ad[0], container, events);
            // The style is set on the loader's config before load, and the ad is drawn in that
            // style.
            feed.getAdConfig().setAdStyle(ad[1]);
            feed.load();
            shadowOf(Looper.getMainLooper()).idle();
            feed.show(activity, 0);
            shadowOf(Looper.getMainLooper()).idle();
            // For type 3 the expected title is "Baidu ad 7113 #1".
            assertEquals("Baidu ad 711" + ad[0] + " #1", ((TextView) container.findViewById(ad[4])).getText().toString());
            assertEquals("Stand-in feed ad for place 711" + ad[0], ((TextView) container.findViewById(ad[5])).getText().toString());
            assertEquals(activity.getString(R.string.baidu_ad_btn_ad_detail), ((TextView) container.findViewById(ad[3])).getText().toString());

            container.findViewById(ad[2]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The close button must empty the container and produce "closed". Pressing close is
            // not counted as a click.
            assertEquals(0, container.getChildCount());
            assertEquals("type " + ad[0], List.of("shown", "closed"), events.seen);
        }
    }

    @Test
    public void interstitialIsReadyOnceItsVideoIsHad() {
        AdLoader interstitial = loader(10, "71110", null, new Events());
        interstitial.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(interstitial.isReady());
    }

    @Test
    public void aRequestTheNetworkRefusesReachesTheCallerWithItsReason() {
        for (int adType : new int[] {9, 10}) {
            // An empty place id must fail the load, with a reason ending in "no ad place id".
            AdLoader refused = loader(adType, "", null, new Events());
            refused.load();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(refused.isFailed());
            assertFalse(refused.isReady());
            assertTrue("type " + adType, String.valueOf(refused.getFailReason()).endsWith("no ad place id"));
        }
    }

    @Test
    public void aRewardTheNetworkRefusesIsHeardWithoutBreakingTheShow() throws Exception {
        Events events = new Events();
        AdLoader reward = loader(6, "7106", null, events);
        reward.load();
        shadowOf(Looper.getMainLooper()).idle();
        // Reflection reaches the listener the loader registered on the SDK's RewardVideoAd, so the
        // test can call it as the network would.
        java.lang.reflect.Field field = com.baidu.mobads.sdk.api.RewardVideoAd.class.getDeclaredField("listener");
        field.setAccessible(true);
        // the loader hands a refused reward to its listener as a video listener's onRewardFailed
        ((com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener) field.get(RewardVideoAdLoader.getRewardVideoAd((RewardVideoAdLoader) reward)))
                .onRewardVerify(false);
        // After a refused reward is reported, the ad must still be ready to show.
        assertTrue(reward.isReady());

        // it loses the bidding to another (AdShowHelper.showAd): the network hears biddingFail
        reward.onLowerLoaderReady(loader(3, "7103", null, new Events()));
        // A non-null lossLevel on the SDK ad shows that the loss was passed on to it.
        java.lang.reflect.Field loss = com.baidu.mobads.sdk.api.RewardVideoAd.class.getField("lossLevel");
        loss.setAccessible(true);
        assertNotNull(loss.get(RewardVideoAdLoader.getRewardVideoAd((RewardVideoAdLoader) reward)));

        // shown, the video played to its end grants its reward (the position's event)
        reward.show(activity, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The reward event must come between "shown" and "closed".
        assertEquals(List.of("shown", "rewarded", "closed"), events.seen);
    }
}
