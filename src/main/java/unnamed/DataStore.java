/*
 * Declares a store of string ids with an enabled flag, a label and bulk replace/add operations,
 * plus four decoded key constants.
 */
package unnamed;

import java.util.Set;

public interface DataStore {
    /**
     * Interface fields are implicitly static final, so each key is decoded once, when the
     * interface initializes.
     */
    String KEY_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String KEY_VALUE = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String KEY_SALT = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String KEY_PREFIX = StringDecoder2.decode(new byte[]{}, new byte[]{});

    void replaceTags(Set<String> validIds);

    int addAll(Set<String> ids);

    void setEnabled(boolean isEnable);

    boolean contains2(String id);

    boolean isEnabled();

    String getLabel();

    void clear();

    void add(String id);
}
