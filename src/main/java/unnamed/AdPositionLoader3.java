/*
 * Turns a position's ad configuration into a price-ranked list of ad loaders and hands it to a
 * callback on the main thread. loadAds moves the work to a background thread. There,
 * fetchSortedAds wraps each config item in an AdCandidate, sorts the candidates from highest to
 * lowest eCPM price, and gives tied prices the same dense rank. It then asks AdLoadHelper for one
 * loader per candidate. Candidates that get a loader copy their rank onto it, and the loader is
 * also passed to the tracker and to the AdLoaderQueue. The position config, queue, tag and prefix
 * are read from fields while the pipeline runs.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class AdPositionLoader3 implements AdPositionStrategy {
    /**
     * Log tag and message prefix used by the log calls here. Both stay null until setTags runs,
     * and Java string concatenation then puts the text null in front of each message.
     */
    public String prefix;
    public String tag;
    public boolean preloadEnabled;
    /**
     * Supplies the config items that buildItems wraps and is copied into each LoadRequest;
     * setPositionConfig replaces it.
     */
    public PositionConfigBean positionConfig;
    /**
     * Supplies the ids read in requestAds and the fields copied in createParams, and receives each
     * loader that gets created.
     */
    public AdLoaderQueue sourceConfig;
    public Settings2 loadListener;

    /**
     * The tag and prefix are not set here. preloadEnabled ends up as the useBidding flag of every
     * LoadRequest built by createParams.
     */
    public AdPositionLoader3(AdLoaderQueue queue, PositionConfigBean positionConfigBean, Settings2 settings, boolean preloadEnabled) {
        this.preloadEnabled = preloadEnabled;
        this.positionConfig = positionConfigBean;
        this.sourceConfig = queue;
        this.loadListener = settings;
    }

    /**
     * Runs on the background thread posted by loadAds. The order of the steps matters. assignRanks
     * compares each price with the previous one, so it needs the sorted list. requestAds then
     * copies those ranks onto the loaders.
     */
    private void fetchSortedAds(Callback3<List<AdCandidate>> callback) {
        long startTime = System.currentTimeMillis();
        LogUtils.debugLines(this.tag, this.prefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        List rankedItems = assignRanks(sortItems(buildItems(), new PriceComparator()));
        LogUtils.debugLines(this.tag, this.prefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + rankedItems.size());
        List<AdCandidate> requestAds = requestAds(rankedItems);
        // Only the delivery of the result is posted back to the main thread, as the @MainThread
        // callback of loadAds needs; loader creation above stays on the background thread.
        ThreadUtils2.runOnMainThread(() -> {
            long startTime2 = System.currentTimeMillis();
            callback.onResult(requestAds);
            long elapsed2 = System.currentTimeMillis() - startTime2;
            if (elapsed2 > 1712891783258L) {
                System.out.println(elapsed2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        );
        // Every method in this class except the constructor ends with this timing check. It prints
        // the elapsed milliseconds only when they exceed the fixed constant.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783258L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    public void logAdList(List<AdCandidate> list) {
        long startTime = System.currentTimeMillis();
        LogUtils.debugLines(this.tag, this.prefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783258L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns at once. The build, sort, rank and request steps run on a background thread, and the
     * callback receives the result later on the main thread. Each call starts its own independent
     * run.
     */
    @Override
    public void loadAds(@MainThread Callback3<List<AdCandidate>> callback) {
        long startTime = System.currentTimeMillis();
        ThreadUtils2.runOnBackgroundThread(() -> fetchSortedAds(callback));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783258L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A raw Comparator that casts both arguments to AdCandidate, so a list of any other element
     * type throws ClassCastException during the sort.
     */
    public static final class PriceComparator implements Comparator {
        @Override
        public int compare(Object o, Object o1) {
            long startTime = System.currentTimeMillis();
            int compareByEcpm = compareByEcpm((AdCandidate) o, (AdCandidate) o1);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783258L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return compareByEcpm;
        }

        /**
         * Returns -1 when the first price is higher, so higher prices sort first. For example,
         * prices 2.5 and 1.0 give -1, and the reversed pair gives 1. The same object or equal
         * prices give 0, and the stable Collections.sort then keeps such items in config order.
         */
        public int compareByEcpm(AdCandidate adCandidate, AdCandidate adCandidate2) {
            long startTime = System.currentTimeMillis();
            double price = adCandidate.configItem.getEcpmPrice();
            double otherPrice = adCandidate2.configItem.getEcpmPrice();
            if (adCandidate == adCandidate2 || price == otherPrice) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783258L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            } else if (price > otherPrice) {
                long elapsed2 = System.currentTimeMillis() - startTime;
                if (elapsed2 > 1712891783258L) {
                    System.out.println(elapsed2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            } else {
                long elapsed3 = System.currentTimeMillis() - startTime;
                if (elapsed3 > 1712891783258L) {
                    System.out.println(elapsed3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return 1;
            }
        }
    }

    /**
     * Wraps each config item in a new AdCandidate, keeping config order. A null or empty config
     * list yields an empty, modifiable list.
     */
    @Override
    public List<AdCandidate> buildItems() {
        long startTime = System.currentTimeMillis();

        ArrayList arrayList = new ArrayList();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = this.positionConfig.getAdConfig();
        if (adConfig != null && adConfig.size() > 0) {
            for (PositionConfigBean.PositionConfigItem positionConfigItem : adConfig) {
                AdCandidate adCandidate = new AdCandidate();
                adCandidate.configItem = positionConfigItem;
                arrayList.add(adCandidate);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783258L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return arrayList;
    }
    /**
     * Sorts the given list in place with a new PriceComparator and returns that same list. The
     * list must therefore be modifiable, which the ArrayList from buildItems is.
     */
    @Override
    public List<AdCandidate> sortItems(List<AdCandidate> list, Comparator<AdCandidate> comparator) {
        long startTime = System.currentTimeMillis();

        Collections.sort(list, new PriceComparator());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783258L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }
    /**
     * Creates loaders in sorted order and keeps only the candidates for which AdLoadHelper
     * produced one. The returned list therefore keeps price order but can be shorter than the
     * input.
     */
    @Override
    public List<AdCandidate> requestAds(List<AdCandidate> list) {
        long startTime = System.currentTimeMillis();
        LogUtils.debugLines(this.tag, this.prefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ArrayList arrayList = new ArrayList();
        AdTrackingBase test2 = null;
        // Looked up once and shared by every createLoader call in the loop below.
        AdConfig3.AdTypeConfig slotById = AdConfigManager2.getInstance().getSlotById(this.sourceConfig.getRetryLimit());
        // In debug mode a PlatformFilter is passed as the tracking argument of each loader
        // request; otherwise null is passed.
        if (AppBootstrap.isDebugMode()) {
            test2 = new PlatformFilter();
        }
        AdLoadTracker tracker = new AdLoadTracker(this.sourceConfig.getPlacementId());
        // A single request object built from the queue is reused for all candidates.
        AdLoadHelper.LoadRequest createParams = createParams();
        boolean isServer = false;
        for (AdCandidate adCandidate : list) {
            AdLoadHelper.LoadResult createLoader = createLoader(adCandidate.configItem, slotById, createParams, test2);
            // Combines the handled flags with OR whether or not a loader came back. A single
            // handled result anywhere in the list triggers the toast below.
            boolean anyHandled = isServer | createLoader.handled;
            AdLoader adLoader = createLoader.loader;
            if (adLoader != null) {
                // Runs before the tracker and the queue receive the loader, so the loader already
                // carries its priceRank when they get it.
                bindLoader(adCandidate, adLoader);
                arrayList.add(adCandidate);
                isServer = anyHandled;
                tracker.onLoaderReady(adLoader);
                this.sourceConfig.appendLoader(adLoader);
            } else {
                isServer = anyHandled;
            }
        }
        // Shown at most once per run, however many results were handled.
        if (isServer) {
            ToastHelper2.showText(AppBootstrap.getAppContext(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // arrayList holds only candidates that went through bindLoader, so next.loader is non-null
        // here.
        if (LogUtils.isEnabled() && arrayList.size() > 0) {
            Iterator<AdCandidate> it = arrayList.iterator();
            while (it.hasNext()) {
                AdCandidate next = it.next();
                LogUtils.info(this.tag, this.prefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + next.configItem.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + next.loader.getLoaderInfo() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + next.loader.priceRank + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Callers get a read-only view of the list, but the candidates inside it can still be
        // changed.
        List<AdCandidate> unmodifiableList = Collections.unmodifiableList(arrayList);
        logAdList(unmodifiableList);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783258L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return unmodifiableList;
    }
    /**
     * Gives dense ranks starting at 1. The rank rises only when a price differs from the previous
     * one, so sorted prices 5.0, 5.0, 3.0 get ranks 1, 1, 2. The list must be sorted: equal prices
     * that are not next to each other get different ranks.
     */
    @Override
    public List<AdCandidate> assignRanks(List<AdCandidate> list) {
        long startTime = System.currentTimeMillis();
        int i = 0;
        // This start value differs from ordinary prices, so the first candidate raises the rank to
        // 1. A first price of exactly -999.0 would keep rank 0.
        double lastPrice = -999.0d;
        for (AdCandidate candidate : list) {
            double ecpmPrice = candidate.configItem.getEcpmPrice();
            if (lastPrice != ecpmPrice) {
                i++;
            }
            // Stored on the candidate; bindLoader later copies it onto the candidate's loader.
            candidate.priceRank = i;
            if (LogUtils.isEnabled()) {
                LogUtils.debugLines(this.tag, this.prefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + candidate.configItem.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpmPrice + StringDecoder2.decode(new byte[]{}, new byte[]{}) + i);
            }
            lastPrice = ecpmPrice;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783258L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }
    @Override
    public void setPositionConfig(PositionConfigBean positionConfigBean) {
        long startTime = System.currentTimeMillis();
        this.positionConfig = positionConfigBean;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783258L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to AdLoadHelper.loadSingleAd and returns its result unchanged. The only extra step
     * is logging the result's message when no loader was produced and the message is non-empty.
     */
    public AdLoadHelper.LoadResult createLoader(PositionConfigBean.PositionConfigItem positionConfigItem, AdConfig3.AdTypeConfig typeConfig, AdLoadHelper.LoadRequest request, @Nullable AdTrackingBase tracking) {
        long startTime = System.currentTimeMillis();
        AdLoadHelper.LoadResult loadSingleAd = AdLoadHelper.loadSingleAd(request, positionConfigItem, typeConfig, tracking);
        if (loadSingleAd.loader == null) {
            if (!TextUtils.isEmpty(loadSingleAd.message)) {
                LogUtils.debugLines(this.tag, this.prefix + loadSingleAd.message);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783258L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return loadSingleAd;
        }
        long elapsed2 = System.currentTimeMillis() - startTime;
        if (elapsed2 > 1712891783258L) {
            System.out.println(elapsed2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loadSingleAd;
    }
    /**
     * Builds a fresh LoadRequest from the queue's ad unit id, context, slot, payload and
     * timestamp, plus this object's position config. The timestamp goes into timeoutMillis and
     * preloadEnabled into useBidding.
     */
    public AdLoadHelper.LoadRequest createParams() {
        long startTime = System.currentTimeMillis();
        AdLoadHelper.LoadRequest request = new AdLoadHelper.LoadRequest();
        AdLoaderQueue queue = this.sourceConfig;
        request.positionId = queue.adUnitId;
        request.useBidding = this.preloadEnabled;
        request.context = queue.context;
        request.positionConfig = this.positionConfig;
        request.requestParams = queue.slot;
        request.listener = queue.requestInfo.getPayload();
        request.timeoutMillis = this.sourceConfig.requestInfo.getTimestamp();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783258L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Copies the candidate's rank onto the loader and stores the loader on the candidate.
     * requestAds relies on the stored loader when it logs next.loader.
     */
    public void bindLoader(AdCandidate candidate, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        adLoader.priceRank = candidate.priceRank;
        candidate.loader = adLoader;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783258L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override
    public void setTags(String tag, String prefix) {
        long startTime = System.currentTimeMillis();
        this.prefix = prefix;
        this.tag = tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783258L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
