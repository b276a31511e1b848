/*
 * Keeps one LoadTimeTracker per name in a static map and forwards named events to it.
 * createComponent must run first for a name: it builds a fresh tracker, sets its duration from a
 * prefixed numeric token in the name, and stores it under the full name. Each event method then
 * looks the tracker up and calls exactly one mark method on it, and does nothing when the name was
 * never registered. Callers should go by the mark each method triggers, noted at each method,
 * rather than by the method's name.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class ComponentRegistry {
    /**
     * Shared by every static method. Keys are the exact strings given to createComponent. A null
     * name never matches, because createComponent cannot store one: StringTokenizer throws on a
     * null string.
     */
    private static Map<String, LoadTimeTracker> trackers = new HashMap<>();

    /**
     * Triggers markCompleteStart.
     */
    public static void requestHeadersEnd(String name) {
        long start = System.currentTimeMillis();
        LoadTimeTracker tracker = trackers.get(name);
        if (tracker != null) {
            tracker.markCompleteStart();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Triggers markPrepareStart.
     */
    public static void responseBodyEnd(String name) {
        long start = System.currentTimeMillis();
        LoadTimeTracker tracker = trackers.get(name);
        if (tracker != null) {
            tracker.markPrepareStart();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Triggers markConnectStart.
     */
    public static void callEnd(String name) {
        long start = System.currentTimeMillis();
        LoadTimeTracker tracker = trackers.get(name);
        if (tracker != null) {
            tracker.markConnectStart();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Triggers markCloseStart.
     */
    public static void requestHeadersStart(String name) {
        long start = System.currentTimeMillis();
        LoadTimeTracker tracker = trackers.get(name);
        if (tracker != null) {
            tracker.markCloseStart();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live map entry, so marks made through it are the ones the event methods update.
     * Returns null when createComponent has not run for this name.
     */
    public static LoadTimeTracker getComponent(String name) {
        long start = System.currentTimeMillis();
        LoadTimeTracker tracker = trackers.get(name);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tracker;
    }

    /**
     * Triggers markAttemptStart.
     */
    public static void responseBodyStart(String name) {
        long start = System.currentTimeMillis();
        LoadTimeTracker tracker = trackers.get(name);
        if (tracker != null) {
            tracker.markAttemptStart();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Triggers markReadyEnd.
     */
    public static void connectStart(String name) {
        long start = System.currentTimeMillis();
        LoadTimeTracker tracker = trackers.get(name);
        if (tracker != null) {
            tracker.markReadyEnd();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Triggers markInitStart.
     */
    public static void requestBodyStart(String name) {
        long startTime = System.currentTimeMillis();
        LoadTimeTracker timerTracker = trackers.get(name);
        if (timerTracker != null) {
            timerTracker.markInitStart();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always creates a new tracker, even when one exists, so earlier marks under the same name are
     * lost once the put below replaces it.
     */
    public static void createComponent(String name) {
        long duration;
        long startTime = System.currentTimeMillis();
        LoadTimeTracker timerTracker = new LoadTimeTracker();
        StringTokenizer tokenizer = new StringTokenizer(name,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        // Only the first token with the prefix is used; 0 if there is none or it is not a number
        while (true) {
            if (tokenizer.hasMoreTokens()) {
                String nextToken = tokenizer.nextToken();
                // Tokens without the prefix are skipped. For example, with tokens "a",
                // prefix+"250" and prefix+"7", the loop passes "a", parses 250 and never reads the
                // last token.
                if (nextToken == null || !nextToken.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                try {
                    // replace strips every occurrence of the prefix, not only the leading one,
                    // before parseLong. A leading minus sign parses, giving a negative duration.
                    duration = Long.parseLong(nextToken.replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""));
                    break;
                } catch (Exception e) {
                }
            }
            // Reached when the tokens run out, or when the first prefixed token failed to parse,
            // because the empty catch falls through to here. For example, prefix+"x" followed by
            // prefix+"9" still gives 0.
            duration = 0;
            break;
        }
        timerTracker.setDuration(duration);
        // Replaces any tracker already stored under this name.
        trackers.put(name, timerTracker);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Triggers markDisplayStart.
     */
    public static void callStart(String name) {
        long start = System.currentTimeMillis();
        LoadTimeTracker tracker = trackers.get(name);
        if (tracker != null) {
            tracker.markDisplayStart();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Triggers markFailStart.
     */
    public static void connectEnd(String name) {
        long start = System.currentTimeMillis();
        LoadTimeTracker tracker = trackers.get(name);
        if (tracker != null) {
            tracker.markFailStart();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Triggers markCancelStart.
     */
    public static void dnsStart(String name) {
        long start = System.currentTimeMillis();
        LoadTimeTracker tracker = trackers.get(name);
        if (tracker != null) {
            tracker.markCancelStart();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Triggers markAttemptEnd.
     */
    public static void responseHeadersStart(String name) {
        long start = System.currentTimeMillis();
        LoadTimeTracker tracker = trackers.get(name);
        if (tracker != null) {
            tracker.markAttemptEnd();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Triggers markExpireStart.
     */
    public static void responseHeadersEnd(String name) {
        long start = System.currentTimeMillis();
        LoadTimeTracker tracker = trackers.get(name);
        if (tracker != null) {
            tracker.markExpireStart();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Triggers markRenderStart.
     */
    public static void dnsEnd(String name) {
        long startTime = System.currentTimeMillis();
        LoadTimeTracker timerTracker = trackers.get(name);
        if (timerTracker != null) {
            timerTracker.markRenderStart();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Triggers markResponseEnd.
     */
    public static void secureConnectStart(String name) {
        long start = System.currentTimeMillis();
        LoadTimeTracker tracker = trackers.get(name);
        if (tracker != null) {
            tracker.markResponseEnd();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Triggers markFillStart.
     */
    public static void secureConnectEnd(String name) {
        long startTime = System.currentTimeMillis();
        LoadTimeTracker timerTracker = trackers.get(name);
        if (timerTracker != null) {
            timerTracker.markFillStart();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Triggers markRequestStart.
     */
    public static void requestBodyEnd(String name) {
        long startTime = System.currentTimeMillis();
        LoadTimeTracker timerTracker = trackers.get(name);
        if (timerTracker != null) {
            timerTracker.markRequestStart();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Triggers markResponseStart.
     */
    public static void callFailed(String name) {
        long start = System.currentTimeMillis();
        LoadTimeTracker tracker = trackers.get(name);
        if (tracker != null) {
            tracker.markResponseStart();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
