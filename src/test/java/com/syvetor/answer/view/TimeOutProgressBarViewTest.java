package com.syvetor.answer.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

/** The challenge's countdown ring: its end is told each time a countdown runs out, also after a cancelled one. */
@RunWith(RobolectricTestRunner.class)
public class TimeOutProgressBarViewTest {

    @Test
    public void theEndIsToldAgainAfterACancelledCountdown() {
        TimeOutProgressBarView ring = new TimeOutProgressBarView(RuntimeEnvironment.getApplication());
        AtomicInteger ends = new AtomicInteger();

        ring.startCountdown(1, 0, null, () -> { ends.incrementAndGet(); return Unit.INSTANCE; });
        ring.cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, ends.get());

        ring.startCountdown(1, 0, null, () -> { ends.incrementAndGet(); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, ends.get());
    }
}
