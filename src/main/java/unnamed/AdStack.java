/*
 * Keeps one process-wide stack of ad identifiers so that tracking can report the ad currently on
 * top. Callers push an entry when an ad appears, then pop or remove it when the ad goes away, and
 * call reportCurrent to send one tracking call for the top entry. Entries that carry a pageRef are
 * accepted only for four ad source types. Entries that only have a name are accepted whenever
 * their nameHolder is set.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

import java.util.LinkedList;

public class AdStack {

    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Used as a stack: push and pop both work at the head of the list, so the head is the newest
     * entry and the one that peek and reportCurrent see.
     */
    private final LinkedList<Identifier> pendingAds = new LinkedList<>();

    private AdStack() {}

    /**
     * Holder idiom: the JVM initialises this nested class once, on its first use in get(), so the
     * single AdStack is built lazily and only once.
     */
    public static class InstanceHolder {

        private static final AdStack instance = new AdStack();

        private InstanceHolder() {}

        public static AdStack get() {
            return instance;
        }
    }

    /**
     * Returns null on an empty stack, so callers test one value instead of checking the size
     * first.
     */
    private Identifier peek() {
        if (pendingAds.isEmpty()) {
            return null;
        }
        return pendingAds.peek();
    }

    private void dumpStack() {
        Identifier item = peek();
        if (item != null) {
            // builds debug descriptions of the stack and its top item
            if (item.hasPage() && item.pageRef != null) {
                if (DebugConfig.isEnabled()) {
                    String str = StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + pendingAds.toString();
                    String ssss = StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + item.toString();
                }
            } else if (item.hasName() && item.nameHolder != null) {
                if (DebugConfig.isEnabled()) {
                    String str = StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + pendingAds.toString();
                    String ssss = StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + item.toString();
                }
            }
        }
    }

    public static AdStack getInstance() {
        return AdStack.InstanceHolder.get();
    }

    public void pop() {
        // Ignores calls on an empty stack instead of letting LinkedList.pop throw
        // NoSuchElementException.
        if (pendingAds.isEmpty()) {
            return;
        }
        pendingAds.pop();
        dumpStack();
    }

    public void push(Identifier id) {
        // A page entry with a non-null pageRef is pushed only for reward video, full video,
        // interaction or splash sources. The name check decides only when pageRef is null or there
        // is no page, so an entry with hasPage true, a null pageRef and a set nameHolder is still
        // pushed.
        if (id.hasPage()) {
            AdInfo4 info = id.pageRef;
            if (info != null) {
                AInfoAdSourceType adSourceType = info.getAdSourceType();
                if (adSourceType == AInfoAdSourceType.REWARD_VIDEO
                        || adSourceType == AInfoAdSourceType.FULL_VIDEO
                        || adSourceType == AInfoAdSourceType.INTERACTION
                        || adSourceType == AInfoAdSourceType.SPLASH) {
                    pendingAds.push(id);
                    dumpStack();
                }
                // Returning here stops a rejected page entry from being pushed a second time
                // through its name.
                return;
            }
        }
        if (id.hasName() && id.nameHolder != null) {
            pendingAds.push(id);
            dumpStack();
        }
    }

    public void reportCurrent() {
        // Nothing is tracked while the component config is disabled.
        if (!ComponentManager.Companion.getInstance().getConfig().isEnabled()) {
            return;
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Reports without removing anything, so repeated calls report the same top entry until it
        // is popped or removed.
        Identifier id = peek();
        if (id != null) {
            // The page branch wins: an entry with a page never falls through to its name, even
            // when its pageRef is null.
            if (id.hasPage()) {
                AdInfo4 info = id.pageRef;
                if (info != null) {
                    SensorsTracker.trackEvent(info.getEventName(), info.getEventValue(), id.label);
                }
            } else if (id.hasName()) {
                if (id.nameHolder != null) {
                    SensorsTracker.trackExposure(id.nameHolder.name, id.label);
                }
            }
        }

    }

    public void remove(Identifier id) {
        if (pendingAds.isEmpty()) {
            return;
        } else if (pendingAds.size() == 1) {
            return;
        } else {
            pendingAds.remove(id);
            dumpStack();
        }
    }
}
