/*
 * Declares what a dispatcher is asked to do for one chain: take tags, take its candidates, load
 * and move on through them, note starts and failures, then stop, clear or destroy.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/** Loads an auto-strategy chain's sources by their order. */
public interface AdDispatcher {
    void init(String logTag, String logPrefix, String debugTag);

    boolean dispatchNext(AdLoader current);

    void stop();

    void onLoadStarted(AdLoader loader, int count);

    void onLoadFailed(AdLoader loader, boolean isClearAll);

    boolean comparePriority(AdLoader loader, AdLoader existingLoader);

    String getStatus(AdLoader loader);

    void destroy();

    void setRequestId(String requestId);

    void clearAll();

    boolean isStopped();

    void load(AdLoader loader, boolean isConcurrent);

    /**
     * Each AdCandidate carries its loader, config item, priority and price rank.
     */
    void setLoaders(List<AdCandidate> list);

    void reload();
}
