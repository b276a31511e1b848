package unnamed;

import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adsource.baidusource.B;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SDK's start asks the server's preload list, and each listed position's bidding sources load into its pool. */
@RunWith(RobolectricTestRunner.class)
public class PreloadAtStartTest {
    private SdkServerStub server;

    @Before
    public void setUp() throws Exception {
        // Baidu's own registration entry (baidusource/B, in the manifest); its loaders bid (AdLoader.isBiddingSupported)
        AdProviderSessionTest.register(new B(), "buildConfig", "baidu", new SdkInitializer());
        PositionConfigCache.saveAdSourceConfigs("[{\"platform\":\"baidu\",\"appId\":\"e866cfb0\"}]");
        server = new SdkServerStub();
        // another test's start may have begun this process's preload
        AdPreloadManager.getPreloadStartedFlag(AdPreloadManager.getInstance()).set(false);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
        AdProviderSessionTest.entries().remove(new SdkInitializer().buildMessage());
    }

    @Test
    public void startPreloadsTheListedPositionIntoItsPool() throws Exception {
        // the preload list, in the JSON envelope whose keys are hidden (here empty)
        server.replyJson("{\"\":\"{\\\"adLoadQueueSize\\\":1,\\\"positionList\\\":[{\\\"adPosId\\\":\\\"pre1\\\"}]}\"}");
        // the agreement starts the SDK, and the ad-source list registers with its platforms (as the global config's does)
        GlobalConfigTest.agreePrivacy();
        AdPlatformManager.getInstance().registerConfigs();
        long end = System.currentTimeMillis() + 10_000;
        while (server.requests() < 1 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // its answer waits for the main thread; meanwhile the position's config (one bidding source) takes its place
        Thread.sleep(300);
        server.reply(AdConfigProto.AdConfigResp.newBuilder().setSupportCacheStatus(true)
                .addBidConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder()
                        .setAdId("7112").setAdPlatform("baidu").setAdType(3).setOutSort(1).setEcpm(12)).build());
        SdkServerStub.await(() -> AdLoaderCache2.loadDefaultAdapter().findLoader("pre1") != null);
        assertTrue(AdLoaderCache2.loadDefaultAdapter().findLoader("pre1") instanceof BaiduFeedAdLoader);
    }
}
