/*
 * Runs one ad position's load queue. It passes the position's ad loaders to an AdLoadManager
 * (created here as chainManager) and hooks the inherited load callbacks so chainManager is told
 * around each load. In startQueue, the tags are reset first, then pending work is checked, and
 * then loadStrategy is asked for candidates. Its callback, applyLoaders, stores the list, gives it
 * to chainManager and calls beginLoad. beginLoad clears the inherited loaders, releases when
 * nothing is left, and otherwise reloads chainManager and copies head into loaderState. Every
 * method times its own body and prints the elapsed milliseconds only when they exceed a fixed
 * constant.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public abstract class AbstractAdChain extends CachedAdManager {

    /**
     * Tag returned by getTag. It is built once when the class is initialised, by decoding two byte
     * arrays.
     */
    public static final String logTag2 = StringDecoder2.decode(
            new byte[] {},
            new byte[] {});

    /**
     * Not assigned in this class. beginLoad appends it to debugLog, and startQueue puts it in its
     * log and warning messages.
     */
    public String positionKey;

    /**
     * Candidate list received through applyLoaders. It stays null until the strategy answers and
     * is set to null again by destroy; isEmpty treats null and an empty list alike.
     */
    public List<AdCandidate> loaders2;

    /**
     * Never assigned here, yet clearAdState calls setTags on it and startQueue calls loadAds on
     * it. It must therefore be set before either runs, or a NullPointerException follows.
     */
    public AdPositionStrategy loadStrategy;
    /**
     * Created once in the constructor and bound to this chain, so it can call back into the chain.
     * Most overridden hooks below forward to it.
     */
    public final AdDispatcher chainManager;

    /**
     * Sets the inherited finished flag to true and creates the dispatcher bound to this instance.
     */
    public AbstractAdChain(Settings2 slot, PositionConfigBean adPositionInfo) {
        super(slot);
        this.finished = true;
        this.chainManager = new AdLoadManager(this);
    }

    /**
     * Callback passed to loadStrategy.loadAds. The dispatcher has to receive the list before
     * beginLoad, because beginLoad calls chainManager.reload, which then works from this list.
     */
    private void applyLoaders(List<AdCandidate> items) {
        // Wall-clock timing wrapper, repeated in every method. The elapsed time is printed only
        // when it exceeds the constant below, so normal calls print nothing.
        long t0 = System.currentTimeMillis();
            this.loaders2 = items;
        this.chainManager.setLoaders(items);
        beginLoad();
        long t1 = System.currentTimeMillis();
        long t2 = t1 - t0;
        if (t2 > 1712891783233L) {
            System.out.println(t2 + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Used for the requestLoad debug dump and passed to chainManager.init and loadStrategy.setTags
     * in clearAdState.
     */
    public String getTag() {
        long t0 = System.currentTimeMillis();
                String tag = logTag2;
        long t1 = System.currentTimeMillis();
        long t2 = t1 - t0;
        if (t2 > 1712891783233L) {
            System.out.println(t2 + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return tag;
    }

    @Override
    public void clearLoaders(boolean releaseStatic) {
        long t0 = System.currentTimeMillis();
                    long t1 = System.currentTimeMillis();
        long t2 = t1 - t0;
        if (t2 > 1712891783233L) {
            System.out.println(t2 + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * When logging is on, writes a snapshot before delegating: each loader from head with its
     * dispatcher status, then the current loader with its own status text.
     */
    @Override
    public void requestLoad() {
        long t0 = System.currentTimeMillis();
                if (isLogEnabled()) {
            LogUtils.debugLines(getTag(),
                    logPrefix
                            + StringDecoder2.decode(
                                    new byte[] {},
                                    new byte[] {}));
            // Follows the linked chain through getNext until null, so a chain with no head logs no
            // entries.
            for (AdLoader dataLoader = head;
                    dataLoader != null; dataLoader = dataLoader.getNext()) {
                String info = chainManager.getStatus(dataLoader);
                LogUtils.debugLines(getTag(),
                        logPrefix + StringDecoder2.decode(
                                new byte[] {},
                                new byte[] {})
                                + dataLoader.getName()
                                + StringDecoder2.decode(
                                        new byte[] {},
                                        new byte[] {})
                                + dataLoader.priority
                                + StringDecoder2.decode(
                                        new byte[] {},
                                        new byte[] {})
                                + info);
            }
            // Skipped when no loader is current, which avoids dereferencing null.
            if (currentLoader != null) {
                LogUtils.info(getTag(),
                        logPrefix + StringDecoder2.decode(
                                new byte[] {},
                                new byte[] {})
                                + currentLoader.getName()
                                + StringDecoder2.decode(
                                        new byte[] {},
                                        new byte[] {})
                                + currentLoader.priority
                                + StringDecoder2.decode(
                                        new byte[] {},
                                        new byte[] {})
                                + currentLoader.getStatusText()
                                + StringDecoder2.decode(
                                        new byte[] {},
                                        new byte[] {}));
            }
            LogUtils.debugLines(getTag(),
                    logPrefix + StringDecoder2.decode(
                            new byte[] {},
                            new byte[] {}));
        }
        // Runs whether or not logging is enabled; the dump above is only a side effect.
        super.requestLoad();
        long t1 = System.currentTimeMillis();
        long t2 = t1 - t0;
        if (t2 > 1712891783233L) {
            System.out.println(t2 + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Returns false here, so startQueue never stops at this check unless a subclass overrides it.
     */
    public boolean shouldSkipLoad() {
        long t0 = System.currentTimeMillis();
                    long t1 = System.currentTimeMillis();
        long t2 = t1 - t0;
        if (t2 > 1712891783233L) {
            System.out.println(t2 + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return false;
    }

    @Override
    public void scheduleLoad() {
        long t0 = System.currentTimeMillis();
                    long t1 = System.currentTimeMillis();
        long t2 = t1 - t0;
        if (t2 > 1712891783233L) {
            System.out.println(t2 + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Does nothing here; startQueue calls it just before release when pending loaders are found.
     */
    public void resetLoadState() {
        long t0 = System.currentTimeMillis();
                    long t1 = System.currentTimeMillis();
        long t2 = t1 - t0;
        if (t2 > 1712891783233L) {
            System.out.println(t2 + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Empty if either the base class reports empty or there are no candidates. For example,
     * loaders2 == null gives true even when super.isEmpty() is false.
     */
    @Override
    public boolean isEmpty() {
        long t0 = System.currentTimeMillis();
                boolean empty = super.isEmpty() || (loaders2 == null
                || loaders2.size() == 0);
        long t1 = System.currentTimeMillis();
        long t2 = t1 - t0;
        if (t2 > 1712891783233L) {
            System.out.println(t2 + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return empty;
    }

    /**
     * Starts a pass over the candidates handed in through applyLoaders. It does nothing once the
     * chain is destroyed.
     */
    public void beginLoad() {
        long t0 = System.currentTimeMillis();
                if (isDestroyed) {
            long t1 = System.currentTimeMillis();
            long t2 = t1 - t0;
            if (t2 > 1712891783233L) {
                System.out.println(t2 + StringDecoder2.decode(
                        new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        // Clears the inherited collection on every path past the destroyed check, the empty path
        // included, so no earlier loaders carry over.
        loaders.clear();
        if (isEmpty()) {
            LogUtils.debugLines(logTag,
                    logPrefix + StringDecoder2.decode(
                            new byte[] {},
                            new byte[] {}));
            // With no candidates there is nothing to load, so the chain is released instead of
            // reloading the dispatcher.
            release();
            long t1 = System.currentTimeMillis();
            long t2 = t1 - t0;
            if (t2 > 1712891783233L) {
                System.out.println(t2 + StringDecoder2.decode(
                        new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        this.debugLog.append(positionKey).append(
                StringDecoder2.decode(new byte[] {}, new byte[] {}));
        this.chainManager.reload();

        // Read after reload, so loaderState holds the head as it stands once the dispatcher has
        // rebuilt its state.
        this.loaderState.head = head;
        long t1 = System.currentTimeMillis();
        long t2 = t1 - t0;
        if (t2 > 1712891783233L) {
            System.out.println(t2 + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Whether the candidate may be inserted is decided entirely by chainManager.dispatchNext.
     */
    @Override
    public boolean canInsertBefore(AdLoader candidate) {
        long t0 = System.currentTimeMillis();
                boolean insertable =  this.chainManager.dispatchNext(candidate);
        long t1 = System.currentTimeMillis();
        long t2 = t1 - t0;
        if (t2 > 1712891783233L) {
            System.out.println(t2 + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return insertable;
    }

    /**
     * Resets the dispatcher and then reinitialises it with the current tags. The strategy gets the
     * same tags, so its logs match. loadStrategy must not be null here.
     */
    public void clearAdState() {
        long t0 = System.currentTimeMillis();
        this.chainManager.clearAll();
        this.chainManager.init(logTag, logPrefix, getTag());
        this.loadStrategy.setTags(getTag(), logPrefix);
        long t1 = System.currentTimeMillis();
        long t2 = t1 - t0;
        if (t2 > 1712891783233L) {
            System.out.println(t2 + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Gates the loader dump in requestLoad.
     */
    public boolean isLogEnabled() {
        long t0 = System.currentTimeMillis();
                boolean logEnabled = LogUtils.isEnabled();
        long t1 = System.currentTimeMillis();
        long t2 = t1 - t0;
        if (t2 > 1712891783233L) {
            System.out.println(t2 + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return logEnabled;
    }

    /**
     * True only when the dispatcher is stopped and order is above 1. Stopped with order 2 gives
     * true; stopped with order 1 gives false; not stopped gives false whatever the order.
     */
    @Override
    public boolean isCountChanged() {
        long t0 = System.currentTimeMillis();
                boolean countChanged;
        if (chainManager.isStopped()) {
            countChanged = this.order > 1;
        } else {
            countChanged = false;
        }
        long t1 = System.currentTimeMillis();
        long t2 = t1 - t0;
        if (t2 > 1712891783233L) {
            System.out.println(t2 + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return countChanged;
    }

    /**
     * Valid if the base class accepts the loader or the loader reports ready. isReady is called
     * only when the base check fails.
     */
    @Override
    public boolean isLoaderValid(AdLoader dataLoader) {
        long t0 = System.currentTimeMillis();
                boolean validBase = super.isLoaderValid(dataLoader);
        boolean validLoader = validBase || dataLoader.isReady();
        long t1 = System.currentTimeMillis();
        long t2 = t1 - t0;
        if (t2 > 1712891783233L) {
            System.out.println(t2 + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return validLoader;
    }

    /**
     * Acts only when stopped is set. The first branch is tested first, so version 0 with order 1
     * takes it even though order <= 1. Version 1 with order 3 also takes it and notifies the
     * dispatcher. Version 3 with order 3 and order > 1 only logs.
     */
    @Override
    public void checkRetry(AdLoader dataLoader) {
        long t0 = System.currentTimeMillis();
                boolean lowerThanMax = this.requestInfo.getVersion() < this.order;
        boolean shouldRetryMulti = lowerThanMax && stopped;
        if (shouldRetryMulti) {
            LogUtils.infoLines(logTag,
                    logPrefix + StringDecoder2.decode(
                            new byte[] {},
                            new byte[] {})
                            + this.requestInfo.getVersion()
                            + StringDecoder2.decode(
                                    new byte[] {},
                                    new byte[] {})
                            + this.order
                            + StringDecoder2.decode(
                                    new byte[] {},
                                    new byte[] {}));
            // The only branch that informs the dispatcher, passing the current request version.
            this.chainManager.onLoadStarted(dataLoader, this.requestInfo.getVersion());

        } else if (stopped && this.order > 1
                && this.requestInfo.getVersion() >= this.order) {
            LogUtils.infoLines(logTag,
                    logPrefix + StringDecoder2.decode(
                            new byte[] {},
                            new byte[] {})
                            + this.requestInfo.getVersion()
                            + StringDecoder2.decode(
                                    new byte[] {},
                                    new byte[] {})
                            + this.order
                            + StringDecoder2.decode(
                                    new byte[] {},
                                    new byte[] {}));

        } else if (stopped && this.order <= 1) {
            LogUtils.info(logTag,
                    logPrefix + StringDecoder2.decode(
                            new byte[] {},
                            new byte[] {}));
        }
        long t1 = System.currentTimeMillis();
        long t2 = t1 - t0;
        if (t2 > 1712891783233L) {
            System.out.println(t2 + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Brackets the base load: the dispatcher gets onLoadFailed with true before super.startLoad
     * and load with true after it. doLoad follows the same order with false.
     */
    @Override
    public void startLoad(AdLoader dataLoader) {
        long t0 = System.currentTimeMillis();
            this.chainManager.onLoadFailed(dataLoader, true);

        super.startLoad(dataLoader);

        this.chainManager.load(dataLoader, true);

        long t1 = System.currentTimeMillis();
        long t2 = t1 - t0;
        if (t2 > 1712891783233L) {
            System.out.println(t2 + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Base teardown runs first, then the dispatcher's. Setting loaders2 to null afterwards makes
     * isEmpty report true.
     */
    @Override
    public void destroy() {
        long t0 = System.currentTimeMillis();
            super.destroy();
         this.chainManager.destroy();
        this.loaders2 = null;
        long t1 = System.currentTimeMillis();
        long t2 = t1 - t0;
        if (t2 > 1712891783233L) {
            System.out.println(t2 + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Forwards the stop to the dispatcher. Whether the dispatcher then reports isStopped, which
     * isCountChanged reads, depends on the dispatcher.
     */
    @Override
    public void stopTiming() {
        long t0 = System.currentTimeMillis();
            this.chainManager.stop();
        long t1 = System.currentTimeMillis();
        long t2 = t1 - t0;
        if (t2 > 1712891783233L) {
            System.out.println(t2 + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Same bracketing as startLoad, but passes false to both dispatcher calls.
     */
    @Override
    public void doLoad(AdLoader dataLoader) {
        long t0 = System.currentTimeMillis();
            this.chainManager.onLoadFailed(dataLoader, false);

        super.doLoad(dataLoader);

        this.chainManager.load(dataLoader, false);

        long t1 = System.currentTimeMillis();
        long t2 = t1 - t0;
        if (t2 > 1712891783233L) {
            System.out.println(t2 + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Which of the two loaders ranks higher is decided entirely by chainManager.comparePriority.
     */
    @Override
    public boolean isHigherRevenue(AdLoader dataLoader, AdLoader otherLoader) {
        long t0 = System.currentTimeMillis();
                boolean higher = this.chainManager.comparePriority(dataLoader, otherLoader);
        long t1 = System.currentTimeMillis();
        long t2 = t1 - t0;
        if (t2 > 1712891783233L) {
            System.out.println(t2 + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return higher;
    }

    /**
     * Entry point of a load pass. Tags are reset first, then the skip and pending checks can end
     * the pass early; otherwise candidates are requested from the strategy.
     */
    @Override
    public void startQueue() {
        long t0 = System.currentTimeMillis();
                LogUtils.debugLines(logTag, logPrefix
                + StringDecoder2.decode(
                        new byte[] {},
                        new byte[] {}) + positionKey
                + StringDecoder2.decode(
                        new byte[] {},
                        new byte[] {}));

        // Has to run before the checks below, so that even an early return leaves the dispatcher
        // cleared and retagged.
        clearAdState();

        if (shouldSkipLoad()) {
            long t1 = System.currentTimeMillis();
            long t2 = t1 - t0;
            if (t2 > 1712891783233L) {
                System.out.println(t2 + StringDecoder2.decode(
                        new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        // When the subclass reports pending loaders, the pass is dropped: state is reset and the
        // chain released, and no strategy request is made.
        if (hasPendingLoaders()) {
            LogUtils.warn(logTag, positionKey
                    + StringDecoder2.decode(
                            new byte[] {},
                            new byte[] {}));
            resetLoadState();
            release();

            long t1 = System.currentTimeMillis();
            long t2 = t1 - t0;
            if (t2 > 1712891783233L) {
                System.out.println(t2 + StringDecoder2.decode(
                        new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        // Hands applyLoaders over as the callback; the candidates reach the chain and beginLoad
        // through it.
        loadStrategy.loadAds(this::applyLoaders);
        long t1 = System.currentTimeMillis();
        long t2 = t1 - t0;
        if (t2 > 1712891783233L) {
            System.out.println(t2 + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Declared for subclasses; nothing in this class calls it.
     */
    public abstract boolean isReadyToLoad();

    /**
     * Decides in startQueue whether the pass is abandoned and the chain released.
     */
    public abstract boolean hasPendingLoaders();
}
