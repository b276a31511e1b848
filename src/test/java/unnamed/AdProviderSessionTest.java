package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The app's ad session: AdController2 asks the ad provider, which loads and shows through the loading chain. */
@RunWith(RobolectricTestRunner.class)
public class AdProviderSessionTest {
    private SdkServerStub server;
    private final List<String> events = new ArrayList<>();

    @Before
    public void startSdk() throws Exception {
        AdClassInfo info = new AdClassInfo();
        info.tag = "tst";
        info.sdkClass = AdLoadChainTest.TestPlatform.class;
        info.adapterClass = AdLoadChainTest.TestProvider.class;
        AdPlatformManager.putEntry(info);
        PositionConfigCache.saveAdSourceConfigs("[{\"platform\":\"tst\",\"appId\":\"1\"}]");
        AppBootstrap.init(RuntimeEnvironment.getApplication(), AdConfig2.newBuilder().build());
        AdPlatformManager.initialize(AppBootstrap.getConfig()).registerConfigs();
        server = new SdkServerStub();
        // the server's config of the position: one source of the test network
        server.reply(AdConfigProto.AdConfigResp.newBuilder().addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder()
                .setAdId("unit1").setAdPlatform("tst").setAdType(1).setOutSort(1).setEcpm(12)).build());
    }

    @After
    public void stopServer() throws Exception {
        server.close();
        // the shown ad was counted: the next test's counter reads the store again, as a new process does
        java.lang.reflect.Field counts = EventCounter.class.getDeclaredField("dailyData");
        counts.setAccessible(true);
        counts.set(EventCounter.getInstance(), null);
    }

    @Test
    public void sessionFromTheProviderLoadsAndShowsWithCallbacksInOrder() throws Exception {
        AdController2 ad = new AdController2(RuntimeEnvironment.getApplication(), "pos1", new AdListenerAdapter() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdFailed(String msg) {
                events.add("failed " + msg);
            }

            @Override
            public void onAdShowed() {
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
        });
        ad.loadDefault();
        SdkServerStub.await(() -> !events.isEmpty());
        assertEquals(List.of("loaded"), events);
        assertEquals("unit1", ad.getAdInfo().getAdId());
        assertEquals("tst", ad.getAdInfo().getAdName());
        assertEquals(12, ad.getAdInfo().getEcpm(), 0);

        ad.show(Robolectric.buildActivity(Activity.class).setup().get());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded", "shown", "clicked", "closed"), events);
    }

    @Test
    public void pageAdFromTheProviderRunsTheActionWaitingForItsLoad() throws Exception {
        PageManager pages = new PageManager(Robolectric.buildActivity(Activity.class).setup().get());
        // the page's keys are hidden (here empty): the argument under the empty key names the position
        JSONObject args = new JSONObject().put("", "pos1");
        pages.preparePage(args, events::add);
        boolean[] ran = {false};
        pages.scheduleAction(args, () -> ran[0] = true);
        SdkServerStub.await(() -> ran[0]);
        assertEquals("{\"\":1}", events.get(0));
        // the page shows its loaded ad: shown (4), clicked (8), closed (6)
        pages.showIfReady(args);
        SdkServerStub.await(() -> events.contains("{\"\":6}"));
        assertEquals(List.of("{\"\":4}", "{\"\":8}", "{\"\":6}"), events.subList(events.size() - 3, events.size()));
    }
}
