package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FrequencyLimitTest {

    @Test
    public void requestsOverTheCapInTheWindowAreRefusedUntilTheWindowPasses() {
        // the global config's request frequency: 60 s window, at most 2 requests
        AdCallTimer.runTimedLoad(60, 2, 0, null);

        // a request is counted from its start (pending) and, once answered, by its time
        assertEquals(0, AdCallTimer.runTimedQuery("feed", "", "", false, false));
        AdCallTimer.runTimedRemove("feed", "ad1", "");
        AdCallTimer.runTimedUpdate("feed", "ad1", "", 0, "");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        AdCallTimer.runTimedRemove("feed", "ad2", "");
        AdCallTimer.runTimedUpdate("feed", "ad2", "", 0, "");
        assertEquals(6, AdCallTimer.runTimedQuery("feed", "", "", false, false));

        // the first request leaves the window; the second is still in it
        ShadowSystemClock.advanceBy(Duration.ofSeconds(31));
        assertEquals(0, AdCallTimer.runTimedQuery("feed", "", "", false, false));
        AdCallTimer.runTimedRemove("feed", "ad3", "");
        assertEquals(6, AdCallTimer.runTimedQuery("feed", "", "", false, false));
    }
}
