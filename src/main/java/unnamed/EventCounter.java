package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.AbstractMap;
import java.util.concurrent.ConcurrentHashMap;

public class EventCounter {
    private PositionConfigCache.PositionShowStats dailyData = null;

    private PositionConfigCache.TypeShowStats sessionData;
    private PositionConfigCache.TypeShowStats getSessionData() {
        long currentTimeMillis = System.currentTimeMillis();
        if (sessionData == null) sessionData = PositionConfigCache.loadTypeShowStats();
        long timestamp = sessionData.creationTime;
        // Counters are reset once the stored day has passed
        if (!ServerClock.isSameServerDay(System.currentTimeMillis(), timestamp)) {
            sessionData.creationTime = System.currentTimeMillis();
            sessionData.todayTypeShowCountMap = new ConcurrentHashMap<>();
            sessionData.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        PositionConfigCache.TypeShowStats typeShowStats = sessionData;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1712891783250L) {
            System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return typeShowStats;
    }

    private PositionConfigCache.DailySourceStats countsData;
    private PositionConfigCache.DailySourceStats getCountsData() {
        long currentTimeMillis = System.currentTimeMillis();
        if (countsData == null) countsData = PositionConfigCache.loadDailySourceStats();
        long timestamp = countsData.creationTime;
        // Counters are reset once the stored day has passed
        if (!ServerClock.isSameServerDay(System.currentTimeMillis(), timestamp)) {
            countsData.creationTime = System.currentTimeMillis();
            countsData.todaySourcesShowCountMap = new ConcurrentHashMap<>();
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        PositionConfigCache.DailySourceStats dailySourceStats = countsData;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1712891783250L) {
            System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return dailySourceStats;
    }

    @NonNull
    private ConcurrentHashMap<String, Integer> getStringCounts() {
        long currentTimeMillis = System.currentTimeMillis();
        if (dailyData == null) dailyData = PositionConfigCache.loadPositionShowStats();
        long timestamp = dailyData.creationTime;
        // Counters are reset once the stored day has passed
        if (!ServerClock.isSameServerDay(System.currentTimeMillis(), timestamp)) {
            dailyData.creationTime = System.currentTimeMillis();
            dailyData.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        PositionConfigCache.PositionShowStats positionShowStats = dailyData;
        if (positionShowStats.adPositionCurrentShowCountMap == null) {
            positionShowStats.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        ConcurrentHashMap<String, Integer> concurrentHashMap = dailyData.adPositionCurrentShowCountMap;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1712891783250L) {
            System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return concurrentHashMap;
    }

    public static EventCounter getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        EventCounter instance = InstanceHolder.getInstance();
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1712891783250L) {
            System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public static class InstanceHolder {
        private static final EventCounter INSTANCE = new EventCounter();

        public static EventCounter getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            EventCounter eventCounter = INSTANCE;
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1712891783250L) {
                System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return eventCounter;
        }

        private InstanceHolder() {
        }
    }


    private EventCounter() {
    }

    public String dump() {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        ConcurrentHashMap<String, Integer> stringCounts = getStringCounts();
        for (String str : ((AbstractMap<String, Integer>) stringCounts).keySet()) {
            Integer num = stringCounts.get(str);
            if (num != null) {
                sb.append(str);
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                sb.append(num);
                sb.append("\n");
                sb.append("\n");
            }
        }
        String sb2 = sb.toString();
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1712891783250L) {
            System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sb2;
    }

    public int getCount(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> stringCounts = getStringCounts();
        if (!stringCounts.isEmpty() && stringCounts.containsKey(str)) {
            Integer num = stringCounts.get(str);
            if (num != null) {
                int intValue = num;
                long j = System.currentTimeMillis() - currentTimeMillis;
                if (j > 1712891783250L) {
                    System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return intValue;
            }
        }
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712891783250L) {
            System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    public int getCountById(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> concurrentHashMap = getSessionData().todayTypeShowCountMap;
        if (!concurrentHashMap.isEmpty() && concurrentHashMap.containsKey(i)) {
            Integer num = concurrentHashMap.get(i);
            if (num != null) {
                int intValue = num;
                long j = System.currentTimeMillis() - currentTimeMillis;
                if (j > 1712891783250L) {
                    System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return intValue;
            }
        }
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712891783250L) {
            System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    public int getExtraCountById(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> concurrentHashMap = getSessionData().totalTypeShowCountMap;
        if (!concurrentHashMap.isEmpty() && concurrentHashMap.containsKey(i)) {
            Integer num = concurrentHashMap.get(i);
            if (num != null) {
                int intValue = num;
                long j = System.currentTimeMillis() - currentTimeMillis;
                if (j > 1712891783250L) {
                    System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return intValue;
            }
        }
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712891783250L) {
            System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    public void increment(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (str == null) {
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1712891783250L) {
                System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        ConcurrentHashMap<String, Integer> stringCounts = getStringCounts();
        int i = 1;
        if (!stringCounts.isEmpty() && stringCounts.containsKey(str)) {
            Integer num = stringCounts.get(str);
            if (num != null) {
                i = 1 + num;
            }
        }
        stringCounts.put(str, i);
        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), str + StringDecoder2.decode(new byte[]{}, new byte[]{}) + i);
        PositionConfigCache.savePositionShowStats(dailyData);
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712891783250L) {
            System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getDefaultCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int namedCount = getNamedCount(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1712891783250L) {
            System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return namedCount;
    }

    public int getAltCountById(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> concurrentHashMap = getSessionData().todayTypeShowCountMapExcludeBingomobi;
        if (!concurrentHashMap.isEmpty() && concurrentHashMap.containsKey(i)) {
            Integer num = concurrentHashMap.get(i);
            if (num != null) {
                int intValue = num;
                long j = System.currentTimeMillis() - currentTimeMillis;
                if (j > 1712891783250L) {
                    System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return intValue;
            }
        }
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712891783250L) {
            System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    public int getNamedCount(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> concurrentHashMap = getCountsData().todaySourcesShowCountMap;
        if (!concurrentHashMap.isEmpty() && concurrentHashMap.containsKey(str)) {
            Integer num = concurrentHashMap.get(str);
            if (num != null) {
                int intValue = num;
                long j = System.currentTimeMillis() - currentTimeMillis;
                if (j > 1712891783250L) {
                    System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return intValue;
            }
        }
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712891783250L) {
            System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    public void recordLoad(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        int id = adLoader.getId();
        PositionConfigCache.TypeShowStats sessionData2 = getSessionData();
        ConcurrentHashMap<Integer, Integer> concurrentHashMap = sessionData2.todayTypeShowCountMap;
        ConcurrentHashMap<Integer, Integer> concurrentHashMap2 = sessionData2.todayTypeShowCountMapExcludeBingomobi;
        int i = 1;
        if (!concurrentHashMap.isEmpty() && concurrentHashMap.containsKey(id)) {
            Integer num = concurrentHashMap.get(id);
            if (num != null) {
                i = 1 + num;
            }
        }
        concurrentHashMap.put(id, i);
        if (!StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(adLoader.getNotifier().buildMessage())) {
            int i2 = 1;
            if (!concurrentHashMap2.isEmpty() && concurrentHashMap2.containsKey(id)) {
                Integer num2 = concurrentHashMap2.get(id);
                if (num2 != null) {
                    i2 = 1 + num2.intValue();
                }
            }
            concurrentHashMap2.put(id, i2);
        }
        ConcurrentHashMap<Integer, Integer> concurrentHashMap3 = sessionData2.totalTypeShowCountMap;
        int i3 = 1;
        if (!concurrentHashMap3.isEmpty() && concurrentHashMap3.containsKey(id)) {
            Integer num3 = concurrentHashMap3.get(id);
            if (num3 != null) {
                i3 = 1 + num3.intValue();
            }
        }
        concurrentHashMap3.put(id, i3);
        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + id + StringDecoder2.decode(new byte[]{}, new byte[]{}) + i);
        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + id + StringDecoder2.decode(new byte[]{}, new byte[]{}) + i3);
        PositionConfigCache.saveTypeShowStats(sessionData2);
        BaseMessageNotifier notifier = adLoader.getNotifier();
        if (notifier != null) {
            String buildMessage = notifier.buildMessage();
            PositionConfigCache.DailySourceStats countsData2 = getCountsData();
            ConcurrentHashMap<String, Integer> concurrentHashMap4 = countsData2.todaySourcesShowCountMap;
            int totalCount = 1;
            int i4 = 1;
            if (!concurrentHashMap4.isEmpty()) {
                Integer num5;
                i4 = (!concurrentHashMap4.containsKey(buildMessage) || (num5 = concurrentHashMap4.get(buildMessage)) == null) ? 1 : 1 + num5;
                if (concurrentHashMap4.containsKey(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    Integer num4 = concurrentHashMap4.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    if (num4 != null) {
                        totalCount = 1 + num4.intValue();
                    }
                }
            }
            concurrentHashMap4.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), totalCount);
            concurrentHashMap4.put(buildMessage, i4);
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + totalCount);
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + buildMessage + StringDecoder2.decode(new byte[]{}, new byte[]{}) + i4);
            PositionConfigCache.saveDailySourceStats(countsData2);
        }
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1712891783250L) {
            System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
