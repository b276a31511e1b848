/*
 * Checks that debug logging, once switched on, writes only messages whose tag the log filter
 * lists, counting Robolectric's captured log entries by their message text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogFilterTest {

    private static long logged(String message) {
        return ShadowLog.getLogs().stream().filter(item -> message.equals(item.msg)).count();
    }

    @Test
    public void onlyTheTagsTheFilterListsAreLogged() {
        LogUtils.setEnabled(true);
        try {
            LogUtils.debug("xm_AD_LOAD", "listed tag");
            LogUtils.debug("xm_OTHER", "unlisted tag");
            assertEquals(1, logged("listed tag"));
            assertEquals(0, logged("unlisted tag"));
        } finally {
            // The logging switch is shared by the whole process, so it is turned off again here
            // even when an assertion fails.
            LogUtils.setEnabled(false);
        }
    }
}
