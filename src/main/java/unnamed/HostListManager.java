/*
 * Keeps a process-wide list of host names. The list is loaded from a PreferenceStore as one
 * delimited string when the single instance is built. updateHosts saves it back the same way
 * whenever it receives a list whose contents differ. pickAvailableHost walks the list in order and
 * returns the first entry that AppUtils3.isPackageInstalled accepts for the application context.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public class HostListManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile HostListManager instance;
    private PreferenceStore preferenceStore = new PreferenceStore(AppBootstrap.getAppContext(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    /**
     * Stays null when nothing is stored; otherwise a fixed-size list from Arrays.asList, or
     * whatever list updateHosts was last given.
     */
    private List<String> hosts;

    public HostListManager() {
        String string = this.preferenceStore.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // An empty or missing stored value leaves hosts null, which pickAvailableHost treats as
        // having no host.
        if (TextUtils.isEmpty(string)) {
            return;
        }
        this.hosts = Arrays.asList(string.split(StringDecoder2.decode(new byte[]{}, new byte[]{})));
    }

    public static HostListManager getInstance() {
        if (instance == null) {
            synchronized (HostListManager.class) {
                if (instance == null) {
                    instance = new HostListManager();
                }
            }
        }
        return instance;
    }

    // Returns true when the stored list changed and was saved again
    public boolean updateHosts(List<String> list) {
        boolean unchanged;
        // A null list counts as size zero on both sides, so null and empty compare as unchanged
        // and nothing is written.
        int size = this.hosts != null ? this.hosts.size() : 0;
        if (size == (list != null ? list.size() : 0)) {
            unchanged = true;
            if (size > 0) {
                // Every stored host must appear in the new list and order is ignored, e.g. [a, b]
                // against [b, a] counts as unchanged.
                for (String host : this.hosts) {
                    boolean found = false;
                    for (String candidate : list) {
                        if (candidate.equals(host)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        unchanged = false;
                        break;
                    }
                }
            }
        } else {
            unchanged = false;
        }
        // The new list is kept even when unchanged, so later reads use the caller's list object.
        this.hosts = list;
        if (!unchanged) {
            StringBuffer stringBuffer = new StringBuffer();
            // A null list is saved as an empty string, which the constructor later reads back as
            // no hosts.
            if (list != null) {
                for (String host : list) {
                    if (stringBuffer.length() > 0) {
                        stringBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    stringBuffer.append(host);
                }
            }
            this.preferenceStore.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), stringBuffer.toString());
        }
        return !unchanged;
    }

    public String pickAvailableHost() {
        List<String> list = this.hosts;
        if (list == null || list.size() <= 0) {
            return null;
        }
        // The first match in list order wins, so earlier entries take priority.
        for (String host : this.hosts) {
            if (AppUtils3.isPackageInstalled(AppBootstrap.getAppContext(), host)) {
                return host;
            }
        }
        return null;
    }
}
