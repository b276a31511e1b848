/*
 * Plain holder of ad settings plus status codes; isEnabled prefers an explicit enabled flag over
 * the valid flag.
 */
package unnamed;

import java.util.List;

public class AdConfig {
    public String name;
    public int sequence;
    public AdSource source;
    public List<String> imageUrls;
    public Boolean enabled;
    public boolean loaded;
    public int actionType;
    public long timestamp;
    public String tag;
    public boolean clickable;
    public int priority = 1;
    public boolean valid = true;

    public boolean isEnabled() {
        // A null enabled means unset, so valid decides, and valid defaults to true.
        if (enabled != null) {
            return enabled;
        }
        return valid;
    }

    public interface StatusCode {
        int CODE_UNKNOWN = -1;
        int CODE_FAILED = -2;
        int CODE_TIMEOUT = 500;
        int CODE_OK = 200;

    }
}
