package unnamed;

import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's start asks the server's preload list, and each listed position's bidding sources load into its pool. */
@RunWith(RobolectricTestRunner.class)
public class PreloadAtStartTest {
    private SdkServerStub server;

    /** A network whose loaders bid, as the preload's bidding chain takes only those. */
    public static class BiddingProvider implements AdLoaderProvider {
        @Override
        public AdLoader createLoader(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem item,
                                     AdListener5 listener, ViewSettings settings, String positionId) {
            return new AdLoadChainTest.TestLoader(context, notifier, item, listener, settings, positionId) {
                @Override
                public boolean isBiddingSupported() {
                    return true;
                }
            };
        }
    }

    @Before
    public void setUp() throws Exception {
        AdClassInfo info = new AdClassInfo();
        info.tag = "tst";
        info.sdkClass = AdLoadChainTest.TestPlatform.class;
        info.adapterClass = BiddingProvider.class;
        AdPlatformManager.putEntry(info);
        PositionConfigCache.saveAdSourceConfigs("[{\"platform\":\"tst\",\"appId\":\"1\"}]");
        AppBootstrap.init(RuntimeEnvironment.getApplication(), AdConfig2.newBuilder().build());
        AdPlatformManager.initialize(AppBootstrap.getConfig()).registerConfigs();
        server = new SdkServerStub();
        // another test's start may have begun this process's preload
        AdPreloadManager.getPreloadStartedFlag(AdPreloadManager.getInstance()).set(false);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void startPreloadsTheListedPositionIntoItsPool() throws Exception {
        // the preload list, in the JSON envelope whose keys are hidden (here empty)
        server.replyJson("{\"\":\"{\\\"adLoadQueueSize\\\":1,\\\"positionList\\\":[{\\\"adPosId\\\":\\\"pre1\\\"}]}\"}");
        AppBootstrap.start();
        long end = System.currentTimeMillis() + 10_000;
        while (server.requests() < 1 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // its answer waits for the main thread; meanwhile the position's config (one bidding source) takes its place
        Thread.sleep(300);
        server.reply(AdConfigProto.AdConfigResp.newBuilder().setSupportCacheStatus(true)
                .addBidConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder()
                        .setAdId("unit1").setAdPlatform("tst").setAdType(5).setOutSort(1).setEcpm(12)).build());
        SdkServerStub.await(() -> AdLoaderCache2.loadDefaultAdapter().findLoader("pre1") != null);
        assertNotNull(AdLoaderCache2.loadDefaultAdapter().findLoader("pre1"));
    }
}
