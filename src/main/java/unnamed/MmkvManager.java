package unnamed;

import com.tencent.mmkv.MMKV;

/** Sets up MMKV for the app, once, at its start. */
public final class MmkvManager {

    private static final MmkvManager INSTANCE = new MmkvManager();

    public static MmkvManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        MMKV.initialize(AppContextHolder.getApplication());
    }
}
