package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adsource.gdtsource.G;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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

    /** The name the position's config gives GDT (its tag in the app is a hidden, here empty, string). */
    static final String GDT = "gdt";

    @SuppressWarnings("unchecked")
    static Map<String, AdClassInfo> entries() throws Exception {
        Field entries = AdPlatformManager.class.getDeclaredField("entryCache");
        entries.setAccessible(true);
        return (Map<String, AdClassInfo>) entries.get(null);
    }

    /**
     * A network's own registration entry (what its androidx.startup initializer, here {@code registrar}, puts) under
     * the config's name, and under the network's own name, by which the loader factory (AdLoaderFactory5) asks for
     * it: hidden (here empty) as well, which putEntry drops, so put in directly.
     */
    static void register(Object registrar, String entryMethod, String name, BaseMessageNotifier network) throws Exception {
        Method entry = registrar.getClass().getDeclaredMethod(entryMethod);
        entry.setAccessible(true);
        AdClassInfo info = (AdClassInfo) entry.invoke(registrar);
        info.tag = name;
        AdPlatformManager.putEntry(info);
        entries().put(network.buildMessage(), info);
    }

    @Before
    public void startSdk() throws Exception {
        register(new G(), "newAdSourceInfo", GDT, new GdtAdInitializer()); // gdtsource/G, in the manifest
        PositionConfigCache.saveAdSourceConfigs("[{\"platform\":\"" + GDT + "\",\"appId\":\"1110\"}]");
        server = new SdkServerStub();
        // the agreement starts the SDK, and the ad-source list registers with its platforms (as the global config's does)
        GlobalConfigTest.agreePrivacy();
        AdPlatformManager.getInstance().registerConfigs();
        // the server's config of the position: one source, a GDT reward video
        server.reply(AdConfigProto.AdConfigResp.newBuilder().addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder()
                .setAdId("8001").setAdPlatform(GDT).setAdType(11).setOutSort(1).setEcpm(12)).build());
    }

    @After
    public void stopServer() throws Exception {
        server.close();
        entries().remove(new GdtAdInitializer().buildMessage());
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
        assertEquals("8001", ad.getAdInfo().getAdId());
        assertEquals(12, ad.getAdInfo().getEcpm(), 0);

        ad.show(Robolectric.buildActivity(Activity.class).setup().get());
        ShadowLooper.idleMainLooper();
        // the stand-in's reward video plays to its end and closes
        assertEquals(List.of("loaded", "shown", "closed"), events);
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
        // the page shows its loaded ad: shown (4), closed (6)
        pages.showIfReady(args);
        SdkServerStub.await(() -> events.contains("{\"\":6}"));
        assertEquals(List.of("{\"\":4}", "{\"\":6}"), events.subList(events.size() - 2, events.size()));
    }
}
