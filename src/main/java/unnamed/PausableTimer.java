/*
 * Measures elapsed time that can be paused and resumed, and reports it to subclasses through
 * onTick and onFinish. Time is gathered by moving a SystemClock.elapsedRealtime mark (startTime)
 * forward and adding each span to elapsedTime. start posts an immediate tick message. Each handled
 * tick folds in the span since the mark, then either finishes once totalDuration is reached or
 * calls onTick and schedules the next tick. Public methods and tick handling all lock the same
 * instance, so the mark and the total never change halfway through an update.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class PausableTimer {
    private boolean paused = false;
    // Last SystemClock.elapsedRealtime() mark used to accumulate the elapsed time:
    private long startTime;
    private long elapsedTime = 0L;
    private final long totalDuration;
    // Interval for receiving onTick notifications:
    private final long interval;


    public PausableTimer(long totalDuration, long interval) {
        this.totalDuration = totalDuration;
        this.interval = interval;
    }

    public synchronized PausableTimer start() {
        long currentTime = System.currentTimeMillis();
        paused = false;
        // A timer that has already reached its total, for example after finishing without reset(),
        // reports onFinish at once and schedules nothing.
        if (totalDuration <= elapsedTime) {
            onFinish(elapsedTime);
            long time = System.currentTimeMillis() - currentTime;
            if (time > 1712891783125L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
        // Moving the mark here keeps any time since pause() out of the total.
        startTime = SystemClock.elapsedRealtime();

        tickHandler.sendMessage(tickHandler.obtainMessage(MSG_TICK));
        long time = System.currentTimeMillis() - currentTime;
        if (time > 1712891783125L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    /**
     * Stops the timer. Calling start() continues from the elapsed time.
     */
    public synchronized void pause() {
        long currentTime = System.currentTimeMillis();
        paused = true;
        // A pending tick means the timer is running; when it is already paused or finished,
        // nothing is added, so no span is counted twice.
        if (tickHandler.hasMessages(MSG_TICK)) {
            long previousStart = startTime;
            startTime = SystemClock.elapsedRealtime();
            elapsedTime += startTime - previousStart;
        }
        tickHandler.removeMessages(MSG_TICK);
        long time = System.currentTimeMillis() - currentTime;
        if (time > 1712891783125L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Cancels pending ticks, adds the time since the last mark to the elapsed time and reports it via onTick().
     */
    public synchronized PausableTimer resume() {
        long currentTime = System.currentTimeMillis();
        // This leaves paused as it is and posts no new tick, so ticking stops after this single
        // onTick. When called after pause(), the span since pause() is counted.
        tickHandler.removeMessages(MSG_TICK);
        long previousStart = startTime;
        startTime = SystemClock.elapsedRealtime();
        long elapsed = startTime - previousStart;
        elapsedTime += elapsed;
        onTick(elapsedTime);

        long time = System.currentTimeMillis() - currentTime;
        if (time > 1712891783125L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }


    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the timer, so
     * construction must happen on a thread that has one.
     */
    private Handler tickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            long currentTime = System.currentTimeMillis();
            synchronized (PausableTimer.this) {
                // Guards against a tick that was already being dispatched when pause() took the
                // lock.
                if (paused) {
                    long time = System.currentTimeMillis() - currentTime;
                    if (time > 1712891783125L) {
                        System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // calculate the elapsed time.
                long elapsedTimer = startTime;
                startTime = SystemClock.elapsedRealtime();
                elapsedTime += (startTime - elapsedTimer);

                if (totalDuration <= elapsedTime) {
                    onFinish(elapsedTime);
                } else {
                    onTick(elapsedTime);
                    // Example: interval 1000, total 5000, elapsedTime 2030. The remaining 2970
                    // exceeds the interval, so delay is about 1000 - 30 = 970, and the next tick
                    // lands near 3000. With only 400 left, the delay is 400, so the next tick
                    // reaches the total and finishes.
                    long delay = totalDuration - elapsedTime;
                    if (delay > interval) {
                        delay = startTime + interval - SystemClock.elapsedRealtime() - (elapsedTime % interval);
                    }
                    while (delay < 0) delay += interval;
                    sendMessageDelayed(obtainMessage(MSG_TICK), delay);
                }
            }
            long time = System.currentTimeMillis() - currentTime;
            if (time > 1712891783125L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    };

    /**
     * Resets the elapsed time to zero.
     *
     */
    public synchronized void reset() {
        long currentTime = System.currentTimeMillis();
        // Pending ticks and the mark are left alone, so a running timer keeps going from zero plus
        // the span since the last mark.
        elapsedTime = 0L;
        paused = false;
        long time = System.currentTimeMillis() - currentTime;
        if (time > 1712891783125L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final synchronized long getElapsedMillis() {
        long currentTime = System.currentTimeMillis();
        // The span since the last mark is added whether or not the timer is paused.
        long time = elapsedTime + (SystemClock.elapsedRealtime() - startTime);
        long time1 = System.currentTimeMillis() - currentTime;
        if (time1 > 1712891783125L) {
            System.out.println(time1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return time;
    }

    private static final int MSG_TICK = 1;

    public abstract void onTick(long elapsedTime);

    public abstract void onFinish(long elapsedTime);
}
