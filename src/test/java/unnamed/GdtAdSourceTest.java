package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.pi.StandInAD;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** GDT ads asked through the network's own creator (as AdLoaderFactory5 asks it), loaded and shown. */
@RunWith(RobolectricTestRunner.class)
public class GdtAdSourceTest {

    /** The listener that records the callbacks, as the Baidu test has it. */
    static class Events extends BaiduAdSourceTest.Events {
        @Override public void onAdImpression() { seen.add("exposed"); }
        @Override public void onAdError(AdSlotInfo info) { seen.add("error " + info.getCode()); }
    }

    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final GdtAdInitializer gdt = new GdtAdInitializer();

    private AdLoader loader(int adType, String adId, ViewGroup container, Events events) {
        gdt.display(activity.getApplication(), AdConfig2.newBuilder().setExchangeAppId("1110").build());
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(adType);
        item.setAdId(adId);
        ViewSettings settings = new ViewSettings();
        settings.setContainer(container);
        return new AdLoaderCreator2().createLoader(activity, gdt, item, events, settings, "3001");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The server's ad-source list names GDT with a bidding type other than 1: the SDK hears the win and loss. */
    private static void clientSideBidding() throws Exception {
        biddingType(2);
    }

    /** The server's ad-source list names GDT with this bidding type (read afresh: the manager keeps what it read). */
    private static void biddingType(int type) throws Exception {
        AdConfig3 config = new AdConfig3();
        config.appSourceConfig = "[{\"platform\":\"\",\"bidType\":" + type + "}]";
        AdConfigManager2.applyConfig(AdConfigManager2.getInstance(), config);
        java.lang.reflect.Field kept = AdConfigManager2.class.getDeclaredField("bidType");
        kept.setAccessible(true);
        kept.set(AdConfigManager2.getInstance(), null);
    }

    @Test
    public void rewardVideoThatWinsIsToldItsWinTheOtherItsLossTheWinnerShowsAndNoAdFailsItsShow() throws Exception {
        clientSideBidding();
        Events events = new Events();
        AdLoader reward = loader(11, "8001", null, events);
        AdLoader other = loader(22, "8002", null, new Events());
        reward.load();
        other.load();
        idle();
        assertTrue(reward.isReady());
        assertTrue(other.isReady());

        // the bidding picks the reward video over the other (AdShowHelper)
        reward.onHigherLoaderReady(other);
        other.onLowerLoaderReady(reward);
        StandInAD won = GdtRewardVideoAd.getRewardVideoAd((GdtRewardVideoAd) reward);
        StandInAD lost = GdtRewardVideoAd.getRewardVideoAd((GdtRewardVideoAd) other);
        assertNotNull(won.getWinPrice());
        assertNull(won.getLossNotice());
        assertNull(lost.getWinPrice());
        assertNotNull(lost.getLossNotice());

        reward.show(activity, 0);
        idle();
        assertEquals(List.of("shown", "rewarded", "closed"), events.seen);

        // a placement the network has no ad for fails the load, it does not stand ready; asked to show, the
        // position hears the show error (503)
        Events noneEvents = new Events();
        AdLoader none = loader(11, "", null, noneEvents);
        none.load();
        idle();
        assertTrue(none.isFailed());
        none.show(activity, 0);
        assertEquals(List.of("error 503"), noneEvents.seen);
    }

    /** The loser's loss notice names the winner's price (10.55, plus the default margin of 1) in whole cents. */
    @Test
    public void theLossNoticeKeepsTheCentsOfTheWinnersPrice() throws Exception {
        clientSideBidding();
        AdLoader winner = loader(11, "8001", null, new Events());
        winner.setPrice(10.55);
        AdLoader loser = loader(11, "8002", null, new Events());
        loser.load();
        idle();
        loser.onLowerLoaderReady(winner);
        assertTrue(GdtRewardVideoAd.getRewardVideoAd((GdtRewardVideoAd) loser).getLossNotice().startsWith("1155,"));
    }

    /**
     * A source of the bid list (bidding type 1) bids through the SDK server: its price is the server's, and when
     * it wins the server's win notice is called. At one cent the bid leaves no price for the notice's (hidden,
     * here empty) price macro, so the notice goes out as the server wrote it.
     */
    @Test
    public void serverBidGivesThePriceAndTheWinnerCallsItsWinNotice() throws Exception {
        try (SdkServerStub server = new SdkServerStub()) {
            AppBootstrap.init(activity.getApplication(), AdConfig2.newBuilder().build());
            biddingType(1);
            server.reply(GDTS2SBiddingBean.Resp.newBuilder().setToken("bid-token")
                    .addSeatbid(GDTS2SBiddingBean.SeatBid.newBuilder().addBid(GDTS2SBiddingBean.Bid.newBuilder()
                            .setPrice(1).setNurl(server.url("win")).setLurl(server.url("loss"))))
                    .build());
            AdLoader bidder = loader(11, "8601", null, new Events());
            bidder.setBidding(true); // as AdLoadHelper marks a source of the bid list

            bidder.onStartLoad(); // as the bidding layer starts it
            SdkServerStub.await(bidder::isReady);
            assertEquals(0.01, bidder.getEcpm(), 1e-9);
            assertTrue(new String(server.request(1)[1], java.nio.charset.StandardCharsets.ISO_8859_1)
                    .contains("gdt-buyer:1110"));

            bidder.onHigherLoaderReady(AdLoaderFactory3.createAdLoader(activity, null,
                    new PositionConfigBean.PositionConfigItem(), new Events(), new ViewSettings(), "3001"));
            assertTrue(new String(server.request(2)[0], java.nio.charset.StandardCharsets.UTF_8).startsWith("GET /win"));
        }
    }

    @Test
    public void splashShowsInItsContainerAndCloses() {
        Events events = new Events();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdLoader splash = loader(12, "8101", container, events);
        splash.load();
        idle();
        assertTrue(splash.isReady());

        splash.show(activity, 0);
        idle();
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        // its countdown ends
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertEquals(List.of("shown", "clicked", "closed"), events.seen);
    }

    @Test
    public void interstitialsLoadOpenOverTheActivityAndCloseOnce() {
        for (int adType : new int[] {13, 23}) {
            Events events = new Events();
            AdLoader interstitial = loader(adType, "820" + adType, null, events);
            interstitial.load();
            idle();
            assertTrue(interstitial.isReady());
            ViewGroup content = activity.findViewById(android.R.id.content);
            int before = content.getChildCount();
            interstitial.show(activity, 0);
            idle();
            content.getChildAt(before).performClick();
            assertEquals(before, content.getChildCount());
            assertEquals("type " + adType, List.of("exposed", "clicked", "closed"), events.seen);
        }
    }

    @Test
    public void nativeAdIsDrawnInItsStyleIntoTheContainerAndShownOnce() {
        Events events = new Events();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdLoader nativeAd = loader(10, "8401", container, events);
        nativeAd.load();
        idle();
        assertTrue(nativeAd.isReady());
        nativeAd.show(activity, 0);
        idle();
        assertTrue(container.getChildAt(0) instanceof NativeAdContainer);
        assertEquals(List.of("shown"), events.seen);
    }

    @Test
    public void expressAdAndBannerArePutIntoTheirContainer() {
        Events events = new Events();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdLoader express = loader(7, "8301", container, events);
        express.load();
        idle();
        assertTrue(express.isReady());
        express.show(activity, 0);
        idle();
        ViewGroup holder = (ViewGroup) container.getChildAt(0);
        assertTrue(holder.getChildAt(0) instanceof NativeExpressADView);
        holder.getChildAt(0).performClick();
        assertEquals(List.of("exposed", "clicked"), events.seen);

        Events bannerEvents = new Events();
        FrameLayout bannerBox = new FrameLayout(activity);
        activity.setContentView(bannerBox);
        AdLoader banner = loader(3, "8501", bannerBox, bannerEvents);
        banner.load();
        idle();
        assertTrue(banner.isReady());
        banner.show(activity, 0);
        idle();
        assertTrue(bannerBox.getChildAt(0) instanceof UnifiedBannerView);
        bannerBox.getChildAt(0).performClick();
        assertEquals(List.of("shown", "clicked"), bannerEvents.seen);
    }
}
