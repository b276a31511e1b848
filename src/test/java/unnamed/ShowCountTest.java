/*
 * Tests how ad shows are counted and the timer beneath that. A stored show record from two days
 * back is dropped, so today's counts start from zero and are written back. A loader built without
 * its network notifier still counts for its ad type. A timer paused between ticks then reports the
 * time since its last tick. Stored counts are checked by polling the cache, because the writes
 * happen off the test thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ShowCountTest {

    // the counts are stored on a background thread: wait until the store holds what is expected
    private static void awaitStored(String expected) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            // The TreeMap sorts the keys so the map's text is fixed, for example {feed=1,
            // splash=2}, whatever order the concurrent map iterates in.
            if (expected.equals(String.valueOf(new java.util.TreeMap<>(PositionConfigCache.loadPositionShowStats().adPositionCurrentShowCountMap)))) return;
            Thread.sleep(10);
        }
        throw new AssertionError("not stored: " + expected);
    }

    @Test
    public void aPositionsShowsAreCountedForTheDayAndStoredAndYesterdaysStartAgain() throws Exception {
        // yesterday's record: 5 shows of the splash position
        PositionConfigCache.PositionShowStats old = new PositionConfigCache.PositionShowStats();
        // Two days back, 172,800,000 ms, puts the record on an earlier day whatever the current
        // time of day.
        old.creationTime = System.currentTimeMillis() - 2 * 24 * 3600 * 1000L;
        old.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        old.adPositionCurrentShowCountMap.put("splash", 5);
        PositionConfigCache.savePositionShowStats(old);
        awaitStored("{splash=5}");

        EventCounter counter = EventCounter.getInstance();
        // The earlier day's 5 does not carry over, so the first read of splash is 0.
        assertEquals(0, counter.getCount("splash"));
        counter.increment("splash");
        counter.increment("splash");
        counter.increment("feed");
        assertEquals(2, counter.getCount("splash"));
        assertEquals(1, counter.getCount("feed"));
        awaitStored("{feed=1, splash=2}");
    }

    /** A show of a loader made without its network (no notifier, as AdLoaderFactory3 makes one) counts for its ad type. */
    @Test
    public void aShowOfALoaderWithoutItsNetworkCountsForItsType() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(11);
        AdLoader loader = AdLoaderFactory3.createAdLoader(RuntimeEnvironment.getApplication(), null, item, null,
                new ViewSettings(), "3001");
        EventCounter counter = EventCounter.getInstance();
        // The count is compared with its value before, since other tests in the process may
        // already have recorded shows of type 11.
        int before = counter.getCountById(11);
        counter.recordLoad(loader);
        assertEquals(before + 1, counter.getCountById(11));
    }

    /** The timer that CountTimer counts with (PausableTimer): paused between two ticks, it keeps the time since the last. */
    @Test
    public void aTimerPausedBetweenTicksKeepsTheTimeSinceTheLastTick() {
        List<Long> ticks = new ArrayList<>();
        PausableTimer timer = new PausableTimer(10_000, 1_000) {
            @Override
            public void onTick(long elapsedTime) {
                ticks.add(elapsedTime);
            }

            @Override
            public void onFinish(long elapsedTime) {
            }
        };
        timer.start();
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow clock is moved 400 ms, less than the 1,000 ms interval, before pausing and
        // restarting; the latest tick must then report 400 rather than zero or a full interval.
        ShadowSystemClock.advanceBy(Duration.ofMillis(400));
        timer.pause();
        timer.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(400L, (long) ticks.get(ticks.size() - 1));
    }
}
