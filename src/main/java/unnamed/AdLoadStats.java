package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The last counts of a load: how many candidates an auto-strategy chain had. */
public class AdLoadStats {
    public static final String CANDIDATE_COUNT = "candidate_count";
    private static final AdLoadStats INSTANCE = new AdLoadStats();
    private final ConcurrentHashMap<String, Integer> counts = new ConcurrentHashMap<>();

    public static AdLoadStats getInstance() {
        return INSTANCE;
    }

    public void recordCount(String key, int count) {
        counts.put(key, count);
    }
}
