/*
 * Counts ad events in a sliding time window and reports when a limit is reached. logEvent records
 * a pending scene/key pair. A later logDetail for the same pair turns it into a timestamp. submit
 * drops timestamps older than the window, adds the remaining timestamps to the pending pairs and
 * compares the total with maxCount. It returns 6 when the limit is met and 0 otherwise, and it
 * writes a status text through AdRouter either way. All three Logger methods do nothing until
 * configure sets both limits above zero, and they only act for one decoded tag.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class FrequencyLimiter implements Logger {
    /**
     * Both limits start at zero, so the limiter stays disabled until configure is called.
     */
    private int windowSeconds = 0;
    private int maxCount = 0;
    private boolean enabled = false;

    /**
     * Raw set of pairs from logEvent that logDetail has not yet matched. Logging the same pair
     * twice keeps one entry.
     */
    private Set pendingKeys = new HashSet<>();
    /**
     * elapsedRealtime values in milliseconds, appended in call order, so the oldest is at the
     * head.
     */
    private LinkedList<Long> timestamps = new LinkedList<>();

    private String buildKey(String key, String suffix) {
long __t0 = System.currentTimeMillis();    
// Joins key and suffix with a decoded separator. The result is the entry stored in pendingKeys.
String __r = key + StringDecoder2.decode(new byte[]{}, new byte[]{}) + suffix;
{ long __e = System.currentTimeMillis() - __t0; if (__e > 1712891783223L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
return __r;}

    // Drops timestamps that are older than the configured window.
    private void trimExpired() {
long __t0 = System.currentTimeMillis();    
Long head = timestamps.peekFirst();
        // The loop stops at the first timestamp still inside the window, which works only because
        // the list is in time order. With a 60-second window, entries 60000 ms old or older are
        // removed.
        while (head != null && SystemClock.elapsedRealtime() - head >= windowSeconds * 1000) {
            timestamps.poll();
            head = timestamps.peekFirst();
        }
{ long __e = System.currentTimeMillis() - __t0; if (__e > 1712891783223L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void logEvent(String scene, String key, String tag) {
long __t0 = System.currentTimeMillis();    
if (!enabled) { { long __e = System.currentTimeMillis() - __t0; if (__e > 1712891783223L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); } return; }
        // Events whose tag differs from the decoded constant are ignored. The same check guards
        // logDetail and submit.
        if (!StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(tag)) { { long __e = System.currentTimeMillis() - __t0; if (__e > 1712891783223L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); } return; }

pendingKeys.add(buildKey(scene, key));
{ long __e = System.currentTimeMillis() - __t0; if (__e > 1712891783223L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void logDetail(String scene, String key, String tag, int field, String value) {
long __t0 = System.currentTimeMillis();    
if (!enabled) { { long __e = System.currentTimeMillis() - __t0; if (__e > 1712891783223L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); } return; }
        if (!StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(tag)) { { long __e = System.currentTimeMillis() - __t0; if (__e > 1712891783223L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); } return; }

// remove returns true only for a pair that logEvent added and no logDetail has consumed. Each
// logEvent therefore adds at most one timestamp, and a logDetail with no matching logEvent adds
// none.
if (pendingKeys.remove(buildKey(scene, key))) {
            timestamps.offer(SystemClock.elapsedRealtime());
        }
{ long __e = System.currentTimeMillis() - __t0; if (__e > 1712891783223L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public int submit(String key, String tag, String source, boolean isError, boolean force) {
long __t0 = System.currentTimeMillis();    
if (!enabled) { { long __e = System.currentTimeMillis() - __t0; if (__e > 1712891783223L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); } return 0; }
        if (!StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(tag)) { { long __e = System.currentTimeMillis() - __t0; if (__e > 1712891783223L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); } return 0; }
        // Error submissions return 0 before trimming or counting.
        if (isError) { { long __e = System.currentTimeMillis() - __t0; if (__e > 1712891783223L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); } return 0; }

        // Trimming first means only events inside the window are counted.
        trimExpired();

        // Pending pairs count toward the limit as well. For example, with maxCount 3, two
        // timestamps in the window plus one pending pair give 3, so submit returns 6.
        int total = timestamps.size() + pendingKeys.size();

        // The status text holds the key and both counts. The limited branch appends one more
        // decoded part before storing it.
        StringBuffer buf = new StringBuffer(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        buf.append(key);
        buf.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        buf.append(timestamps.size());
        buf.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        buf.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        buf.append(pendingKeys.size());
        buf.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        if (total >= maxCount) {
            buf.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            AdRouter.getInstance().putPreference(StringDecoder2.decode(new byte[]{}, new byte[]{}), buf.toString());
            { long __e = System.currentTimeMillis() - __t0; if (__e > 1712891783223L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
            return 6;
        }

        AdRouter.getInstance().putPreference(StringDecoder2.decode(new byte[]{}, new byte[]{}), buf.toString());
{ long __e = System.currentTimeMillis() - __t0; if (__e > 1712891783223L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
return 0;    }

    public void configure(int windowSeconds, int maxCount) {
long __t0 = System.currentTimeMillis();    
this.windowSeconds = windowSeconds;
        this.maxCount = maxCount;
        // configure(0, 5) or configure(60, 0) turns the limiter off. Stored timestamps and pending
        // pairs are kept either way.
        this.enabled = windowSeconds > 0 && maxCount > 0;

        AdRouter.getInstance().putPreference(
            StringDecoder2.decode(new byte[]{}, new byte[]{}),
            new StringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(windowSeconds)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(maxCount)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(this.enabled ? StringDecoder2.decode(new byte[]{-56, -113, -76, -35, -87, -103}, new byte[]{}) : StringDecoder2.decode(new byte[]{-56, -74, -121, -47, -82, -101}, new byte[]{}))
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .toString());
{ long __e = System.currentTimeMillis() - __t0; if (__e > 1712891783223L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
}
