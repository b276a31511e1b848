/*
 * Records the time of each stage of an ad load with SystemClock.elapsedRealtime and turns pairs of
 * those times into wait times. Each mark method overwrites one field with the current time, so
 * only the latest call counts. Each get…Wait method subtracts a start field from an end field and
 * clamps negative results to 0, so an end that was never marked, or was marked before its start,
 * gives 0. Fields that were never marked stay 0, which getStartTime and getRequestWait treat as
 * "not set".
 */
package unnamed;

import android.os.SystemClock;

/**
 * 时间统计
 */
public class LoadTimeTracker {

    /**
     * Start of the interval for getPrepareWait, which ends at readyEnd.
     */
    private long prepareStart;

    /**
     * Start of the interval for getAttemptWait, which ends at attemptEnd.
     */
    private long attemptStart;

    public void markPrepareStart() {
        long f;
        f = System.currentTimeMillis();
        // elapsedRealtime keeps rising even while the device sleeps and does not move when the
        // wall clock is changed, so differences between marks stay consistent.
        prepareStart = SystemClock.elapsedRealtime();
        f = System.currentTimeMillis() - f;
        if (f > 1712891783505L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void markAttemptStart() {
        long f;
        f = System.currentTimeMillis();
        attemptStart = SystemClock.elapsedRealtime();
        f = System.currentTimeMillis() - f;
        if (f > 1712891783505L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private long attemptEnd;

    /**
     * Start of the interval for getResponseWait, which ends at responseEnd.
     */
    private long initStart;

    /**
     * Start of the interval for getRenderWait, which ends at fillStart.
     */
    private long renderStart;

    /**
     * When non-zero, this is the preferred start in getStartTime and the preferred end in
     * getRequestWait.
     */
    private long connectStart;

    private long requestStart;

    /**
     * Fallback for connectStart in getStartTime and getRequestWait when the connect time is unset
     * or earlier.
     */
    private long responseStart;

    private long readyEnd;

    private long showStart;

    /**
     * Start of the interval for getExpireWait, which ends at expireStart.
     */
    private long displayStart;

    private long expireStart;

    /**
     * Start of the interval for getFillWait, which ends at completeStart.
     */
    private long closeStart;

    /**
     * Start of the interval for getFailWait, which ends at failStart.
     */
    private long cancelStart;

    private long failStart;

    private long completeStart;

    private long responseEnd;

    private long fillStart;

    /**
     * Set from outside through setDuration rather than derived from marks; 0 until then.
     */
    private long duration;

    public void markInitStart() {
        long f;
        f = System.currentTimeMillis();
        initStart = SystemClock.elapsedRealtime();
        f = System.currentTimeMillis() - f;
        if (f > 1712891783505L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void markRenderStart() {
        long f;
        f = System.currentTimeMillis();
        renderStart = SystemClock.elapsedRealtime();
        f = System.currentTimeMillis() - f;
        if (f > 1712891783505L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void markConnectStart() {
        long f;
        f = System.currentTimeMillis();
        connectStart = SystemClock.elapsedRealtime();
        f = System.currentTimeMillis() - f;
        if (f > 1712891783505L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void markRequestStart() {
        long f;
        f = System.currentTimeMillis();
        requestStart = SystemClock.elapsedRealtime();
        f = System.currentTimeMillis() - f;
        if (f > 1712891783505L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void markResponseStart() {
        long f;
        f = System.currentTimeMillis();
        responseStart = SystemClock.elapsedRealtime();
        f = System.currentTimeMillis() - f;
        if (f > 1712891783505L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void markFillStart() {
        long f;
        f = System.currentTimeMillis();
        fillStart = SystemClock.elapsedRealtime();
        f = System.currentTimeMillis() - f;
        if (f > 1712891783505L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void markCompleteStart() {
        long f;
        f = System.currentTimeMillis();
        completeStart = SystemClock.elapsedRealtime();
        f = System.currentTimeMillis() - f;
        if (f > 1712891783505L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void markReadyEnd() {
        long f;
        f = System.currentTimeMillis();
        readyEnd = SystemClock.elapsedRealtime();
        f = System.currentTimeMillis() - f;
        if (f > 1712891783505L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void markDisplayStart() {
        long f;
        f = System.currentTimeMillis();
        displayStart = SystemClock.elapsedRealtime();
        f = System.currentTimeMillis() - f;
        if (f > 1712891783505L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void markExpireStart() {
        long f;
        f = System.currentTimeMillis();
        expireStart = SystemClock.elapsedRealtime();
        f = System.currentTimeMillis() - f;
        if (f > 1712891783505L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void markCancelStart() {
        long f;
        f = System.currentTimeMillis();
        cancelStart = SystemClock.elapsedRealtime();
        f = System.currentTimeMillis() - f;
        if (f > 1712891783505L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void markCloseStart() {
        long f;
        f = System.currentTimeMillis();
        closeStart = SystemClock.elapsedRealtime();
        f = System.currentTimeMillis() - f;
        if (f > 1712891783505L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void markFailStart() {
        long f;
        f = System.currentTimeMillis();
        failStart = SystemClock.elapsedRealtime();
        f = System.currentTimeMillis() - f;
        if (f > 1712891783505L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void markAttemptEnd() {
        long f;
        f = System.currentTimeMillis();
        attemptEnd = SystemClock.elapsedRealtime();
        f = System.currentTimeMillis() - f;
        if (f > 1712891783505L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setDuration(long duration) {
        long f;
        f = System.currentTimeMillis();
        // Stored as given, with no clamping and no unit conversion.
        this.duration = duration;
        f = System.currentTimeMillis() - f;
        if (f > 1712891783505L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void markResponseEnd() {
        long f;
        f = System.currentTimeMillis();
        responseEnd = SystemClock.elapsedRealtime();
        f = System.currentTimeMillis() - f;
        if (f > 1712891783505L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public long getStartTime() {
        long f;
        f = System.currentTimeMillis();
        // 0 means "not marked". With connectStart 0 and responseStart 1500, the result is 1500; if
        // both are unmarked, the result is 0.
        long startTime = connectStart != 0 ? connectStart : responseStart;
        f = System.currentTimeMillis() - f;
        if (f > 1712891783505L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return startTime;
    }

    public long getRequestStart() {
        long f;
        f = System.currentTimeMillis();
        // 0 if markRequestStart was never called.
        long requestStart = this.requestStart;
        f = System.currentTimeMillis() - f;
        if (f > 1712891783505L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return requestStart;
    }

    public long getRequestWait() {
        long f;
        f = System.currentTimeMillis();
        long connectWait = connectStart - requestStart;
        // With requestStart 1000 and connectStart 1300, the result is 300. If connectStart is
        // unmarked, connectWait is -1000, so responseStart − requestStart is used instead: a
        // responseStart of 1450 gives 450. If neither is later than requestStart, the result
        // clamps to 0.
        long result = Math.max(0, connectWait > 0 ? connectWait : responseStart - requestStart);
        f = System.currentTimeMillis() - f;
        if (f > 1712891783505L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public long getPrepareWait() {
        long f;
        f = System.currentTimeMillis();
        // With prepareStart 2000 and readyEnd 2600, the result is 600. If readyEnd is unmarked, 0
        // − 2000 clamps to 0. If only prepareStart is unmarked, the result is the whole readyEnd
        // timestamp.
        long result = Math.max(0, readyEnd - prepareStart);
        f = System.currentTimeMillis() - f;
        if (f > 1712891783505L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public long getRenderWait() {
        long f;
        f = System.currentTimeMillis();
        // The interval runs from renderStart to fillStart, and an unmarked start gives the whole
        // fillStart value.
        long result = Math.max(0, fillStart - renderStart);
        f = System.currentTimeMillis() - f;
        if (f > 1712891783505L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public long getFailWait() {
        long f;
        f = System.currentTimeMillis();
        // The interval runs from the cancel mark to the fail mark, so it is 0 unless markFailStart
        // comes after markCancelStart.
        long result = Math.max(0, failStart - cancelStart);
        f = System.currentTimeMillis() - f;
        if (f > 1712891783505L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public long getFillWait() {
        long f;
        f = System.currentTimeMillis();
        // The interval runs from the close mark to the complete mark; for example, close at 5000
        // and complete at 5200 give 200.
        long result = Math.max(0, completeStart - closeStart);
        f = System.currentTimeMillis() - f;
        if (f > 1712891783505L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public long getAttemptWait() {
        long f;
        f = System.currentTimeMillis();
        // An attempt that is started but not yet ended gives 0, not a partial time.
        long result = Math.max(0, attemptEnd - attemptStart);
        f = System.currentTimeMillis() - f;
        if (f > 1712891783505L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public long getExpireWait() {
        long f;
        f = System.currentTimeMillis();
        // The interval runs from display to expire; if expiry is unmarked, the result is 0.
        long result = Math.max(0, expireStart - displayStart);
        f = System.currentTimeMillis() - f;
        if (f > 1712891783505L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public long getDuration() {
        long f;
        f = System.currentTimeMillis();
        // Returns exactly what setDuration stored, or 0 if it was never called.
        long result = duration;
        f = System.currentTimeMillis() - f;
        if (f > 1712891783505L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public long getResponseWait() {
        long f;
        f = System.currentTimeMillis();
        // The interval runs from markInitStart to markResponseEnd, so it spans every stage marked
        // between them.
        long result = Math.max(0, responseEnd - initStart);
        f = System.currentTimeMillis() - f;
        if (f > 1712891783505L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

}
