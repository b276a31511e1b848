package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.InvalidProtocolBufferException;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.gdtsource.G;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.TimeUnit;

/** A position's ad through the loading chain: queue, bidding layer, pools. */
@RunWith(RobolectricTestRunner.class)
public class AdLoadChainTest {
    private static final String PLATFORM = "tst";
    private static final String GDT = AdProviderSessionTest.GDT;

    /** The test's ad network: its loader gets an ad at the config's price at once and shows it when asked. */
    public static class TestPlatform extends BaseMessageNotifier {
        @Override
        public String buildMessage() {
            return PLATFORM;
        }

        @Override
        public void display(Context context, AdConfig2 adConfig2) {
        }
    }

    public static class TestProvider implements AdLoaderProvider {
        @Override
        public AdLoader createLoader(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem item,
                                     AdListener5 listener, ViewSettings settings, String positionId) {
            return new TestLoader(context, notifier, item, listener, settings, positionId);
        }
    }

    public static class TestLoader extends AdLoader {
        /**
         * Set (or its unit named "slow..."), the next loader waits for the test to hand it its ad, as a network answering
         * later does; a unit named "late..." answers on the main thread's next turn.
         */
        static boolean answerLater;
        static TestLoader waiting;
        boolean won;

        public TestLoader(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem item,
                          AdListener5 listener, ViewSettings settings, String positionId) {
            super(context, notifier, item, listener, settings, positionId);
        }

        @Override
        public void loadAd() {
            if (answerLater || getAdId().startsWith("slow")) {
                waiting = this;
                return;
            }
            if (getAdId().startsWith("late")) {
                new Handler(Looper.getMainLooper()).post(this::answer);
                return;
            }
            if (getAdId().startsWith("none")) {
                adListener.onAdFailed("no fill");
                return;
            }
            adListener.onAdLoaded();
        }

        void answer() {
            adListener.onAdLoaded();
        }

        @Override
        public void onHigherLoaderReady(AdLoader lower) {
            won = true;
        }

        @Override
        public void showAd(Activity activity) {
            adListener.onAdShown();
            adListener.onAdClicked();
            adListener.onAdClosed();
        }
    }

    private final List<String> events = new ArrayList<>();

    private final AdErrorCallback recorder = new AdErrorCallback() {
        @Override
        public void onAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdFailed(String msg) {
            events.add("failed");
        }

        @Override
        public void onAdShown() {
            events.add("shown");
        }

        @Override
        public void onAdClicked() {
            events.add("clicked");
        }

        @Override
        public void onAdClosed() {
            events.add("closed");
        }
    };

    @Before
    public void registerPlatform() throws Exception {
        AdClassInfo info = new AdClassInfo();
        info.tag = PLATFORM;
        info.sdkClass = TestPlatform.class;
        info.adapterClass = TestProvider.class;
        AdPlatformManager.putEntry(info);
        AdProviderSessionTest.register(new G(), "newAdSourceInfo", GDT, new GdtAdInitializer()); // gdtsource/G, in the manifest
        PositionConfigCache.saveAdSourceConfigs("[{\"platform\":\"" + PLATFORM + "\",\"appId\":\"1\"},{\"platform\":\"" + GDT
                + "\",\"appId\":\"1110\"}]");
        // the agreement starts the SDK, and the ad-source list registers with its platforms (as the global config's does)
        GlobalConfigTest.agreePrivacy();
        AdPlatformManager.getInstance().registerConfigs();
    }

    @After
    public void unregisterGdt() throws Exception {
        AdProviderSessionTest.entries().remove(new GdtAdInitializer().buildMessage());
    }

    private static PositionConfigBean.PositionConfigItem source(String unit, int adType, double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPlatform(PLATFORM);
        item.setAdId(unit);
        item.setAdType(adType);
        item.setPriorityS(1);
        item.setThirdEcpm(ecpm);
        return item;
    }

    private AdLoadController2 load(PositionConfigBean bean) {
        if (bean.getAdConfig() == null) bean.setAdConfig(new ArrayList<>());
        if (bean.getBidConfigs() == null) bean.setBidConfigs(new ArrayList<>());
        AdLoadController2 slot = new AdLoadController2(RuntimeEnvironment.getApplication(), new TimedText("pos1"),
                new ViewSettings(), recorder);
        slot.applyPositionConfig(bean);
        ShadowLooper.idleMainLooper();
        return slot;
    }

    @Test
    public void adAnsweringWithinTheTimeoutShows() {
        TestLoader.answerLater = true;
        try {
            PositionConfigBean bean = new PositionConfigBean();
            ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
            items.add(source("unit1", 1, 10));
            bean.setAdConfig(items);
            AdLoadController2 slot = load(bean);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(List.of(), events); // no ad yet: the position has not loaded
            TestLoader.waiting.answer();
            ShadowLooper.idleMainLooper();

            slot.showAd(Robolectric.buildActivity(Activity.class).setup().get());
            ShadowLooper.idleMainLooper();
            assertEquals(List.of("loaded", "shown", "clicked", "closed"), events);
        } finally {
            TestLoader.answerLater = false;
        }
    }

    /** The preload's pool refresh (AdPreloadManager's, AdPositionPreloader.refreshPositions) loads the server's pool. */
    @Test
    public void poolConfigLoadsItsWaterfallIntoThePool() throws Exception {
        try (SdkServerStub server = new SdkServerStub()) {
            server.replyJson(highEcpmPoolReply(7));
            AdPositionPreloader.getInstance().refreshPositions(1);
            SdkServerStub.await(() -> AdLoaderCache2.loadDefaultRequest().hasLoader("7"));
        }
    }

    /** The server's high-eCPM pool config: one pool of the position type wanting one ad, its data under its hidden (here empty) key. */
    private static String highEcpmPoolReply(int positionType) {
        HighEcpmPositionConfigBean.SuccessPositionConfigItem pool = new HighEcpmPositionConfigBean.SuccessPositionConfigItem();
        pool.setAdPoolId("pool" + positionType);
        pool.setAdPositionType(positionType);
        pool.minCacheCount = 1;
        pool.setAdConfig(new ArrayList<>(List.of(source("unit1", 1, 10))));
        HighEcpmPositionConfigBean config = new HighEcpmPositionConfigBean();
        config.poolConfigs = List.of(pool);
        return "{\"\":" + com.alibaba.fastjson.JSON.toJSONString(config) + "}";
    }

    /** The bottom pool loads what the server's config says, and a preloaded position whose own source has no ad shows it. */
    @Test
    public void theBottomPoolServesAPositionWhoseChainFailed() throws Exception {
        BottomAdPoolConfig.SuccessPositionConfigItem bottom = new BottomAdPoolConfig.SuccessPositionConfigItem();
        bottom.setAdPoolId("bottom8");
        bottom.setAdPositionType(8);
        bottom.minCacheAdCount = 1;
        bottom.setAdConfig(new ArrayList<>(List.of(source("bottomUnit", 1, 5))));
        HighEcpmPositionConfigBean config = new HighEcpmPositionConfigBean();
        config.bottomAdPoolConfigs = List.of(bottom);
        try (SdkServerStub server = new SdkServerStub()) {
            server.replyJson("{\"\":" + com.alibaba.fastjson.JSON.toJSONString(config) + "}");
            BottomAdPoolManager.getInstance().loadConfig();
            SdkServerStub.await(() -> AdLoaderCache2.loadDefaultConfig().getCacheCount("8", true) == 1);
            server.reply(AdConfigProto.AdConfigResp.newBuilder().setAdPositionType(8).addConfigs(AdConfigProto.AdConfigResp
                    .AdRuleConfig.newBuilder().setAdId("none8").setAdPlatform(PLATFORM).setAdType(1).setOutSort(1)).build());
            AdManager position = new AdManager(RuntimeEnvironment.getApplication(), new TimedText("pos8"), new ViewSettings(), recorder);
            position.prepareAd();
            SdkServerStub.await(() -> !events.isEmpty());
            position.showAd(Robolectric.buildActivity(Activity.class).setup().get());
            ShadowLooper.idleMainLooper();
            assertEquals(List.of("loaded", "shown", "clicked", "closed"), events);
        }
    }

    /** A pool emptied asks its position again (AdLoaderStoreImpl.onGroupEmpty): the ad reloaded goes to the high-eCPM pool. */
    @Test
    public void aPoolPositionAskedAgainReloadsIntoTheHighEcpmPool() throws Exception {
        AdPreloadManager.getPreloadStartedFlag(AdPreloadManager.getInstance()).set(true);
        try (SdkServerStub server = new SdkServerStub()) {
            server.replyJson(highEcpmPoolReply(9));
            AdPositionPreloader.getInstance().requestPosition("9", "");
            SdkServerStub.await(() -> AdLoaderCache2.loadDefaultRequest().hasLoader("9"));

            // its ad (a source of ad type 1) is taken and shown: the pool, emptied, asks position 9 again
            AdLoaderCache2.loadDefaultRequest().pollLoader("9").markUsed();
            AdLoaderCache2.loadDefaultRequest().getCachedLoaders("9", true);
            SdkServerStub.await(() -> AdLoaderCache2.loadDefaultRequest().hasLoader("9"));
        }
    }

    @Test
    public void higherBidWinsTheParallelLayer() {
        PositionConfigBean bean = new PositionConfigBean();
        ArrayList<PositionConfigBean.PositionConfigItem> bids = new ArrayList<>();
        bids.add(source("low", 5, 10));
        bids.add(source("high", 5, 30));
        bids.add(source("mid", 5, 20));
        bean.setBidConfigs(bids);
        AdLoadController2 slot = load(bean);

        assertEquals("high", slot.getAvailableLoader().getAdId());
        assertEquals(List.of("loaded"), events);

        slot.showAd(Robolectric.buildActivity(Activity.class).setup().get());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded", "shown", "clicked", "closed"), events);
    }

    @Test
    public void theWaterfallsAdShowsWhenTheBidsBringNone() {
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdConfig(new ArrayList<>(List.of(source("waterfall", 1, 10))));
        bean.setBidConfigs(new ArrayList<>(List.of(source("none", 5, 30))));
        AdLoadController2 slot = load(bean);

        slot.showAd(Robolectric.buildActivity(Activity.class).setup().get());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded", "shown", "clicked", "closed"), events);
    }

    /** While the waterfall's first source is still loading, the better of the two that answered is kept as its choice. */
    @Test
    public void theWaterfallKeepsTheBetterAdWhileItsFirstSourceLoads() {
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdConfig(new ArrayList<>(List.of(source("slow", 1, 40), source("lateHigh", 1, 30), source("lateMid", 1, 20))));
        load(bean);
        CachedAdManager chain = (CachedAdManager) TestLoader.waiting.getQueue();
        assertEquals("lateHigh", chain.currentLoader.getAdId());
    }

    /** A position config without a bid list loads its waterfall. */
    @Test
    public void aConfigWithoutABidListLoadsItsWaterfall() {
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdConfig(new ArrayList<>(List.of(source("waterfall", 1, 10))));
        bean.setBidConfigs(null);
        new AdLoadController2(RuntimeEnvironment.getApplication(), new TimedText("pos1"), new ViewSettings(), recorder)
                .applyPositionConfig(bean);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded"), events);
    }

    /** Under a bid strategy the bid shown hears it won (its win notice), not that it lost. */
    @Test
    public void theBidShownIsToldItWon() {
        PositionConfigBean bean = new PositionConfigBean();
        bean.setBidStrategyType(1);
        bean.setConfigFromCache(true); // no re-bid: the layer's own schedule
        bean.setBidConfigs(new ArrayList<>(List.of(source("bid", 5, 30))));
        AdLoadController2 slot = load(bean);
        TestLoader bid = (TestLoader) slot.getAvailableLoader();

        slot.showAd(Robolectric.buildActivity(Activity.class).setup().get());
        ShadowLooper.idleMainLooper();
        assertTrue(bid.won);
    }

    /** Server re-bid: the bid layer asks the server again with its prices, and the chain the server answers loads. */
    @Test
    public void reBidAsksTheServerAndTheChainItAnswersLoads() throws Exception {
        try (SdkServerStub server = new SdkServerStub()) {
            server.reply(AdConfigProto.AdConfigResp.newBuilder().addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig
                    .newBuilder().setAdId("rebid").setAdPlatform(PLATFORM).setAdType(1).setOutSort(1).setEcpm(40)).build());
            PositionConfigBean bean = new PositionConfigBean();
            bean.setBidStrategyType(1);
            ArrayList<PositionConfigBean.PositionConfigItem> bids = new ArrayList<>();
            bids.add(source("low", 5, 10));
            bean.setBidConfigs(bids);
            AdLoadController2 slot = load(bean);

            // the waterfall behind the bid layer takes the chain the server answered and loads it
            CachedAdManager chain = (CachedAdManager) ((AdLoadController4) slot.getConfig()).getDelegate();
            SdkServerStub.await(() -> chain.currentLoader != null && chain.currentLoader.isReady());
            assertEquals("rebid", chain.currentLoader.getAdId());
            assertEquals(List.of("loaded"), events);
            // the server was asked again with the bid's price (in a full run, other tests' SDK requests may come to it too)
            List<Double> prices = new ArrayList<>();
            for (int i = 1; i <= server.requests(); i++) {
                try {
                    prices.add(AdConfigProto.AdConfigRequest.parseFrom(server.request(i)[1]).getMaxBidEcpmMapMap().get(PLATFORM));
                } catch (InvalidProtocolBufferException notAPositionRequest) {
                    // another of the SDK's requests
                }
            }
            assertTrue(prices.contains(10.0));
        }
    }

    /** The chain the server answers a re-bid with, many sources at two prices, is sorted by price and loads. */
    @Test
    public void aReBidChainOfManySourcesAtTwoPricesLoads() throws Exception {
        AdConfigProto.AdConfigResp.Builder reply = AdConfigProto.AdConfigResp.newBuilder();
        for (int i = 0; i < 32; i++) {
            reply.addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId("rebid" + i)
                    .setAdPlatform(PLATFORM).setAdType(1).setOutSort(1).setEcpm(i % 2 == 0 ? 40 : 50));
        }
        try (SdkServerStub server = new SdkServerStub()) {
            server.reply(reply.build());
            PositionConfigBean bean = new PositionConfigBean();
            bean.setBidStrategyType(1);
            bean.setBidConfigs(new ArrayList<>(List.of(source("low", 5, 10))));
            AdLoadController2 slot = load(bean);

            CachedAdManager chain = (CachedAdManager) ((AdLoadController4) slot.getConfig()).getDelegate();
            SdkServerStub.await(() -> chain.currentLoader != null && chain.currentLoader.isReady());
            assertEquals(50, chain.currentLoader.getEcpm(), 0);
        }
    }

    /** A re-bid the server answers with no ad: the waterfall behind the bid layer loads. */
    @Test
    public void aReBidAnsweredWithNoAdHandsOnToTheWaterfall() throws Exception {
        try (SdkServerStub server = new SdkServerStub()) {
            server.reply(AdConfigProto.AdConfigResp.newBuilder().build());
            PositionConfigBean bean = new PositionConfigBean();
            bean.setBidStrategyType(1);
            bean.setAdConfig(new ArrayList<>(List.of(source("waterfall", 1, 20))));
            bean.setBidConfigs(new ArrayList<>(List.of(source("low", 5, 10))));
            load(bean);
            SdkServerStub.await(() -> events.contains("loaded"));
        }
    }

    /** Two asks for one position at once: the preload runs, the request waits for it and then loads. */
    @Test
    public void aRequestWaitsForThePreloadOfItsPositionThenLoads() throws Exception {
        try (SdkServerStub server = new SdkServerStub()) {
            server.reply(AdConfigProto.AdConfigResp.newBuilder().addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig
                    .newBuilder().setAdId("dedup").setAdPlatform(GDT).setAdType(11).setOutSort(1).setEcpm(12)).build());
            List<String> order = new java.util.concurrent.CopyOnWriteArrayList<>();
            AdManager preload = new AdManager(RuntimeEnvironment.getApplication(), new TimedText("pos-dedup"),
                    new ViewSettings(), loadedAs("preload", order));
            AdManager request = new AdManager(RuntimeEnvironment.getApplication(), new TimedText("pos-dedup"),
                    new ViewSettings(), loadedAs("request", order));

            preload.prepareAd();
            request.startAd();
            SdkServerStub.await(() -> order.size() == 2);
            assertEquals(List.of("preload", "request"), order);
        }
    }

    /** LoaderCache: a load that leaves no ad to keep frees its place, and the position loads again. */
    @Test
    public void aCachedLoadThatLeavesNoAdFreesItsPlace() throws Exception {
        TestLoader.answerLater = true;
        TestLoader.waiting = null;
        try (SdkServerStub server = new SdkServerStub()) {
            server.reply(AdConfigProto.AdConfigResp.newBuilder().addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig
                    .newBuilder().setAdId("cached").setAdPlatform(PLATFORM).setAdType(1).setOutSort(1)).build());
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            LoaderCache.getInstance().loadAd(activity, new TimedText("pos-lc"));
            SdkServerStub.await(() -> TestLoader.waiting != null);
            TestLoader first = TestLoader.waiting;
            first.answer();
            first.getQueue().getSlot().resetAll(); // the position is reset before the cache hears its ad loaded
            ShadowLooper.idleMainLooper();
            LoaderCache.getInstance().loadAd(activity, new TimedText("pos-lc"));
            SdkServerStub.await(() -> TestLoader.waiting != first);
            TestLoader.waiting.answer(); // leaves the cache no load in flight
            ShadowLooper.idleMainLooper();
        } finally {
            TestLoader.answerLater = false;
        }
    }

    /** LoaderCache: with five loads in flight, a request queued behind repeats of another loads once those loads end. */
    @Test
    public void aRequestQueuedBehindRepeatsOfAnotherStillLoads() throws Exception {
        TestLoader.answerLater = true;
        try (SdkServerStub server = new SdkServerStub()) {
            server.reply(AdConfigProto.AdConfigResp.newBuilder().addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig
                    .newBuilder().setAdId("queued").setAdPlatform(PLATFORM).setAdType(1).setOutSort(1)).build());
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            List<TestLoader> loading = new ArrayList<>();
            for (int i = 1; i <= 5; i++) {
                TestLoader.waiting = null;
                LoaderCache.getInstance().loadAd(activity, new TimedText("pos-q" + i));
                SdkServerStub.await(() -> TestLoader.waiting != null);
                loading.add(TestLoader.waiting);
            }
            TestLoader.waiting = null;
            for (int i = 0; i < 6; i++) {
                LoaderCache.getInstance().loadAd(activity, new TimedText("pos-q6"));
            }
            LoaderCache.getInstance().loadAd(activity, new TimedText("pos-q7"));

            loading.forEach(TestLoader::answer);
            SdkServerStub.await(() -> {
                if (TestLoader.waiting != null) {
                    TestLoader.waiting.answer();
                    TestLoader.waiting = null;
                }
                return LoaderCache.getInstance().getLoader("pos-q7") != null;
            });
        } finally {
            TestLoader.answerLater = false;
        }
    }

    private static AdErrorCallback loadedAs(String name, List<String> order) {
        return new AdErrorCallback() {
            @Override
            public void onAdLoaded() {
                order.add(name);
            }
        };
    }

    /** DualAdLoader: its primary position's ad loaded and no secondary unit given, show() shows the primary ad. */
    @Test
    public void theDualLoaderShowsItsPrimaryAdWhenItHasNoSecondary() throws Exception {
        try (SdkServerStub server = new SdkServerStub()) {
            server.reply(AdConfigProto.AdConfigResp.newBuilder().addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig
                    .newBuilder().setAdId("primary").setAdPlatform(PLATFORM).setAdType(1).setOutSort(1)).build());
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            DualAdLoader dual = new DualAdLoader();
            dual.setListener(new DualAdLoader.AdViewListener() {
                @Override public void onStateChanged(boolean isVisible) {}
                @Override public void onDismiss() {}
                @Override public void onClick() {}
                @Override public void onExpired() {}
                @Override public void onAdLoaded() { events.add("loaded"); }
                @Override public void onFallback() {}
            });
            dual.load(activity, "pos-dual", null, new android.widget.FrameLayout(activity));
            SdkServerStub.await(() -> events.contains("loaded"));
            dual.show(activity);
            assertEquals("pos-dual", dual.getCurrentAd().getRequest().getAdUnitId());
        }
    }

    /** At show time the ad a preload of the position kept in its cache, paying more than the chain's, shows in its place. */
    @Test
    public void aPooledAdThatPaysMoreShowsInsteadOfTheChainsOwn() throws Exception {
        try (SdkServerStub server = new SdkServerStub()) {
            server.reply(cachedSourceReply("pooled", 30));
            new AdManager(RuntimeEnvironment.getApplication(), new TimedText("pos-pick"), new ViewSettings(), null).prepareAd();
            SdkServerStub.await(() -> AdLoaderCache2.loadDefaultAdapter().findLoader("pos-pick") != null);
            AdLoader pooled = AdLoaderCache2.loadDefaultAdapter().findLoader("pos-pick");
            server.reply(cachedSourceReply("chain", 10));
            AdManager position = new AdManager(RuntimeEnvironment.getApplication(), new TimedText("pos-pick"), new ViewSettings(), recorder);
            position.startAd();
            SdkServerStub.await(() -> !events.isEmpty());
            AdLoader own = position.getAdLoader();

            position.showAd(Robolectric.buildActivity(Activity.class).setup().get());
            ShadowLooper.idleMainLooper();
            assertEquals(List.of("loaded", "shown", "closed"), events); // GDT's reward video plays to its end
            assertTrue(pooled.isUsed());
            assertFalse(own.isUsed());
        }
    }

    /** The server's config of a position that allows its cache: one source at the price. */
    private static AdConfigProto.AdConfigResp cachedSourceReply(String unit, double ecpm) {
        return AdConfigProto.AdConfigResp.newBuilder().setSupportCacheStatus(true).addConfigs(AdConfigProto.AdConfigResp
                .AdRuleConfig.newBuilder().setAdId(unit).setAdPlatform(GDT).setAdType(11).setOutSort(1).setEcpm(ecpm)).build();
    }

    /** A preload of a position whose config allows its cache keeps its ad there; the ad is dropped once expired. */
    @Test
    public void aPooledAdIsDroppedOnceExpired() throws Exception {
        try (SdkServerStub server = new SdkServerStub()) {
            server.reply(cachedSourceReply("cached", 10));
            AdManager position = new AdManager(RuntimeEnvironment.getApplication(), new TimedText("pos-cache"), new ViewSettings(), recorder);
            position.prepareAd();
            SdkServerStub.await(() -> AdLoaderCache2.loadDefaultAdapter().findLoader("pos-cache") != null);
        }
        ShadowLooper.idleMainLooper(31, TimeUnit.MINUTES);
        assertNull(AdLoaderCache2.loadDefaultAdapter().findLoader("pos-cache"));
    }

    /** Two idle (priority 0) waterfall ads of one price, kept in a pool's sorted set, are both found there. */
    @Test
    public void twoIdleAdsOfOnePriceAreBothFoundInAPool() {
        PositionConfigBean.PositionConfigItem item = source("idle", 1, 10);
        item.setPriorityS(0);
        CachedAdLoader first = CachedAdLoader.createNow(new TestLoader(RuntimeEnvironment.getApplication(), new TestPlatform(),
                item, recorder, new ViewSettings(), "pos1"));
        CachedAdLoader second = CachedAdLoader.createNow(new TestLoader(RuntimeEnvironment.getApplication(), new TestPlatform(),
                item, recorder, new ViewSettings(), "pos1"));
        ConcurrentSkipListSet<CachedAdLoader> pool = new ConcurrentSkipListSet<>(List.of(first, second));

        assertTrue(pool.contains(first));
        assertTrue(pool.contains(second));
    }

    @Test
    public void anObserverDeletedAloneIsNoLongerListed() {
        ObserverRegistry registry = new ObserverRegistry();
        Observer observer = (o, arg) -> { };
        registry.addObserver(observer);

        registry.deleteObserver(observer);

        assertTrue(registry.getObservers().isEmpty());
    }
}
