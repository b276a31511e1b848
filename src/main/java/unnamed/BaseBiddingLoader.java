/*
 * Provides the shared bidding flow for ad-network loaders. The constructor tags each instance with
 * a load sequence number, reportLoadStart records the request and hands off to the subclass's
 * onLoadRequested, and initBidInfo stores the returned bid and signals success. When the loader is
 * paired with another through onHigherLoaderReady or onLowerLoaderReady, it stores the partner,
 * turns a price into whole cents, calls the matching abstract hook and reports the bid price.
 * Prices come from getEcpm combined with floor or ceiling values read from AdConfigManager2.
 * Subclasses share one statistics object, exposed under two field names.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class BaseBiddingLoader extends AdLoader {

    public AdLoader candidateLoader;
    /**
     * Partner loader stored by onLowerLoaderReady; null until that callback runs on a loader that
     * is not abandoned.
     */
    public AdLoader lowerLoader;
    /**
     * Partner loader stored by onHigherLoaderReady; calculateBidPrice reads its eCPM and falls
     * back to this loader's own eCPM while it is null.
     */
    public AdLoader biddingLoader;
    /**
     * Bid price as passed to initBidInfo, kept alongside the value handed to setPrice.
     */
    public Double price;
    public String adUnitId;
    /**
     * A non-empty token is what lets onHigherLoaderReady report the upper bid price.
     */
    public String sourceToken;
    /**
     * A non-empty value is what lets onLowerLoaderReady report the lower bid price.
     */
    public String extraInfo;
    /**
     * Whole-cent prices; each stays 0 until its ready callback computes it.
     */
    public int lowerPriceCents;
    public int upperPriceCents;
    /**
     * 标记当前对象是否作为出价较高的一方，已废弃
     */
    @Deprecated
    public boolean isBidding;
    /** CSJ's real-time load: the position's first ad code and this loader's place in its loads. */
    public String primeRit;
    public int adloadSeq;
    /** What the reward/video loaders record about this ad (page, premium, flags); GDT calls it statusRecorder. */
    public final AdPositionSettings statistics = new AdPositionSettings();
    /**
     * Same instance as statistics, not a second object, so writes through either name are seen
     * through both.
     */
    public final AdPositionSettings statusRecorder = statistics;
    /**
     * Process-wide counter; the atomic increment gives each constructed loader a distinct, rising
     * number starting at 1, even across threads.
     */
    private static final java.util.concurrent.atomic.AtomicInteger LOAD_SEQ = new java.util.concurrent.atomic.AtomicInteger();

    public BaseBiddingLoader(
            Context context,
            BaseMessageNotifier messageNotifier,
            PositionConfigBean.PositionConfigItem positionConfig,
            AdListener5 listener,
            ViewSettings viewSettings,
            String extraBody
    ) {
        super(context, messageNotifier, positionConfig, listener, viewSettings, extraBody);
        // codeId is read after super() has run, so it holds whatever the parent constructor set.
        primeRit = codeId;
        adloadSeq = LOAD_SEQ.incrementAndGet();
    }

    /** The user the ad request names: the SDK config's user. */
    public String getUserId() {
        // Null when no SDK config is available.
        return AppBootstrap.getConfig() != null ? AppBootstrap.getConfig().getUserId() : null;
    }

    /** The media's own data the network hands back (reward check): the position, the ad code and the user. */
    public String getMediaExtra() {
        // Any JSONException is swallowed, so the result can lack keys; org.json's put drops a key
        // whose value is null, so a missing user id leaves userId out.
        org.json.JSONObject extra = new org.json.JSONObject();
        try {
            extra.put("positionId", positionId).put("adId", adId).put("userId", getUserId());
        } catch (org.json.JSONException ignored) {
        }
        return extra.toString();
    }

    public String getCustomData() {
        return getMediaExtra();
    }

    /** The bid's notice addresses are requested (the CSJ loader sends them). */
    public void requestUrls() {
    }

    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783227L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Every path ends here, so this level never refuses availability.
        return true;
    }

    @Override
    public boolean isSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783227L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Every path ends here, so this level always reports the loader as supported.
        return true;
    }

    public abstract void onLoadRequested();

    public abstract void onHigherLoaderSelected();

    public abstract void onLowerLoaderSelected();

    public void reportLoadStart() {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.debugLines(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionInfo().getPosition()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adapterId
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // reportRequest runs before onLoadRequested, so the request is recorded before the
        // subclass starts its network-specific load.
        reportRequest();
        onLoadRequested();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783227L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void initBidInfo(String adUnitId, Double price, String sourceToken, String extraInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        // The bid fields are stored first so the success path triggered at the end can read them.
        this.adUnitId = adUnitId;
        this.price = price;
        this.sourceToken = sourceToken;
        this.extraInfo = extraInfo;
        setPrice(price);
        // End and loaded times are stamped before onLoadSucceed, so code reacting to success sees
        // them set; uptimeMillis is monotonic and unaffected by wall-clock changes.
        setRequestEndTime();
        adDataHolder.setLoadedTime(SystemClock.uptimeMillis());
        LogUtils.debugLines(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionInfo().getPosition()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adapterId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.price);
        onLoadSucceed();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783227L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLowerLoaderReady(AdLoader nextLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // The parent's bookkeeping runs first; isAbandoned is then checked so a loader dropped
        // meanwhile changes no role, price or report.
        super.onLowerLoaderReady(nextLoader);
        if (!isAbandoned()) {
            this.isBidding = false;
            // The two roles are the mirror of those set in onHigherLoaderReady (8/4 here, 4/8
            // there).
            setBidRole(8);
            setPairedBidRole(4);
            this.lowerLoader = nextLoader;
            // Example: a partner eCPM of 1.234 with a price ceiling of 0.01 gives 124 cents, per
            // convertPriceToCents.
            this.lowerPriceCents = convertPriceToCents(nextLoader.getEcpm());
            LogUtils.debugLines(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + lowerLoader.getEcpm()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + lowerPriceCents
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.debugLines(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionInfo().getPosition()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + lowerPriceCents
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onLowerLoaderSelected();
            LogUtils.debugLines(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionInfo().getPosition()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adapterId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + lowerPriceCents);
            // The loader discards itself unless the config says ads are skipped.
            if (!AdConfigManager2.getInstance().shouldSkipAds()) {
                discard(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Only bids that carried extraInfo report the lower price.
            if (!TextUtils.isEmpty(extraInfo)) {
                EventReporter8.reportBidPrice(
                        adDataHolder,
                        false,
                        lowerPriceCents
                );
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783227L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onHigherLoaderReady(AdLoader nextLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onHigherLoaderReady(nextLoader);
        if (!isAbandoned()) {
            this.isBidding = true;
            setBidRole(4);
            setPairedBidRole(8);
            // Set before calculateBidPrice, which reads this partner's eCPM.
            this.biddingLoader = nextLoader;
            this.upperPriceCents = calculateBidPrice();
            LogUtils.debugLines(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionInfo().getPosition()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + upperPriceCents
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));

            onHigherLoaderSelected();
            LogUtils.debugLines(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionInfo().getPosition()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adapterId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + upperPriceCents);
            // Only bids that carried a source token report the upper price.
            if (!TextUtils.isEmpty(sourceToken)) {
                EventReporter8.reportBidPrice(
                        adDataHolder,
                        true,
                        upperPriceCents
                );
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783227L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 取 自身价格减去 1~5 分的随机值 与 比价对象价格加上配置增量 中较小的一个，换算为分
     */
    public int calculateBidPrice() {
        long currentTimeMillis = System.currentTimeMillis();
        BigDecimal minHigherBid = AdConfigManager2.getInstance().getPriceFloor();
        double randomFactor = 1;
        // Math.random is in [0,1), so 1 plus random times 5, floored, is an integer from 1 to 5:
        // the cents shaved off this loader's own eCPM.
        randomFactor += Math.random() * 5.0;
        randomFactor = Math.floor(randomFactor);
        double fixedPriceGap = getEcpm() - randomFactor * 0.01;
        // With no partner set, the cap becomes this loader's own eCPM plus the floor.
        double lowerPrice = biddingLoader != null ? biddingLoader.getEcpm() : getEcpm();
        // intValue truncates toward zero and max clamps negatives to 0. Example: own eCPM 2.00
        // with factor 3 gives 1.97, partner 1.50 plus floor 0.25 gives 1.75; the smaller, 1.75,
        // becomes 175 cents.
        int result = Math.max(0, BigDecimal.valueOf(Math.min(fixedPriceGap, lowerPrice + minHigherBid.doubleValue()))
                .multiply(BigDecimal.valueOf(100)).intValue());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783227L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 得到价格转换为整数
     */
    public int convertPriceToCents(double price) {
        long currentTimeMillis = System.currentTimeMillis();
        BigDecimal minHigherBid = AdConfigManager2.getInstance().getPriceCeiling();
        // RoundingMode.DOWN drops the fraction toward zero: price 1.234 with ceiling 0.01 gives
        // 124.4, kept as 124. BigDecimal.valueOf starts from the double's shortest decimal string,
        // so binary noise does not shift the cents.
        int result = BigDecimal.valueOf(price).add(minHigherBid).multiply(
                BigDecimal.valueOf(100)).setScale(0, RoundingMode.DOWN).intValue();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783227L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
