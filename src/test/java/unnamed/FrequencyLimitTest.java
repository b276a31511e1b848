package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrequencyLimitTest {

    /** The user config as the account server's answer leaves it cached (RemoteConfigManager.saveConfig). */
    private static void userRegistered(long time) {
        // Not tested: the account server's answer that saves it (there is no server user here).
        RemoteConfigManager.reset();
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        MmkvManager.getInstance().getMmkv(key).putString(
                key + HashUtils.md5Hex(DeviceInfoCollector.getPrefixByFlag(DebugConfig.getFlag())),
                "{\"registerTime\":" + time + "}");
    }

    @Test
    public void aPlacementIsHeldBackInTheDaysAfterTheUserRegistered() throws Exception {
        // the privacy policy agreed: the device's id (its channel) picks the user group
        GlobalConfigTest.agreePrivacy();
        // the server's entry: every user group, held back 3 days or 5 launches (its separators are hidden, here
        // empty, so "35" reads as 3 and 5)
        AdShowLimiter.getInstance().updateEntries(
                "[{\"adPlacement\":\"reward\",\"userGroup\":\"12345678\",\"dayAndTimes\":\"35\"}]");

        userRegistered(System.currentTimeMillis());
        assertTrue(AdShowLimiter.getInstance().isShowAllowed("reward"));
        assertFalse(AdShowLimiter.getInstance().isShowAllowed("feed"));

        userRegistered(System.currentTimeMillis() - 10 * 24 * 3600 * 1000L);
        assertFalse(AdShowLimiter.getInstance().isShowAllowed("reward"));
    }

    @Test
    public void anEntryWithoutAUserGroupLeavesTheNextEntriesInForce() throws Exception {
        GlobalConfigTest.agreePrivacy();
        AdShowLimiter.getInstance().updateEntries("[{\"adPlacement\":\"feed\",\"dayAndTimes\":\"35\"},"
                + "{\"adPlacement\":\"reward\",\"userGroup\":\"12345678\",\"dayAndTimes\":\"35\"}]");

        userRegistered(System.currentTimeMillis());
        assertTrue(AdShowLimiter.getInstance().isShowAllowed("reward"));
    }

    @Test
    public void anEmptyRecentEcpmFailsTheRewardThresholdWithoutAnError() {
        ConfigStore.saveConfigString("{\"lastRewardVideoEcpms\":\"\"}");
        PercentTimeRecord recent = new PercentTimeRecord();
        recent.recentTimes = 1;
        recent.beyondPercent = "1";

        assertFalse(ThresholdChecker.meetsThreshold(null, recent, "10"));
    }
}
