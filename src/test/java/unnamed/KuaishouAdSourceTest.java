/*
 * Builds Kuaishou loaders one placement type at a time through AdLoaderFactory4, loads them, idles
 * the main looper, and then checks ready or failed state, views put into a container and the
 * ordered callbacks that Events records. Each loader() call first displays a provider with union
 * app id 90010, which sets KsAdSDK's static load manager. The @After method clears that static
 * again, which lets one test load with the SDK unstarted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talratra.guang.R;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Kuaishou ads asked through the network's own factory (as AdLoaderFactory5 asks it), loaded and shown. */
@RunWith(RobolectricTestRunner.class)
public class KuaishouAdSourceTest {

    /** The listener that records the callbacks, as the Baidu test has it. */
    static class Events extends BaiduAdSourceTest.Events {
    }

    /**
     * JUnit makes a new instance for each test, so each test gets a freshly set-up activity.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    /** The SDK stand-in keeps its start in a static; forget it, so that the provider's test starts unstarted. */
    @After
    public void forgetTheSdkStart() throws Exception {
        // Reflection reaches the private static field so the next test sees KsAdSDK unstarted. The
        // null receiver passed to set is what a static field needs.
        java.lang.reflect.Field loadManager = com.kwad.sdk.api.KsAdSDK.class.getDeclaredField("loadManager");
        loadManager.setAccessible(true);
        loadManager.set(null, null);
    }

    private AdLoader loader(int adType, String adId, FrameLayout container, Events events) {
        // The SDK starts before the factory runs. The loader then gets a fresh provider that was
        // never displayed, so the load depends on KsAdSDK's static load manager.
        new KuaishouAdProvider().display(activity.getApplication(), AdConfig2.newBuilder().setUnionAppId("90010").build());
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(adType);
        item.setAdId(adId);
        ViewSettings settings = new ViewSettings();
        // The video and interstitial tests pass null here; they check callbacks or state, not a
        // container.
        settings.setContainer(container);
        return new AdLoaderFactory4().createLoader(activity, new KuaishouAdProvider(), item, events, settings, "2001");
    }

    @Test
    public void drawAdBindsItsVideoViewIntoTheContainer() {
        Events events = new Events();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdLoader draw = loader(8, "5011", container, events);
        draw.load();
        // The assertion comes after an idle of the main looper, so results posted to it during
        // load are delivered first.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(draw.isReady());

        draw.show(activity, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        // The click on the bound view records "clicked" after the show's "shown".
        container.getChildAt(0).performClick();
        assertEquals(List.of("shown", "clicked"), events.seen);
    }

    /** A native ad (type 4) drawn in feed style 0 by the loader base shows its title and button text. */
    @Test
    public void nativeAdInAFeedStyleShowsItsTitleAndButton() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdLoader feed = loader(4, "5014", container, new Events());
        // The style is set before load and show, so the loader base draws the feed layout whose
        // title and button views are looked up below.
        feed.getAdConfig().setAdStyle(0);
        feed.load();
        shadowOf(Looper.getMainLooper()).idle();
        feed.show(activity, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // 5014 in the expected title is the ad id passed to loader above, so changing one means
        // changing the other.
        assertEquals("Kuaishou ad 5014 #1", ((TextView) container.findViewById(R.id.sceneadsdk_default_ad_title)).getText().toString());
        assertEquals("Open", ((TextView) container.findViewById(R.id.default_btn)).getText().toString());
    }

    @Test
    public void rewardAndFullScreenVideosReportShownOnceAndClosedOnce() {
        // Type 1 records "rewarded" between shown and closed; type 5 records only shown and
        // closed. The ad ids become 5011 and 5015.
        for (int adType : new int[] {1, 5}) {
            Events events = new Events();
            AdLoader video = loader(adType, "501" + adType, null, events);
            video.load();
            shadowOf(Looper.getMainLooper()).idle();
            video.show(activity, 0);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("type " + adType, adType == 1 ? List.of("shown", "rewarded", "closed") : List.of("shown", "closed"), events.seen);
        }
    }

    /** Before the SDK's start a load ends failed with the loader's reason (hidden, here empty), once. */
    @Test
    public void aLoadBeforeTheSdkStartFailsWithoutStartingItselfAgain() throws Exception {
        // This is cleared here too, since KuaishouAdProviderTest starts the SDK and clears
        // nothing, and it may run first in the same process.
        forgetTheSdkStart();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(1);
        item.setAdId("5021");
        // The loader is built without loader(), so no provider display runs before the load.
        AdLoader video = new AdLoaderFactory4().createLoader(activity, new KuaishouAdProvider(), item, new Events(), new ViewSettings(), "2001");
        // Here onStartLoad is called directly, and the failure is settled when it returns, with no
        // looper idle.
        video.onStartLoad();
        assertTrue(video.isFailed());
        assertEquals("", video.getFailReason());
    }

    @Test
    public void rewardAndFullScreenVideosThatTheNetworkHasNoAdForFail() {
        for (int adType : new int[] {1, 5}) {
            // Ad id "0" gets no ad from the network, so each video type ends failed and not ready.
            AdLoader video = loader(adType, "0", null, new Events());
            video.load();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("type " + adType, video.isFailed());
            assertFalse("type " + adType, video.isReady());
        }
        // the interstitial's failure carries the network's reason
        AdLoader interstitial = loader(3, "0", null, new Events());
        interstitial.load();
        shadowOf(Looper.getMainLooper()).idle();
        // String.valueOf keeps a null reason from throwing; a null reason then fails the check as
        // the text "null".
        assertTrue(String.valueOf(interstitial.getFailReason()).endsWith("no ad position"));
    }
}
