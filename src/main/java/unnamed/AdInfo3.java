/*
 * Builds a simple ad record from a string map by matching each entry's key against three decoded
 * key names. It exposes the captured values through getters and through a toString that
 * interleaves decoded labels with them.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class AdInfo3 {
    private String adId;
    private String adType;
    private String adUrl;

    /**
     * A null map leaves all three fields null. Entries whose key matches none of the decoded names
     * are skipped, and each match overwrites the field it maps to.
     */
    public AdInfo3(Map<String, String> map) {
        if (map == null) {
            return;
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (TextUtils.equals(entry.getKey(), StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                adId = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                adType = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                adUrl = entry.getValue();
            }
        }
    }

    public String getAdId() {
        return adId;
    }

    public String getAdType() {
        return adType;
    }

    public String getAdUrl() {
        return adUrl;
    }

    @Override // java.lang.Object
    public String toString() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adUrl + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
