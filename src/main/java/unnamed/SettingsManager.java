/*
 * Reads and writes app settings in three places: user preferences opened through PrefsHelper on
 * the application object, a named MMKV store, and an in-memory map that lasts only as long as the
 * singleton. Most keys come from StringDecoder2.decode, either once in the static block and field
 * initializers or anew on each call; two are plain literals. Most instance methods read or write
 * one key. A few combine them: canShowAds needs hasSetting and a false isEnabledByConfig, which
 * checks a provider override before two preference reads. The launch count is static and
 * MMKV-backed, so it needs no instance.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SettingsManager {

    /**
     * Opens the MMKV store named mmkvName and reads the counter with a default of 0, so a fresh
     * install reads 0. A null store also gives 0 rather than throwing.
     */
    public static long getLaunchCount() {
        MMKV mmapKV = MmkvManager.getInstance().getMmkv(mmkvName);
        if (mmapKV != null) {
            return mmapKV.decodeLong(launchCountKey, 0);
        }
        return 0;
    }

    /**
     * Uses only the last character of the identifier. The loop overwrites integer on each pass,
     * and Integer.valueOf(char) boxes the character's code. Digit codes 48 to 57 share parity with
     * their digits, so a trailing '4' (code 52) returns true and a trailing '7' (code 55) returns
     * false. An empty or null identifier returns false.
     */
    public static boolean isLastDigitEven(Context context) {
        String uniqueIDStr = DeviceInfoCollector.getDeviceIdentifier(context);
        if (!TextUtils.isEmpty(uniqueIDStr)) {
            Integer integer = null;
            for (char c : uniqueIDStr.toCharArray()) {
                integer = Integer.valueOf(c);
            }
            if (integer % 2 == 0) {
                return true;
            }
        }
        return false;
    }



    /**
     * Volatile so that a thread reading a non-null instance outside the lock sees a fully
     * constructed object.
     */
    private static volatile SettingsManager instance;

    private static final String launchCountKey;

    static {
        // Assigns all three static final keys. Java requires each to be set exactly once here
        // before the class finishes initializing, even though mmkvName and levelKey are declared
        // further down.
        mmkvName = StringDecoder2.decode(new byte[]{}, new byte[]{});
        levelKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

        launchCountKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }


    /**
     * Double-checked locking. The first null test skips the lock once the instance exists, and the
     * second test inside the lock stops two racing threads from each constructing one.
     */
    public static SettingsManager getInstance() {
        if (instance == null) {
            synchronized (SettingsManager.class) {
                if (instance == null) {
                    instance = new SettingsManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the current count through getLaunchCount, adds one and writes it back. A stored 4
     * becomes 5, and a first launch with nothing stored writes 1. Nothing is written when the
     * store is null.
     */
    public static void incrementLaunchCount() {
        MMKV mmapKV = MmkvManager.getInstance().getMmkv(mmkvName);
        if (mmapKV != null) {
            long launchCount = getLaunchCount();
            long newCount = ++launchCount;
            mmapKV.encode(launchCountKey, newCount);
        }
    }

    public void saveBooleanSetting(boolean isOpen) {
        PrefsHelper sp = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        sp.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), isOpen);
        sp.commit();
    }

    /**
     * True whenever the key exists, whatever boolean it holds. canShowAds depends on this presence
     * test.
     */
    public boolean hasSetting() {
        PrefsHelper sp = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        return sp.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isSettingEnabled() {
        PrefsHelper sp = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        return sp.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * 若存储的值为空或等于某个值，则写入新值
     */
    public void initDefaultSetting() {
        // A missing key reads as the empty default, so the first branch covers both never-written
        // and empty values. The commit makes the new value visible to the next read in the same
        // flow.
        PrefsHelper sp = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        String value = sp.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
        if(TextUtils.isEmpty(value)){
            sp.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            sp.commit();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }else if(StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(value)){
            sp.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            sp.commit();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Returns false only when the stored text equals one specific decoded value. A missing key is
     * read as the empty default and compared like any other text.
     */
    public boolean hasCustomValue() {
        PrefsHelper sp = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        String value = sp.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(value)) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return false;
        } else {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return true;
        }
    }

    /**
     * @return default is true
     */
    public boolean isSettingOnDefaultTrue() {
        PrefsHelper sp = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        return sp.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
    }

    /** Whether the main page opens the answer page's address rather than the plain page's; the debug menu's switch sets it. */
    public boolean isAnswerWebEnabled() {
        // Both switches share the literal keys declared below and default to false until a setter
        // commits true.
        return PrefsHelper.openUserPrefs(AppHelper.getApplication()).getBoolean(ANSWER_WEB_KEY, false);
    }

    /** Whether a launch from a partner channel counts as a channel launch; the debug menu's switch sets it. */
    public boolean isChannelLaunchEnabled() {
        return PrefsHelper.openUserPrefs(AppHelper.getApplication()).getBoolean(CHANNEL_LAUNCH_KEY, false);
    }

    public void setAnswerWebEnabled(boolean enabled) {
        PrefsHelper sp = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        sp.putBoolean(ANSWER_WEB_KEY, enabled);
        sp.commit();
    }

    public void setChannelLaunchEnabled(boolean enabled) {
        PrefsHelper sp = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        sp.putBoolean(CHANNEL_LAUNCH_KEY, enabled);
        sp.commit();
    }

    private static final String ANSWER_WEB_KEY = "answer_web_enabled";
    private static final String CHANNEL_LAUNCH_KEY = "channel_launch_enabled";

    public boolean isSettingOnDefaultFalse() {
        PrefsHelper sp = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        return sp.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
    }

    public boolean isBooleanFlagSet() {
        PrefsHelper sp = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        return sp.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
    }

    //保存后若设置已开启，则发送粘性事件
    public void setSettingOnDefaultState(boolean isEnabled) {
        // The write is committed before isSettingEnabled reads preferences again, so the check
        // sees the committed state. The event carries the argument, not the re-read value. Because
        // postSticky is used, subscribers that register later still receive the last event.
        PrefsHelper sp = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        sp.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), isEnabled);
        sp.commit();
        if (isSettingEnabled()) {
            EventBus.getDefault().postSticky(new SettingStateEvent(isEnabled));
        }
    }

    public void putStringSetting(String isEnabled) {
        PrefsHelper sp = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        sp.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), isEnabled);
        sp.commit();
    }

    /**
     * Only touches memoryCache, so the value is lost when the process ends.
     */
    public void setStateFlag(boolean isEnabled) {
        memoryCache.put(stateKey, isEnabled);
    }

    /**
     * An absent entry means true, so the flag defaults to on until setStateFlag(false) is called.
     * The unboxing cast assumes only booleans are stored under stateKey.
     */
    public boolean getStateFlag() {
        boolean result = false;
        if (memoryCache.containsKey(stateKey)) {
            result = (boolean) memoryCache.get(stateKey);
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Unlike getStateFlag, an absent entry here yields false.
     */
    public boolean isFlagSet() {
        if (memoryCache.containsKey(flagKey)) {
            return (boolean) memoryCache.get(flagKey);
        }
        return false;
    }


    /**
     * Per-instance map holding booleans under flagKey and stateKey and an Integer under levelKey.
     * Nothing in it is persisted.
     */
    private HashMap<String, Object> memoryCache = new HashMap<>();
    private final String flagKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private final String stateKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String mmkvName;

    /**
     * Reads from the same MMKV store as the launch counter, defaulting to false when the key is
     * absent.
     */
    public boolean isCachedEnabled() {
        MMKV mmapKV = MmkvManager.getInstance().getMmkv(mmkvName);
        return mmapKV.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
    }

    public void cacheBoolean(boolean isOpen) {
        MMKV mmapKV = MmkvManager.getInstance().getMmkv(mmkvName);
        mmapKV.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), isOpen);
    }


    public boolean isStoredFlagSet() {
        PrefsHelper sp = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        return sp.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
    }

    private static final String levelKey;


    /**
     * Requires the preference key to exist and the config check to report false. Example: key
     * present, no provider override, setting enabled, and the second preference absent (default
     * true), so isEnabledByConfig returns true and this returns false.
     */
    public boolean canShowAds() {

        return getInstance().hasSetting() && !getInstance().isEnabledByConfig();
    }

    public boolean isEnabledByConfig() {
        // A non-null provider value decides the result outright, and neither preference is read.
        final Boolean isHidden = ComponentManager.Companion.getInstance().getProvider().getEnabledOverride();
        if (isHidden != null) {
            return isHidden;
        } else {
            if (!this.isSettingEnabled()) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                return false;
            }
            // Reached only when isSettingEnabled is true. An absent key counts as true here.
            final boolean result = PrefsHelper.openUserPrefs(AppHelper.getApplication()).getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + result;
            return result;
        }
    }

    public int getStoredIntValue() {
        // Reads a property with a decoded default and parses it as an int, so non-numeric text
        // throws NumberFormatException. A parsed 0 falls back to ConfigKeys4.versionCode, while
        // "3" returns 3.
        int level = Integer.parseInt(MediaStoreProperties.getInstance().getProperty(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})));
        if (level == 0) {
            level = ConfigKeys4.versionCode;
        }
        return level;
    }

    public void commitIntSetting(int level) {
        PrefsHelper sp = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        sp.putInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), level);
        sp.commit();
    }

    public int getIntSetting() {
        PrefsHelper sp = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        int level = sp.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        return level;
    }

    /**
     * Constant false with no stored state behind it.
     */
    public boolean isDisabled() {
        return false;
    }

    public void saveBooleanValue(boolean value) {
        PrefsHelper sp = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        sp.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
        sp.commit();
    }

    public void commitBooleanSetting(boolean value) {
        PrefsHelper sp = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        sp.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
        sp.commit();
    }

    public void commitBooleanFlag(boolean isEnabled) {
        PrefsHelper sp = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        sp.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), isEnabled);
        sp.commit();
    }

    public void commitLongSetting(long value) {
        PrefsHelper sp = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        sp.putLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
        sp.commit();
    }

    public long getLongSetting() {
        PrefsHelper sp = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        long lastTime = sp.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        return lastTime;
    }

    //保存字符串
    public void saveStringSetting(String phone) {
        // Differs from commitStringSetting only in finishing with applyEdits instead of commit.
        PrefsHelper sp = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        sp.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), phone);
        sp.applyEdits();
    }

    public void commitStringSetting(String phone) {
        PrefsHelper sp = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        sp.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), phone);
        sp.commit();
    }

    public String getSavedString() {
        PrefsHelper sp = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        // Falls back to the empty string, so callers cannot tell an absent key from a stored empty
        // one. getStringSettingOrNull passes null as the default for that case.
        String phone = sp.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
        return phone;
    }

    //获取保存字符串
    public String getStringSetting() {
        PrefsHelper sp = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        String phone = sp.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
        return phone;
    }

    //获取保存字符串
    @Nullable
    public String getStringSettingOrNull() {
        PrefsHelper sp = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        String phone = sp.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
        return phone;
    }

    //默认开启
    public boolean isSettingEnabledDefaultTrue() {
        PrefsHelper sp = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        boolean phone = sp.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        return phone;
    }

    //设置值为true
    public void markSettingTrue() {
        PrefsHelper sp = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        sp.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        sp.commit();
    }

    /**
     * The MMKV string accessors that follow each work on one decoded key in the mmkvName store.
     * The readers return MMKV's null when nothing is stored under their key.
     */
    public void putCachedString(String url) {
        MMKV mmapKV = MmkvManager.getInstance().getMmkv(mmkvName);
        mmapKV.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), url);

    }

    public String readCachedString() {
        MMKV mmapKV = MmkvManager.getInstance().getMmkv(mmkvName);
        return mmapKV.decodeString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public String getCachedString() {
        MMKV mmapKV = MmkvManager.getInstance().getMmkv(mmkvName);
        return mmapKV.decodeString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void storeCachedString(String url) {
        MMKV mmapKV = MmkvManager.getInstance().getMmkv(mmkvName);
        mmapKV.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), url);

    }


    public String getCachedStringValue() {
        MMKV mmapKV = MmkvManager.getInstance().getMmkv(mmkvName);
        return mmapKV.decodeString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void saveCachedString(String value) {
        MMKV mmapKV = MmkvManager.getInstance().getMmkv(mmkvName);
        mmapKV.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
    }


    //保存的日期为空或距今超过55天时返回true
    public boolean isExpiredByDate() {
        // The stored and current days are both formatted strings. A missing saved date, or an
        // empty formatted current date, counts as expired.
        PrefsHelper sp = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        String saveDate = sp.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
        String currentDate = DateUtils2.formatDay(new Date());
        if (TextUtils.isEmpty(saveDate) || TextUtils.isEmpty(currentDate)) {
            return true;
        }
        long factDay = DateUtils2.daysBetween(currentDate, saveDate);
        // Strictly greater, so a difference of exactly 55 is not expired and 56 is.
        if (factDay > 55) {
            return true;
        }
        return false;
    }

    /**
     * Returns -1 when the entry is absent, null, or not an Integer, since the failed cast's
     * ClassCastException is caught. After setCachedInt(7) it returns 7.
     */
    public int getCachedInt() {
        int level = -1;
        if (memoryCache.containsKey(levelKey)) {
            Object cached = memoryCache.get(levelKey);
            if (cached != null) {
                try {
                    level = (Integer) memoryCache.get(levelKey);
                } catch (Exception e) {
                    level = -1;
                }
            } else {
                level = -1;
            }
        }
        return level;
    }

    public void setCachedInt(int level) {
        memoryCache.put(levelKey, level);
    }

    public void saveLaunchLevel(int launchLevel) {
        // Stores the level as decimal text, so 12 is written as "12", which a reader using
        // Integer.parseInt turns back into 12.
        MediaStoreProperties.getInstance().putProperty(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(launchLevel));
    }

}
