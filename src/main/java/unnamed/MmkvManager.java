package unnamed;

import com.tencent.mmkv.MMKV;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Sets up MMKV for the app, once, at its start. */
public final class MmkvManager {

    private static final MmkvManager INSTANCE = new MmkvManager();

    public static MmkvManager getInstance() {
        return INSTANCE;
    }

    private final Set<String> openedIds = ConcurrentHashMap.newKeySet();

    public void init() {
        MMKV.initialize(AppContextHolder.getApplication());
    }

    /** The store of this id, for this process (see {@link MmkvHelper#getStore}). */
    public MMKV getMmkv(String id) {
        openedIds.add(id);
        return MmkvHelper.getStore(id);
    }

    /** Empties every store the app opened here. */
    public void clear() {
        for (String id : openedIds) {
            MmkvHelper.getStore(id).clearAll();
        }
    }
}
