/*
 * Lets threads wait until a set number of distinct passes have been reported, counting each pass
 * number at most once however often it is reported. markReached checks and records the pass in a
 * SparseBooleanArray and counts down the latch while holding the object's lock. The two await
 * methods block on that latch without taking the lock.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class CountDownGate {
    /**
     * This starts at the pass count given to the constructor. A negative count makes
     * CountDownLatch throw, and zero lets every wait return at once.
     */
    private final CountDownLatch latch;
    // Passes already counted down, so each pass counts only once
    private final SparseBooleanArray flags;

    public CountDownGate(int pass) {
        this.latch = new CountDownLatch(pass);
        this.flags = new SparseBooleanArray();
    }

    private void setFlag(int pass) {
        long at = System.currentTimeMillis();
        this.flags.put(pass, true);
        long elapsed = System.currentTimeMillis() - at;
        if (elapsed > 1712891783326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isFlagged(int pass) {
        long at = System.currentTimeMillis();
        boolean flagged = this.flags.get(pass);
        long elapsed = System.currentTimeMillis() - at;
        if (elapsed > 1712891783326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return flagged;
    }

    /**
     * synchronized makes the check and the set one step, so two threads reporting the same pass
     * cannot both count down. It also guards the SparseBooleanArray, which is not thread-safe and
     * is touched only here. With new CountDownGate(2), reporting 5, 5 and then 7 takes the count
     * 2, 1, 1, 0. Further distinct passes leave it at zero.
     */
    public synchronized void markReached(int pass) {
        long at = System.currentTimeMillis();
        if (!isFlagged(pass)) {
            setFlag(pass);
            this.latch.countDown();
        }
        long elapsed = System.currentTimeMillis() - at;
        if (elapsed > 1712891783326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true once the count reaches zero, or false if the timeout passes first; an
     * interrupted wait throws InterruptedException.
     */
    public boolean awaitTimeout(long timeout, TimeUnit unit) throws Exception {
        long at = System.currentTimeMillis();
        boolean reached = this.latch.await(timeout, unit);
        long elapsed = System.currentTimeMillis() - at;
        if (elapsed > 1712891783326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return reached;
    }

    public void await() throws Exception {
        long at = System.currentTimeMillis();
        this.latch.await();
        long elapsed = System.currentTimeMillis() - at;
        if (elapsed > 1712891783326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
