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
    private int lastDayOfMonth = -1;
    private Set<String> seenKeys = new HashSet<>();
    private int sampleRatePercent;
    private List<String> whiteList;
    private boolean enabled = false;

    // Clears the remembered keys once the day of month changes
    private void resetIfNewDay() {
        long start = System.currentTimeMillis();
        int currentDay = Calendar.getInstance().get(5);
        int expectedLast = lastDayOfMonth;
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

    private String toKey(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783223L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return str;
    }


    @Override
    public void logEvent(String str, String str2, String str3) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783223L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void logDetail(String str, String str2, String str3, int i, String str4) {
        long start = System.currentTimeMillis();
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783223L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str3)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783223L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        resetIfNewDay();
        if (i == eventTypeCode && expectedTag.equals(str4)) {
            if (seenKeys.add(toKey(str2))) {
                AdRouter.getInstance().putPreference(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + str2 + "   " + str);
            }
        } else if (seenKeys.remove(toKey(str2))) {
            AdRouter.getInstance().putPreference(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + str2 + "   " + str + i + "  " + str4);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783223L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    @Override
    public int submit(String str, String str2, String str3, boolean z, boolean z2) {
        long start = System.currentTimeMillis();
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783223L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 0;
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str2)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783223L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 0;
        }
        if (z || z2) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783223L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 0;
        }
        if (!TextUtils.isEmpty(str3)) {
            List<String> list = whiteList;
            if (list != null && list.contains(str3)) {
                resetIfNewDay();
                if (seenKeys.contains(toKey(str))) {
                    if (new Random().nextInt(100) < sampleRatePercent) {
                        AdRouter.getInstance().putPreference(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712891783223L)
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return 5;
                    }
                    AdRouter.getInstance().putPreference(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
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

    public void configure(int i, List<String> list) {
        long start = System.currentTimeMillis();
        this.sampleRatePercent = i;
        this.whiteList = list;
        this.enabled = list != null && list.size() > 0;
        String str = list != null ? list.toString() : StringDecoder.decode(new byte[]{}, new byte[]{});
        AdRouter.getInstance().putPreference(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + i
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + str
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + (this.enabled ? StringDecoder.decode(new byte[]{}, new byte[]{})
                                : StringDecoder.decode(new byte[]{}, new byte[]{}))
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1712891783223L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
