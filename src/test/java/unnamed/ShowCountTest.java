package unnamed;

import static org.junit.Assert.assertEquals;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShowCountTest {

    private static PositionConfigCache.PositionShowStats storedWhen(String position, int count) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            PositionConfigCache.PositionShowStats stats = PositionConfigCache.loadPositionShowStats();
            Integer n = stats.adPositionCurrentShowCountMap.get(position);
            if (n != null && n == count) return stats;
            Thread.sleep(10);
        }
        throw new AssertionError("not stored: " + position + "=" + count);
    }

    @Test
    public void aPositionsShowsAreCountedForTheDayAndStoredAndYesterdaysStartAgain() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // yesterday's record: 5 shows of the splash position
        PositionConfigCache.PositionShowStats old = new PositionConfigCache.PositionShowStats();
        old.creationTime = System.currentTimeMillis() - 2 * 24 * 3600 * 1000L;
        old.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        old.adPositionCurrentShowCountMap.put("splash", 5);
        PositionConfigCache.savePositionShowStats(old);
        storedWhen("splash", 5);

        EventCounter counter = EventCounter.getInstance();
        assertEquals(0, counter.getCount("splash"));
        counter.increment("splash");
        counter.increment("splash");
        counter.increment("feed");
        assertEquals(2, counter.getCount("splash"));
        assertEquals(1, counter.getCount("feed"));
        assertEquals(1, storedWhen("splash", 2).adPositionCurrentShowCountMap.get("feed").intValue());
    }
}
