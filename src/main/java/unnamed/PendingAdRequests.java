/*
 * Lets ad loads that share a key be loaded once and shared. The first controller registered under
 * a key does the actual load, and later controllers queue behind it as waiters. When that load
 * ends, a listener attached in addRequest takes the queue. It then either hands the loaded
 * AdLoader to each waiter with a raised share count, or sends the failure message to each waiter's
 * data source, and finally drops the key. All state is one process-wide map from key to a
 * copy-on-write list of AdWaiter entries, reached through getInstance; later lookups use the
 * controller's source tag, so entries are found only when addRequest was given that same string as
 * key.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class PendingAdRequests {

    /**
     * Each list starts with the waiter of the controller that loads, followed by the others in
     * arrival order. ConcurrentHashMap rejects null values, so a present key maps to a non-null
     * list.
     */
    private final Map<String, CopyOnWriteArrayList<AdWaiter>> waitersByKey = new ConcurrentHashMap();

    /**
     * Listener base that carries the loading controller, so the anonymous subclass in addRequest
     * can read it as request inside its callbacks.
     */
    public static class AdCallbackWrapper extends AdTimingListener {
        /**
         * The controller whose load this listener observes; its source tag is the key the
         * callbacks look up and then remove.
         */
        public final AdLoadController2 request;

        public AdCallbackWrapper(AdLoadController2 adLoadController2) {
            this.request = adLoadController2;
        }
    }

    /**
     * Holder idiom: the JVM initializes this class, and so the single instance, the first time
     * getInstance touches it, and class-initialization locking makes that happen once.
     */
    public static class InstanceHolder {
        private static final PendingAdRequests instance = new PendingAdRequests();

        private InstanceHolder() {
        }

        public static PendingAdRequests getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            PendingAdRequests pendingAdRequests = instance;
            long currentTimeMillis2 = System.currentTimeMillis();
            long elapsed = currentTimeMillis2 - currentTimeMillis;
            if (elapsed > 1712891783295L) {
                System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            return pendingAdRequests;
        }
    }

    /**
     * Static accessor for the map, used by the anonymous listener in addRequest to remove a key
     * after results have been dispatched.
     */
    public static Map getWaiters(PendingAdRequests pendingAdRequests) {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, CopyOnWriteArrayList<AdWaiter>> map = pendingAdRequests.waitersByKey;
        long currentTimeMillis2 = System.currentTimeMillis();
        long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1712891783295L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * Every caller gets the same instance and therefore shares one waitersByKey map.
     */
    public static PendingAdRequests getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        PendingAdRequests pendingAdRequests = InstanceHolder.getInstance();
        long currentTimeMillis2 = System.currentTimeMillis();
        long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1712891783295L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        return pendingAdRequests;
    }

    /**
     * Static bridge to takeWaiters for the listener callbacks, with the same null and removal
     * behavior.
     */
    public static List findWaiters(PendingAdRequests pendingAdRequests, AdLoadController2 adLoadController2) {
        long currentTimeMillis = System.currentTimeMillis();
        List<AdWaiter> takeWaiters = pendingAdRequests.takeWaiters(adLoadController2);
        long currentTimeMillis2 = System.currentTimeMillis();
        long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1712891783295L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        return takeWaiters;
    }

    /**
     * Removes the given controller's own waiter from the list under its source tag and returns
     * what remains, which is the list held in the map. Returns null when the tag is null, the key
     * is absent, or the list is empty. Example: with [A, B, C], calling with A removes A and
     * returns [B, C]; calling with A again returns [B, C] unchanged.
     */
    private List<AdWaiter> takeWaiters(AdLoadController2 adLoadController2) {
        long currentTimeMillis = System.currentTimeMillis();
        String sourceTag = adLoadController2.getSourceTag();
        if (sourceTag == null) {
            long currentTimeMillis2 = System.currentTimeMillis();
            long elapsed = currentTimeMillis2 - currentTimeMillis;
            if (elapsed > 1712891783295L) {
                System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        } else if (!this.waitersByKey.containsKey(sourceTag)) {
            long currentTimeMillis3 = System.currentTimeMillis();
            long elapsed = currentTimeMillis3 - currentTimeMillis;
            if (elapsed > 1712891783295L) {
                System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        } else {
            List<AdWaiter> list = this.waitersByKey.get(sourceTag);
            if (list == null || list.isEmpty()) {
                long currentTimeMillis4 = System.currentTimeMillis();
                long elapsed = currentTimeMillis4 - currentTimeMillis;
                if (elapsed > 1712891783295L) {
                    System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // A probe waiter is enough here because AdWaiter equality compares only the request,
            // so remove deletes the first entry whose request equals this controller, or nothing.
            AdWaiter adWaiter = new AdWaiter();
            AdWaiter.setRequest(adWaiter, adLoadController2);
            list.remove(adWaiter);
            long currentTimeMillis5 = System.currentTimeMillis();
            long elapsed = currentTimeMillis5 - currentTimeMillis;
            if (elapsed > 1712891783295L) {
                System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            // If the controller was the only entry, this is an empty list rather than null, and
            // callers then loop over nothing.
            return list;
        }
    }

    /**
     * Decides whether the controller should start a load of its own. It returns false only when
     * the controller has a source tag and holds an AdLoader that is not yet used and is either
     * loading or loaded; every other case, including a null controller, returns true.
     */
    public boolean canLoad(AdLoadController2 adLoadController2) {
        long currentTimeMillis = System.currentTimeMillis();
        if ((adLoadController2 != null ? adLoadController2.getSourceTag() : null) == null) {
            long currentTimeMillis2 = System.currentTimeMillis();
            long elapsed = currentTimeMillis2 - currentTimeMillis;
            if (elapsed > 1712891783295L) {
                System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        AdLoader adLoader = adLoadController2.getAdLoader();
        // No loader, or one already consumed, leaves nothing to reuse, so a new load is allowed.
        if (adLoader == null || adLoader.isUsed()) {
            long currentTimeMillis5 = System.currentTimeMillis();
            long elapsed = currentTimeMillis5 - currentTimeMillis;
            if (elapsed > 1712891783295L) {
                System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            return true;
        } else if (adLoader.isLoading()) {
            long currentTimeMillis2 = System.currentTimeMillis();
            long elapsed = currentTimeMillis2 - currentTimeMillis;
            if (elapsed > 1712891783295L) {
                System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        } else if (adLoader.isLoaded()) {
            long currentTimeMillis3 = System.currentTimeMillis();
            long elapsed = currentTimeMillis3 - currentTimeMillis;
            if (elapsed > 1712891783295L) {
                System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            long currentTimeMillis4 = System.currentTimeMillis();
            long elapsed = currentTimeMillis4 - currentTimeMillis;
            if (elapsed > 1712891783295L) {
                System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            return true;
        }
    }

    /**
     * Fails every waiter queued behind this controller with a fixed message, then drops the key
     * whatever the list held. A null controller, or one without a source tag, changes nothing.
     */
    public void failAndRemove(AdLoadController2 adLoadController2) {
        long currentTimeMillis = System.currentTimeMillis();
        String sourceTag = adLoadController2 != null ? adLoadController2.getSourceTag() : null;
        if (sourceTag != null) {
            List<AdWaiter> takeWaiters = takeWaiters(adLoadController2);
            if (takeWaiters != null) {
                for (AdWaiter adWaiter : takeWaiters) {
                    // takeWaiters already removed this controller's own entry, so only the other
                    // waiters are notified.
                    AdWaiter.getRequest(adWaiter).getDataSource().onAdFailed(StringFog.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            // Removed even when takeWaiters returned null, so a later addRequest with this tag
            // starts a fresh list.
            this.waitersByKey.remove(sourceTag);
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1712891783295L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Registers the controller under key and returns true only when it was queued behind an
     * existing load. False covers an empty key, becoming the loading controller, being already
     * registered, and an equal request already loading. Example: addRequest(K, A) returns false
     * and A loads; addRequest(K, B) then returns true giving [A, B]; addRequest(K, A) again
     * returns false.
     */
    public boolean addRequest(String key, AdLoadController2 adLoadController2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(key)) {
            long currentTimeMillis2 = System.currentTimeMillis();
            long elapsed = currentTimeMillis2 - currentTimeMillis;
            if (elapsed > 1712891783295L) {
                System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        CopyOnWriteArrayList<AdWaiter> copyOnWriteArrayList;
        if (this.waitersByKey.containsKey(key)) {
            copyOnWriteArrayList = this.waitersByKey.get(key);
            if (copyOnWriteArrayList == null) {
                copyOnWriteArrayList = new CopyOnWriteArrayList<>();
            }
        } else {
            copyOnWriteArrayList = new CopyOnWriteArrayList<>();
            this.waitersByKey.put(key, copyOnWriteArrayList);
        }
        AdWaiter adWaiter = new AdWaiter();
        AdWaiter.setRequest(adWaiter, adLoadController2);
        // An empty list means no load is in flight for this key, so this controller becomes the
        // loader: its waiter is flagged loading and a listener is attached to fan the result out
        // to later arrivals.
        if (copyOnWriteArrayList.isEmpty()) {
            AdWaiter.setLoading(adWaiter, true);
            adLoadController2.addListener(new AdCallbackWrapper(adLoadController2) {
                @Override
                public void onAdFailed(String message) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // findWaiters removes this controller's own waiter first, so the loop below
                    // reaches only the queued followers.
                    List findWaiters = PendingAdRequests.findWaiters(PendingAdRequests.this, request);
                    if (findWaiters == null) {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        long elapsed = currentTimeMillis2 - currentTimeMillis;
                        if (elapsed > 1712891783295L) {
                            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    // Iterating a copy-on-write list walks a snapshot, so waiters added during the
                    // loop are not notified and no ConcurrentModificationException is thrown.
                    Iterator it = findWaiters.iterator();
                    while (it.hasNext()) {
                        AdWaiter.getRequest((AdWaiter) it.next()).getDataSource().onAdFailed(message);
                    }
                    // Dropping the key after notifying lets the next addRequest for this tag start
                    // a new load.
                    PendingAdRequests.getWaiters(PendingAdRequests.this).remove(request.getSourceTag());
                    long currentTimeMillis3 = System.currentTimeMillis();
                    long elapsed = currentTimeMillis3 - currentTimeMillis;
                    if (elapsed > 1712891783295L) {
                        System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override 
                public void onAdLoaded() {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Null when the tag is null or no non-empty list exists, for example after
                    // failAndRemove has already dropped the key.
                    List findWaiters = PendingAdRequests.findWaiters(PendingAdRequests.this, request);
                    if (findWaiters == null) {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        long elapsed = currentTimeMillis2 - currentTimeMillis;
                        if (elapsed > 1712891783295L) {
                            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    AdLoader adLoader = request.getAdLoader();
                    if (adLoader != null) {
                        // The loader is marked shared and its share count raised once per
                        // follower. With followers [B, C] the count rises by two and both B and C
                        // are set to use this same loader.
                        adLoader.markShared();
                        Iterator it = findWaiters.iterator();
                        while (it.hasNext()) {
                            adLoader.addShareCount();
                            AdWaiter.getRequest((AdWaiter) it.next()).setCurrentLoader(adLoader);
                        }
                        PendingAdRequests.getWaiters(PendingAdRequests.this).remove(request.getSourceTag());
                    } else {
                        // With no loader to share, the followers are failed through onAdFailed
                        // with a fixed message, which also removes the key.
                        onAdFailed(StringFog.decrypt(new byte[]{}, new byte[]{}));
                    }
                    long currentTimeMillis3 = System.currentTimeMillis();
                    long elapsed = currentTimeMillis3 - currentTimeMillis;
                    if (elapsed > 1712891783295L) {
                        System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            });
            adLoadController2.releaseCurrentLoader();
            copyOnWriteArrayList.add(adWaiter);
            long currentTimeMillis3 = System.currentTimeMillis();
            long elapsed = currentTimeMillis3 - currentTimeMillis;
            if (elapsed > 1712891783295L) {
                System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            // False here means this controller is the one that loads, not a queued follower.
            return false;
        } else {
            // contains and indexOf compare by request equality, so adWaiter2 is the earliest
            // waiter whose request equals this controller.
            if (copyOnWriteArrayList.contains(adWaiter)) {
                AdWaiter adWaiter2 = copyOnWriteArrayList.get(copyOnWriteArrayList.indexOf(adWaiter));
                // The very same controller instance is already registered, so nothing is added and
                // it does not count as a new follower.
                if (AdWaiter.getRequest(adWaiter2) == adLoadController2) {
                    long currentTimeMillis4 = System.currentTimeMillis();
                    long elapsed = currentTimeMillis4 - currentTimeMillis;
                    if (elapsed > 1712891783295L) {
                        System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else if (AdWaiter.isLoading(adWaiter2)) {
                    LogUtils.warn(StringFog.decrypt(new byte[]{}, new byte[]{}), StringFog.decrypt(new byte[]{}, new byte[]{}));
                    long currentTimeMillis5 = System.currentTimeMillis();
                    long elapsed = currentTimeMillis5 - currentTimeMillis;
                    if (elapsed > 1712891783295L) {
                        System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            }
            // Reached when no equal waiter exists, or when an equal waiter exists but is not
            // loading, in which case a second equal entry is appended.
            copyOnWriteArrayList.add(adWaiter);
            long currentTimeMillis7 = System.currentTimeMillis();
            long elapsed = currentTimeMillis7 - currentTimeMillis;
            if (elapsed > 1712891783295L) {
                System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            return true;
        }
    }

    /**
     * Entry in a key's list: a controller plus a flag that is true for the controller that
     * performs the load. Equality and hashing use only the request, so a probe built from just a
     * request finds the matching entry.
     */
    public static class AdWaiter {
        private AdLoadController2 request;
        private boolean loading;

        /**
         * The private constructor leaves request null; setRequest has to run before equals or
         * hashCode, both of which dereference it.
         */
        private AdWaiter() {

        }

        /**
         * Static accessors act on the given instance, and each setter returns the value it stored.
         */
        public static boolean isLoading(AdWaiter instance) {
            long currentTimeMillis = System.currentTimeMillis();
            boolean loading = instance.loading;
            long currentTimeMillis2 = System.currentTimeMillis();
            long elapsed = currentTimeMillis2 - currentTimeMillis;
            if (elapsed > 1712891783295L) {
                System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            return loading;
        }

        public static AdLoadController2 setRequest(AdWaiter instance, AdLoadController2 adLoadController2) {
            long currentTimeMillis = System.currentTimeMillis();
            instance.request = adLoadController2;
            long currentTimeMillis2 = System.currentTimeMillis();
            long elapsed = currentTimeMillis2 - currentTimeMillis;
            if (elapsed > 1712891783295L) {
                System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            return adLoadController2;
        }

        public static AdLoadController2 getRequest(AdWaiter instance) {
            long currentTimeMillis = System.currentTimeMillis();
            AdLoadController2 adLoadController2 = instance.request;
            long currentTimeMillis2 = System.currentTimeMillis();
            long elapsed = currentTimeMillis2 - currentTimeMillis;
            if (elapsed > 1712891783295L) {
                System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            return adLoadController2;
        }

        public static boolean setLoading(AdWaiter instance, boolean loading) {
            long currentTimeMillis = System.currentTimeMillis();
            instance.loading = loading;
            long currentTimeMillis2 = System.currentTimeMillis();
            long elapsed = currentTimeMillis2 - currentTimeMillis;
            if (elapsed > 1712891783295L) {
                System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            return loading;
        }

        @Override 
        public boolean equals(Object obj) {
            long currentTimeMillis = System.currentTimeMillis();
            if (this == obj) {
                long currentTimeMillis2 = System.currentTimeMillis();
                long elapsed = currentTimeMillis2 - currentTimeMillis;
                if (elapsed > 1712891783295L) {
                    System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                }
                return true;
            } else if (!(obj instanceof AdWaiter)) {
                long currentTimeMillis3 = System.currentTimeMillis();
                long elapsed = currentTimeMillis3 - currentTimeMillis;
                if (elapsed > 1712891783295L) {
                    System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                // Delegates to the controller's equals, so two waiters match when their requests
                // match, whatever their loading flags.
                boolean equals = this.request.equals(((AdWaiter) obj).request);
                long currentTimeMillis4 = System.currentTimeMillis();
                long elapsed = currentTimeMillis4 - currentTimeMillis;
                if (elapsed > 1712891783295L) {
                    System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                }
                return equals;
            }
        }

        @Override 
        public int hashCode() {
            long currentTimeMillis = System.currentTimeMillis();
            // Hashes only the request, consistent with equals.
            int hashCode = this.request.hashCode();
            long currentTimeMillis2 = System.currentTimeMillis();
            long elapsed = currentTimeMillis2 - currentTimeMillis;
            if (elapsed > 1712891783295L) {
                System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            return hashCode;
        }
    }
}
