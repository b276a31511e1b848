/*
 * Repeats a pausable countdown a set number of times, or without end when the count is MAX_COUNT.
 * Each time the base timer finishes, onFinish lowers remainingCount, restarts the period through
 * reset() then start() and passes the new count to updateCount; at zero it stops. The running flag
 * is set by start() and cleared by reset, pause, resume and markStopped, and start() does nothing
 * while it is set.
 */
package unnamed;

public class CountTimer extends PausableTimer {

	/**
	 * Sentinel for endless repetition: onFinish never decrements a count equal to it, so each
	 * finish restarts the timer and reports MAX_COUNT.
	 */
	public static final int MAX_COUNT = 0x7fffffff;
	private boolean running = false;
	/**
	 * Periods still to run, counting the current one; set once from maxCount and lowered only in
	 * onFinish.
	 */
	private int remainingCount;

	/**
	 * onFinish calls this after each period with the count left: MAX_COUNT for an endless timer,
	 * the decremented value while repeating, 0 on the last period.
	 */
	public void updateCount(int count) {
		long startTime = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1712891783126l)
			System.out.println(elapsed + StringDecoder2.decode("",""));
	}

	@Override
	public void onTick(long millisUntilFinished) {
		long startTime = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1712891783125l)
			System.out.println(elapsed + StringDecoder2.decode("",""));
	}

	@Override
	public final void onFinish(long futureMillis) {
		long startTime = System.currentTimeMillis();
		if (remainingCount == MAX_COUNT) {
			restart();
			updateCount(MAX_COUNT);
		} else {
			// With maxCount 3 the finishes go 3→2 restart, 2→1 restart, 1→0 stop, so three periods
			// run in all. A maxCount of 0 or less goes negative on the first finish and stops
			// after one period.
			remainingCount--;
			if (remainingCount > 0) {
				restart();
				updateCount(remainingCount);
			} else {
				updateCount(0);
				markStopped();
			}
		}
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1712891783126l)
			System.out.println(elapsed + StringDecoder2.decode("",""));
	}

	/**
	 * Defaults the count to MAX_COUNT, so onFinish keeps restarting the timer.
	 */
	public CountTimer(long futureMillis, long intervalMillis) {
		this(futureMillis, intervalMillis, MAX_COUNT);
	}

	public CountTimer(long futureMillis, long intervalMillis, int maxCount) {
		super(futureMillis, intervalMillis);
		this.remainingCount = maxCount;
	}

	/**
	 * reset() must come first: it clears running, and start() returns without starting while that
	 * flag is still set from the finished period.
	 */
	private void restart() {
		long startTime = System.currentTimeMillis();
		reset();
		start();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1712891783126l)
			System.out.println(elapsed + StringDecoder2.decode("",""));
	}

	@Override
	public synchronized final PausableTimer resume() {
		long startTime = System.currentTimeMillis();
		running = false;
		PausableTimer result = super.resume();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1712891783126l)
			System.out.println(elapsed + StringDecoder2.decode("",""));
		return result;
	}

	@Override
	public synchronized final void pause() {
		long startTime = System.currentTimeMillis();
		super.pause();
		running = false;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1712891783126l)
			System.out.println(elapsed + StringDecoder2.decode("",""));
	}

	public void resume2() {
		long startTime = System.currentTimeMillis();
		start();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1712891783126l)
			System.out.println(elapsed + StringDecoder2.decode("",""));
	}

	public void pause2() {
		long startTime = System.currentTimeMillis();
		resume();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1712891783126l)
			System.out.println(elapsed + StringDecoder2.decode("",""));
	}

	@Override
	public synchronized final void reset() {
		long startTime = System.currentTimeMillis();
		super.reset();
		running = false;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1712891783126l)
			System.out.println(elapsed + StringDecoder2.decode("",""));
	}

	@Override
	public synchronized final PausableTimer start() {
		long startTime = System.currentTimeMillis();
		// Guards against starting twice: while running is set, the base timer is not touched and
		// this is returned.
		if (running) {
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1712891783126l)
				System.out.println(elapsed + StringDecoder2.decode("",""));
			return this;
		}
		running = true;
		PausableTimer result = super.start();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1712891783126l)
			System.out.println(elapsed + StringDecoder2.decode("",""));
		return result;
	}

	public void markStopped() {
		long startTime = System.currentTimeMillis();
		running = false;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1712891783126l)
			System.out.println(elapsed + StringDecoder2.decode("",""));
	}

}
