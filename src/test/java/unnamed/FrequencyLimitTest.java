package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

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

    /** The days since registering (and DateUtils2's days between two dates) over a spring-forward count whole days. */
    @Test
    public void daysOverASpringForwardCountWhole() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            long[] days = new long[2];
            // a thread of its own: DateUtils2 keeps a date format a thread, in the time zone it was made in
            Thread thread = new Thread(() -> days[0] = DateUtils2.daysBetween("2025-03-09", "2025-03-10"));
            thread.start();
            thread.join();
            days[1] = DateUtils3.daysBetweenIgnoringTime(new GregorianCalendar(2025, Calendar.MARCH, 9, 12, 0).getTimeInMillis(),
                    new GregorianCalendar(2025, Calendar.MARCH, 10, 12, 0).getTimeInMillis());
            assertArrayEquals(new long[]{1, 1}, days);
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
