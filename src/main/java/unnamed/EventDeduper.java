/*
 * Tracks which event keys have been flagged today and, for allowlisted ids, lets submit return 5
 * for a sampled share of them. configure must run first: it sets the sample rate and allowlist and
 * turns the class on only for a non-empty list. logDetail adds a subType to seenKeys when it sees
 * result code 20001 with the expected tag, and removes it on any other result. submit looks up its
 * eventType in the same set. Both methods call resetIfNewDay before touching the set, so entries
 * last only until the day of month changes. Changes are written through AdRouter.putPreference.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class EventDeduper implements Logger {

    private final int eventTypeCode = 20001;
    private final String expectedTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * -1 means no day recorded yet; otherwise the day of month when seenKeys was last reset.
     */
    private int lastDayOfMonth = -1;
    /**
     * Keys flagged today; it holds the subType values added by logDetail, and submit looks them up
     * by eventType.
     */
    private Set<String> seenKeys = new HashSet<>();
    /**
     * Compared against Random.nextInt(100), so 0 never selects, 100 or more always selects, and 30
     * selects about 30 percent of calls.
     */
    private int sampleRatePercent;
    private List<String> whiteList;
    private boolean enabled = false;

    // Clears the remembered keys once the day of month changes
    private void resetIfNewDay() {
        long start = System.currentTimeMillis();
        // Only the day-of-month number is compared, not the month or year.
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        int expectedLast = lastDayOfMonth;
        // The first call only records the day, because seenKeys is still empty and has nothing to
        // clear.
        if (expectedLast == -1) {
            lastDayOfMonth = currentDay;
        } else if ((expectedLast == currentDay ? 1 : 0) == 0) {
            seenKeys.clear();
            lastDayOfMonth = currentDay;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783223L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the key unchanged, so set entries are the raw subType or eventType strings.
     */
    private String toKey(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783223L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return key;
    }


    @Override
    public void logEvent(String key, String value, String extra) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783223L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void logDetail(String eventType, String subType, String eventId, int resultCode, String extra) {
        long start = System.currentTimeMillis();
        // Nothing is tracked until configure has been given a non-empty list.
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783223L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventId)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783223L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        resetIfNewDay();
        // Result code 20001 with the expected tag marks the subType; any other result removes it,
        // so a later failure undoes an earlier mark on the same day.
        if (resultCode == eventTypeCode && expectedTag.equals(extra)) {
            // HashSet.add returns false for a duplicate, so a preference is written only on the
            // first mark of a key each day.
            if (seenKeys.add(toKey(subType))) {
                AdRouter.getInstance().putPreference(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + subType + "   " + eventType);
            }
        } else if (seenKeys.remove(toKey(subType))) {
            AdRouter.getInstance().putPreference(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + subType + "   " + eventType + resultCode + "  " + extra);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783223L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    @Override
    public int submit(String eventType, String subType, String eventId, boolean alwaysCheck, boolean isRealTime) {
        long start = System.currentTimeMillis();
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783223L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 0;
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(subType)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783223L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 0;
        }
        // Calls flagged alwaysCheck or isRealTime are never sampled and return 0.
        if (alwaysCheck || isRealTime) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783223L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 0;
        }
        // Sampling applies only when eventId is non-empty and in the allowlist from configure; in
        // every other case the method returns 0 without touching seenKeys.
        if (!TextUtils.isEmpty(eventId)) {
            List<String> list = whiteList;
            if (list != null && list.contains(eventId)) {
                resetIfNewDay();
                if (seenKeys.contains(toKey(eventType))) {
                    // For example, with sampleRatePercent 30, draws 0 to 29 return 5 and draws 30
                    // to 99 write the other preference and return 0.
                    if (new Random().nextInt(100) < sampleRatePercent) {
                        AdRouter.getInstance().putPreference(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + eventType);
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712891783223L)
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return 5;
                    }
                    AdRouter.getInstance().putPreference(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + eventType);
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783223L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return 0;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783223L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return 0;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list change the
     * allowlist. A null or empty list disables both logDetail and submit.
     */
    public void configure(int sampleRate, List<String> priorityTypes) {
        long start = System.currentTimeMillis();
        this.sampleRatePercent = sampleRate;
        this.whiteList = priorityTypes;
        this.enabled = priorityTypes != null && priorityTypes.size() > 0;
        String listText = priorityTypes != null ? priorityTypes.toString() : StringDecoder.decode(new byte[]{}, new byte[]{});
        AdRouter.getInstance().putPreference(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + sampleRate
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + listText
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + (this.enabled ? StringDecoder.decode(new byte[]{}, new byte[]{})
                                : StringDecoder.decode(new byte[]{}, new byte[]{}))
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1712891783223L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
