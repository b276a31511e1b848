/*
 * Implements DataStore using PrefsHelper preference files plus an in-memory flag map, and is
 * reached through a holder-class singleton. replaceTags and addAll write a string set in the
 * config preferences. contains2 and add read and write a string set in the user preferences.
 * getLabel and clear use a string in the user preferences. setEnabled and isEnabled only touch the
 * flags map, so that setting is not kept after the process ends.
 */
package unnamed;

import com.syvetor.basis.utils.date.DateStyle;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 配置存储
 *
 * @see DataStore
 */
public class PrivacyStore implements DataStore {

    private PrivacyStore() {

    }

    /**
     * In memory only; it starts empty for every new process.
     */
    private Map<String, Boolean> flags = new HashMap<>();

    private boolean getFlag(String key, boolean defaultValue) {
        // Both a missing key and a null value fall back to defaultValue.
        if (!flags.containsKey(key)) {
            return defaultValue;
        } else if (flags.get(key) == null) {
            return defaultValue;
        } else {
            return flags.get(key);
        }
    }

    public static PrivacyStore getInstance() {
        return PrivacyStore.SingletonHolder.getInstance();
    }

    @Override
    public void replaceTags(Set<String> newSet) {
        // A null set is ignored; any other set replaces the stored set entirely, with no merging.
        if (newSet == null) {
            return;
        }
        PrefsHelper helper = PrefsHelper.openConfigPrefs(AppHelper.getApplication());
        helper.putStringSet(StringDecoder2.decode(
                new byte[]{},
                new byte[]{}), newSet);
        helper.applyEdits();
    }

    @Override
    public boolean contains2(String label) {
        PrefsHelper helper = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        // The empty default means an absent set reports false for any label.
        return helper.getStringSet(StringDecoder2.decode(new byte[]{}, new byte[]{}), new HashSet<String>()
        ).contains(label);
    }

    @Override
    public void setEnabled(boolean enable) {
        // Stored in memory only; nothing is written to preferences.
        flags.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), enable);
    }

    @Override
    public boolean isEnabled() {
        // Returns true until setEnabled(false) is called in this process.
        return getFlag(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
    }

    @Override
    public String getLabel() {
        return PrefsHelper.openUserPrefs(AppHelper.getApplication())
                .getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
    }

    @Override
    public void clear() {
        PrefsHelper helper = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        // Writes the current server time as a formatted date string under a user preferences key;
        // no labels or sets are removed.
        helper.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), DateUtils2.formatDate(new Date(ServerClock.getServerTime()), DateStyle.YYYY_MM_DD_HH_MM_SS));
        helper.applyEdits();
    }

    @Override
    public void add(String label) {
        PrefsHelper helper = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        // Works on a copy, so the set read from preferences is not changed in place before the new
        // set is saved.
        Set<String> newSet = new HashSet<>(helper.getStringSet(StringDecoder2.decode(new byte[]{}, new byte[]{}), new HashSet<String>()));
        newSet.add(label);
        helper.putStringSet(StringDecoder2.decode(new byte[]{}, new byte[]{}), newSet);
        helper.applyEdits();
    }


    public static class SingletonHolder {
        private static final PrivacyStore instance = new PrivacyStore();

        private SingletonHolder() {
        }

        public static PrivacyStore getInstance() {
            return instance;
        }
    }

    @Override
    public int addAll(Set<String> newSet) {
        PrefsHelper helper = PrefsHelper.openConfigPrefs(AppHelper.getApplication());
        // Copies the stored set so it can be grown and saved without changing the set returned by
        // the read.
        Set<String> originSet = new HashSet<>(helper.getStringSet(StringDecoder2.decode(new byte[]{}, new byte[]{}), new HashSet<String>()));
        if (newSet != null) {
            int count = originSet.size();
            originSet.addAll(newSet);
            helper.putStringSet(StringDecoder2.decode(new byte[]{}, new byte[]{}), originSet);
            helper.applyEdits();
            // Returns how many labels were new; for example, stored {a, b} plus {b, c} grows from
            // 2 to 3, so the result is 1. A null set writes nothing and returns 0.
            return originSet.size() - count;
        }
        return 0;
    }
}
