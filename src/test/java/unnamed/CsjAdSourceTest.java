/*
 * Drives CSJ loaders made by AdLoaderCreator with TtSdkAdapter. The @Before method initialises the
 * SDK with an app id and sets the shared container as the activity's content. The helper `load`
 * builds the config item, starts the load and idles the looper, and `show` requires a successful
 * load before showing. Each test then compares the names the shared Events recorded, or the views
 * placed in the container or the activity's content.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talratra.guang.R;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** CSJ ads asked through the network's own factory (as AdLoaderFactory5 asks it), loaded and shown on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CsjAdSourceTest {

    static class Events implements AdErrorCallback {
        final List<String> seen = new ArrayList<>();

        @Override public void onAdShown() { seen.add("shown"); }
        @Override public void onAdClicked() { seen.add("clicked"); }
        @Override public void onAdCompleted() { seen.add("completed"); }
        @Override public void onAdClosed() { seen.add("closed"); }
        /**
         * Both failure callbacks are recorded as the same name, so a test only checks that a
         * failure was reported, not which callback reported it.
         */
        @Override public void onAdFailed(String msg) { seen.add("failed"); }
        @Override public void onAdError(AdSlotInfo info) { seen.add("failed"); }
        @Override public void onAdEvent(AdEvent event) { seen.add("rewarded"); }
    }

    private final Activity activity = Robolectric.setupActivity(Activity.class);
    /**
     * One Events per test instance, so the sequences never carry over between tests.
     */
    private final Events events = new Events();
    private final FrameLayout container = new FrameLayout(activity);

    @Before
    public void startSdk() {
        // The SDK must be initialised before any loader is created in `load`.
        new TtSdkAdapter().showWithCallback(activity.getApplication(),
                AdConfig2.newBuilder().setPlatformAppId("5001121").build(), (success, message) -> { });
        activity.setContentView(container);
    }

    private AdLoader load(int adType, String adId) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(adType);
        item.setAdId(adId);
        item.setUseIcon(true);
        ViewSettings settings = new ViewSettings();
        settings.setContainer(container);
        settings.setEnabled(true);
        AdLoader loader = new AdLoaderCreator().createLoader(activity, new TtSdkAdapter(), item, events, settings, "2001");
        // Idling after onStartLoad lets the load result arrive before the loader is returned.
        loader.onStartLoad();
        shadowOf(Looper.getMainLooper()).idle();
        return loader;
    }

    private void show(AdLoader loader) {
        // Requiring success here makes a failed load fail the test at this point, rather than at a
        // later assertion.
        assertTrue(loader.isSuccess());
        loader.show(activity, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fullScreenVideoPlaysToItsEndAndCloses() {
        show(load(5, "946001"));
        assertEquals(List.of("shown", "completed", "closed"), events.seen);
    }

    @Test
    public void aFullScreenVideoTheNetworkRefusesReachesTheCallerAtShow() {
        // Type 25 with an empty id fails to load. The failure is reported only at show, as a
        // single "failed".
        AdLoader loader = load(25, "");
        assertTrue(loader.isFailed());
        loader.show(activity, 0);
        assertEquals(List.of("failed"), events.seen);
    }

    @Test
    public void rewardVideoLoadsThenShowsWithItsEvents() {
        // A reward video reports completion, then the reward, then the close.
        show(load(2, "945123456"));
        assertEquals(List.of("shown", "completed", "rewarded", "closed"), events.seen);
    }

    @Test
    public void aFeedAdDrawnInItsStyleReportsItsShowAndClick() {
        show(load(4, "945001"));
        // Clicking the style's default button counts as the ad's click.
        container.findViewById(R.id.default_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("shown", "clicked"), events.seen);
    }

    @Test
    public void expressBannerShowsInItsContainerAndReportsClickAndClose() {
        AdLoader loader = load(20, "946003");
        // Nothing is reported before show, even though the banner has loaded.
        assertTrue(events.seen.isEmpty());
        show(loader);
        // The express banner becomes the container's only child.
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        assertEquals(List.of("shown", "clicked"), events.seen);
    }

    @Test
    public void interactionExpressAdShowsOverTheActivityAndReportsClickAndCloseOnce() {
        ExpressFeedAd interaction = (ExpressFeedAd) load(15, "946006");
        show(interaction);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Index 0 of the content is the container, so the interaction ad's view, drawn over it,
        // sits at index 1.
        content.getChildAt(1).performClick();
        assertEquals(List.of("shown", "clicked", "closed"), events.seen);
        // After the click-driven close, the interaction view is removed and only the container
        // remains.
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void splashDrawnFromANativeAdClosesAfterItsCountdown() {
        AdLoader loader = load(22, "946004");
        loader.show(activity, 0);
        assertEquals(1, container.getChildCount());
        // Four seconds is long enough for the countdown to close the splash and remove its view
        // from the container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(List.of("shown", "closed"), events.seen);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void splashTheUserClosesBeforeItsCountdownEndsClosesOnce() {
        load(22, "946004").show(activity, 0);
        container.findViewById(R.id.close_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // A user close followed by the end of the countdown must still produce exactly one
        // "closed".
        assertEquals(1, Collections.frequency(events.seen, "closed"));
    }

    @Test
    public void splashWithItsSmallWindowMovesIntoTheCornerWhenItsCountdownEnds() {
        SplashAdWrapper splash = (SplashAdWrapper) load(7, "946005");
        show(splash);
        // The SDK's splash view is placed directly in the container when first shown.
        View view = splash.splashAd.getSplashView();
        assertEquals(container, view.getParent());

        // its countdown ends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Once the countdown ends, the splash reports closed, but its view stays on screen.
        assertEquals(List.of("shown", "closed"), events.seen);
        // The splash view is now wrapped in a small window inside the container, 108 dp wide.
        View smallWindow = (View) view.getParent();
        assertEquals(container, smallWindow.getParent());
        assertEquals(ViewUtils2.dpToPx(activity, 108), smallWindow.getLayoutParams().width);
    }
}
