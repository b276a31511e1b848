/*
 * Decides whether an ad placement may be shown, using per-placement rules that arrive as a JSON
 * array and are persisted as raw text in MMKV. A rule is kept only when one of its user groups
 * matches the current device. getEntries loads the rules lazily from storage on first use, while
 * updateEntries parses fresh text into the shared entries map and saves it on a background thread.
 * isShowAllowed reads a rule's day-and-times pair and compares it with the days since user
 * registration and the app launch count, denying the ad whenever a rule is absent or malformed.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdShowLimiter {
    private static final String tagPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Key under which the raw JSON rule text is written and read back in storage.
     */
    private static final String cacheKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * 日志tag
     */
    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdShowLimiter.class
            .getSimpleName();

    /**
     * Placement-to-rule map; it stays null until a parse succeeds, so getEntries tries storage
     * again on every call while it is null.
     */
    private Map<String, CacheEntry> entries = null;
    private final MMKV storage = MmkvManager.getInstance().getMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}));

    private AdShowLimiter() {}

    /**
     * 延时获取缓存实体
     */
    private Map<String, CacheEntry> getEntries() {
        // A failed or skipped parse leaves entries null, so the next call reads and parses the
        // stored text again.
        if (entries == null) { // 未初始化
            // 从磁盘读取
            String cache = storage.decodeString(cacheKey, "");
            parseEntries(cache);
        }
        return entries;
    }

    /**
     * 管理全局单例
     */
    public static final class InstanceHolder {

        private InstanceHolder() {}

        /**
         * The JVM creates this instance when InstanceHolder is first initialized, which happens on
         * the first getInstance call, and class initialization runs only once.
         */
        private static final AdShowLimiter instance = new AdShowLimiter();

        public static AdShowLimiter getInstance() {
            return instance;
        }

    }

    public static AdShowLimiter getInstance() {
        return AdShowLimiter.InstanceHolder.getInstance();
    }

    private void parseEntries(String cache) {
        // Without a device identifier nothing is parsed, so entries keeps its previous value (null
        // on first load) and isShowAllowed then denies every placement.
        if (TextUtils.isEmpty(DeviceInfoCollector.getDeviceIdentifier(AppHelper.getApplication()))) {
            return;
        }
        if (cache != null) {
            try {
                // Any parse error is swallowed by the catch below, leaving the previous map in
                // place.
                List<CacheEntry> cacheEntries = JSON.parseArray(cache, CacheEntry.class);
                if (cacheEntries != null) {
                    // A fresh map replaces the old one only after the text parsed into a list, so
                    // rules absent from the new text are dropped.
                    entries = new HashMap<>();
                    for (CacheEntry cacheEntry : cacheEntries) {
                        String[] userGroupArray = cacheEntry.splitUserGroup();
                        for (String userGroup : userGroupArray) {
                            if (CheckCodeUtil.matchesCurrentDigit(userGroup)) {
                                // An entry is put once per matching group under its placement;
                                // when two entries share a placement, the later one in the array
                                // wins.
                                entries.put(cacheEntry.adPlacement, cacheEntry);
                            }
                        }
                    }
                }
            } catch (Exception ignore) {}
        }
    }

    /**
     * Runs on BackgroundExecutor from updateEntries; write errors are ignored, so the in-memory
     * map may be newer than what is on disk.
     */
    private void saveEntries(String cache) {
        try {
            storage.encode(cacheKey, cache);
        } catch (Exception ignore) {}
    }

    /**
     * 更新缓存实体，并写入磁盘
     */
    public void updateEntries(String rawCache) {
        // The save happens even when parseEntries skipped the text for lack of a device
        // identifier, so the raw text is still persisted for a later load.
        if (!TextUtils.isEmpty(rawCache)) {
            // 解析
            parseEntries(rawCache);
            // 保存，提交到子线程执行
            BackgroundExecutor.getInstance().execute(() -> saveEntries(rawCache));
        }
    }

    /**
     * 检查广告是否允许展示
     *
     * @param adPlacement 广告类型
     * @return true-允许，false-不允许
     */
    public boolean isShowAllowed(String adPlacement) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String tag = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});

        // 检查缓存实体是否存在
        Map<String, CacheEntry> entryMap = getEntries();

        // No rules loaded (no device identifier, bad JSON or nothing stored) means the ad is
        // denied.
        if (entryMap == null) {
            String format = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});
            String message = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return false;
        } else if (entryMap.isEmpty()) {
            String format = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});
            String message = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return false;
        } else {
            // 包含
            if (entryMap.containsKey(adPlacement)) {
                CacheEntry cacheEntry = entryMap.get(adPlacement);
                if (cacheEntry != null) {
                    String format = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});

                    String dayAndTimes = cacheEntry.dayAndTimes;
                    try {
                        // 拆分天数与次数
                        String[] dayAndTimesArray = dayAndTimes.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // dayAndTimes holds a day limit and a times limit. A null value, a missing
                        // second part or a non-number throws and ends in the catch, which denies
                        // the ad.
                        int day = Integer.parseInt(dayAndTimesArray[0]);
                        int times = Integer.parseInt(dayAndTimesArray[1]);

                        String daysMessage = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + day;
                        String timesMessage = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + times;

                        UserInfo2 userInfo = ComponentManager.Companion.getInstance().getUserService().getUserInfo();
                        // With no user info the registration time equals now, so the age is
                        // counted from today.
                        long dateJoined = System.currentTimeMillis(); // 默认今天
                        if (userInfo != null) {
                            dateJoined = userInfo.registerTime;
                        }

                        long daysBetween = DateUtils3.daysBetweenIgnoringTime(dateJoined, System.currentTimeMillis());
                        String daysCount = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + daysBetween + StringDecoder2.decode(new byte[]{}, new byte[]{});
                        // The rule applies only within the first day-limit days after
                        // registration; once daysBetween reaches the limit, control falls to the
                        // final return false. Example: a day limit of 3 allows ages 0, 1 and 2.
                        if (daysBetween < day) {
                            String timesNum = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + daysBetween;
                            // -1 表示不限制次数
                            if (times == -1) {
                                String timesInfo = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + times;
                                String result = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                                return true;
                            } else {
                                // 取出当前启动应用的次数
                                long launches = SettingsManager.getLaunchCount();

                                String info = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + launches + StringDecoder2.decode(new byte[]{}, new byte[]{});
                                // Launch counts up to and including times are allowed. Example:
                                // times 5 allows counts 0 through 5 and denies 6.
                                if (launches > times) {
                                    String minValue = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + daysBetween;
                                    String reason = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});
                                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                                    return false;
                                }
                                String maxValue = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + times;
                                String finalResult = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                                return true;
                            }
                        } else {
                            String currentTimesNum = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + daysBetween;
                            String dayHint = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                        }
                    } catch (Exception e) {
                        String exceptionObj = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + e.toString();
                        String exceptionType = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    String format = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});
                    String message = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                // 不包含
            } else {
                String format = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});
                String message = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            // Reached after the age window has passed, after a caught exception, for a null entry
            // or for an unknown placement; each of these denies the ad.
            return false;
        }
    }

    public static class CacheEntry {
        @JSONField(name = "adPlacement")
        public String adPlacement;
        @JSONField(name = "userGroup")
        public String userGroup;
        @JSONField(name = "dayAndTimes")
        public String dayAndTimes;

        /**
         * Returns an empty array when userGroup is null, so such an entry matches no group and is
         * never stored.
         */
        public String[] splitUserGroup() {
            if (userGroup != null) {
                return userGroup.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return new String[0];
        }

    }
}
