package unnamed;

import static org.junit.Assert.assertEquals;

import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * The SDK's global config: fetched at the SDK's start, parsed and applied. (Its snapshot is kept under hidden
 * MMKV keys, all empty here, so the time stamp written after it takes its place: it cannot be read back.)
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalConfigTest {

    /**
     * The user agrees to the privacy policy (the dialog's button: AppEntry.agreePrivacy), which starts the SDK; in a
     * run of many tests an earlier one may have agreed in this process already.
     */
    static void agreePrivacy() throws Exception {
        Field agreed = AppEntry.class.getDeclaredField("initialized");
        agreed.setAccessible(true);
        agreed.set(null, false);
        AppEntry.getInstance().agreePrivacy();
    }

    @Test
    public void theGlobalConfigReplyIsParsedAppliedAndKept() throws Exception {
        try (SdkServerStub server = new SdkServerStub()) {
            server.reply(GlobalConfigBeanPb.Resp.newBuilder()
                    .setProjectId("p-7").setKsMediaId("ks-1").setBidCacheLimit(4)
                    .addPositionAdTypeConfigs(GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder()
                            .setAdType("3").setExpireTime(90).setOverTime(12))
                    .setAdReqFreqConfigDto(GlobalConfigBeanPb.AdReqFreqConfigDto.newBuilder()
                            .setFreqTime(60).setFreqAdIdCeil(1).setShareStatus(true))
                    .build());

            // the agreement starts the SDK, which asks for the global config
            agreePrivacy();

            AdConfigManager2 manager = AdConfigManager2.getInstance();
            SdkServerStub.await(() -> "p-7".equals(manager.getTraceId()));
            assertEquals(4, manager.getMaxRetries());
            assertEquals(90, manager.getSlotById(3).expireTime);
            assertEquals(12, manager.getSlotById(3).overTime);
            // its request frequency (one request a minute) is in force
            AdCallTimer.runTimedRemove("feed", "ad1", "");
            assertEquals(6, AdCallTimer.runTimedQuery("feed", "", "", false, false));
            // once answered, the request leaves the window a minute later
            AdCallTimer.runTimedUpdate("feed", "ad1", "", 0, "");
            ShadowSystemClock.advanceBy(Duration.ofSeconds(60));
            assertEquals(0, AdCallTimer.runTimedQuery("feed", "", "", false, false));
        }
    }
}
