/*
 * Drives one ad position's config through three sources in turn against the stub SDK server: a
 * fresh fetch, the cache once the server stops replying, and the bundled preset for a position the
 * server never answered. The load helper sends a request through the position loader, then pumps
 * the main looper until the callback has filled a shared holder. State carries across the steps,
 * because the first fetch fills the cache that the second step reads.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** An ad position's config: from the server, then from the cache when the server fails, else the preset. */
@RunWith(RobolectricTestRunner.class)
public class PositionConfigTest {

    private static PositionConfigBean load(String position) throws InterruptedException {
        // The callback may run on another thread, so the answer goes through an AtomicReference
        // that the polling wait reads.
        AtomicReference<PositionConfigBean> answer = new AtomicReference<>();
        AdPositionLoader2.getInstance(AppBootstrap.getAppContext()).loadPosition(Reading.newBuilder()
                .withUnit(position).withActive(true).withAdCallback(new AdCallback6() {
                    @Override
                    public void onConfigLoaded(PositionConfigBean positionConfig) {
                        answer.set(positionConfig);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Each load is expected to succeed; any error callback throws with its
                        // code and message.
                        throw new AssertionError(code + " " + message);
                    }
                }).build());
        SdkServerStub.await(() -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void fetchedThenFromTheCacheThenFromThePreset() throws Exception {
        try (SdkServerStub server = new SdkServerStub()) {
            // the agreement starts the SDK, which loads the preset strategy and asks for its global config: let that
            // have its 404
            GlobalConfigTest.agreePrivacy();
            SdkServerStub.await(() -> server.requests() > 0);
            server.reply(AdConfigProto.AdConfigResp.newBuilder().setAdPositionType(2).setStgId("s-1")
                    .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder()
                            .setAdId("a-1").setAdPlatform("csj").setAdType(1).setEcpm(12.5))
                    .build());

            PositionConfigBean fetched = load("pos-1");
            assertFalse(fetched.isConfigFromCache());
            assertEquals("s-1", fetched.getStgId());
            assertEquals("a-1", fetched.getAdConfig().get(0).getAdId());
            // The reply names no position, so pos-1 on the rule item comes from the unit that was
            // requested.
            assertEquals("pos-1", fetched.getAdConfig().get(0).getAdPositionID());

            // With the reply file removed the stub answers 404, so this load of pos-1 can only be
            // served from what the first load cached.
            server.noReply();
            PositionConfigBean cached = load("pos-1");
            assertTrue(cached.isConfigFromCache());
            assertEquals("a-1", cached.getAdConfig().get(0).getAdId());

            // the app's position ids are hidden strings (empty here): the preset asset lists the empty id
            PositionConfigBean preset = load("");
            assertTrue(preset.isConfigFromCache());
            assertEquals("preset", preset.getStgId());
            assertEquals("preset-1", preset.getAdConfig().get(0).getAdId());
        }
    }
}
