/*
 * Builds the ad candidates for one position. Each configured ad's eCPM price is matched against
 * the rule set kept for its platform, and a candidate's rule and matched range are handed to its
 * loader when it is bound. The other overrides (loading, sorting, requesting, ranking, logging and
 * configuring) pass through to AdPositionLoader3 inside the same elapsed-time check. Rules come
 * from the candidateMap of the AdLoaderQueue given to the constructor, which is kept here as
 * loaderContext and also passed to the superclass. logAdList also reports the candidate count to
 * AdLoadStats.
 */
package unnamed;

import androidx.annotation.MainThread;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class TimedAdLoader2 extends AdPositionLoader3 {

    /**
     * This is the same object as the session given to the superclass. getPlatformConfig reads its
     * candidateMap, so it must hold the platform rules before buildItems runs.
     */
    public AdLoaderQueue loaderContext;

    public TimedAdLoader2(AdLoaderQueue session, PositionConfigBean positionConfig, Settings2 sourceConfig, boolean autoLoading) {
        super(session, positionConfig, sourceConfig, autoLoading);
        this.loaderContext = session;
    }

    @Override
    public void logAdList(List<AdCandidate> itemList) {
        // Elapsed milliseconds are measured around the superclass call, and a line is printed only
        // when they exceed the constant below. Every other override repeats this pattern.
        long startTime = System.currentTimeMillis();

        super.logAdList(itemList);

        // The list is counted after the superclass has logged it, so an empty list records zero.
        AdLoadStats.getInstance().recordCount(AdLoadStats.CANDIDATE_COUNT, itemList.size());

        long endTime = System.currentTimeMillis();
        long septime = endTime - startTime;
        if (septime > 1712891783252L) {
            System.out.println(septime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAds(@MainThread Callback3<List<AdCandidate>> callback) {
        long startTime = System.currentTimeMillis();
        super.loadAds(callback);
        long endTime = System.currentTimeMillis();
        long septime = endTime - startTime;
        if (septime > 1712891783252L) {
            System.out.println(septime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void bindLoader(AdCandidate item, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The strategy is set after the superclass binding, so super.bindLoader works with the
        // loader before it receives the rule set and matched range that buildItems stored on the
        // candidate.
        super.bindLoader(item, loader);
        //绑定策略数据
        loader.setStrategy(item.result, item.metric);
        long endTime = System.currentTimeMillis();
        long septime = endTime - startTime;
        if (septime > 1712891783252L) {
            System.out.println(septime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public List<AdCandidate> buildItems() {
        long startTime = System.currentTimeMillis();
        List<AdCandidate> list = new ArrayList<>();
        // A null or empty config list gives an empty candidate list. Otherwise candidates keep the
        // config order, and any reordering is left to sortItems.
        List<PositionConfigBean.PositionConfigItem> adList = positionConfig.getAdConfig();

        if (adList != null && adList.size() > 0) {
            for (PositionConfigBean.PositionConfigItem configItem : adList) {
                double ecpmPrice = configItem.getEcpmPrice();
                // A platform missing from candidateMap falls back to a default key, so curP is
                // null only when that key is missing too.
                RuleLookup.Result curP = getPlatformConfig(configItem.getAdPlatform());
                Book.Metric metric = null;
                if (curP != null) {
                    // findRange is called only when a rule set was found, so a null metric after
                    // this means the lookup found nothing for this price.
                    metric = RuleLookup.findRange(ecpmPrice, curP);
                }

                //当前广告如果满足策略
                if (metric != null) {
                    //这里ecpm二次判断
                    double threshold = curP.start;
                    if (threshold > 0 && ecpmPrice < threshold) {
                        LogUtils.warn(tag, prefix + ilI1.iIiil1(new byte[]{},
                                new byte[]{}) + configItem.getAdId() + ilI1.iIiil1(new byte[]{},
                                new byte[]{}) + curP.offset + ilI1.iIiil1(new byte[]{},
                                new byte[]{}) + ecpmPrice + ilI1.iIiil1(new byte[]{},
                                new byte[]{}) + threshold + ilI1.iIiil1(new byte[]{},
                                new byte[]{}));
                        continue;
                    }
                    // Each candidate carries the rule set, its config entry and the matched range,
                    // and bindLoader later passes the rule set and range to the loader as its
                    // strategy.
                    AdCandidate item = new AdCandidate();
                    item.result = curP;
                    item.configItem = configItem;
                    item.metric = metric;

                    list.add(item);
                    // The guard means the long info message is built only when logging is enabled.
                    if (LogUtils.isEnabled()) {
                        LogUtils.info(tag, prefix + ilI1.iIiil1(new byte[]{},
                                new byte[]{}) + configItem.getAdId() + ilI1.iIiil1(new byte[]{},
                                new byte[]{}) + configItem.getAdPlatform() + ilI1.iIiil1(new byte[]{},
                                new byte[]{}) + ecpmPrice + ilI1.iIiil1(new byte[]{},
                                new byte[]{}) + curP.offset + ilI1.iIiil1(new byte[]{},
                                new byte[]{}) + metric.getCount() + ilI1.iIiil1(new byte[]{},
                                new byte[]{}) + metric.getRank() + ilI1.iIiil1(new byte[]{},
                                new byte[]{}));
                    }
                } else if (curP == null) {
                    // Neither the platform nor the fallback key has a rule set, so the ad is left
                    // out and only a warning is logged.
                    if (LogUtils.isEnabled()) {
                        LogUtils.warn(tag, prefix + ilI1.iIiil1(new byte[]{},
                                new byte[]{})
                                + configItem.getAdId() + ilI1.iIiil1(new byte[]{},
                                new byte[]{}) + configItem.getAdPlatform() + ilI1.iIiil1(new byte[]{},
                                new byte[]{})
                                + ecpmPrice + ilI1.iIiil1(new byte[]{},
                                new byte[]{}) + configItem.getAdPlatform() + ilI1.iIiil1(new byte[]{},
                                new byte[]{}));
                    }
                } else {
                    // A rule set exists but no range was found for the price, so the ad is left
                    // out with a warning.
                    if (LogUtils.isEnabled()) {
                        LogUtils.warn(tag, prefix + ilI1.iIiil1(new byte[]{},
                                new byte[]{}) + configItem.getAdId() + ilI1.iIiil1(new byte[]{},
                                new byte[]{}) + configItem.getAdPlatform() +
                                ilI1.iIiil1(new byte[]{},
                                        new byte[]{}) + ecpmPrice + ilI1.iIiil1(new byte[]{},
                                new byte[]{}) + curP.offset + ilI1.iIiil1(new byte[]{},
                                new byte[]{}));
                    }
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long septime = endTime - startTime;
        if (septime > 1712891783252L) {
            System.out.println(septime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }

        return list;
    }

    public RuleLookup.Result getPlatformConfig(String platform) {
        long startTime = System.currentTimeMillis();
        // The lookup first tries the ad's own platform. When that is absent, the name is replaced
        // by a fallback key from ilI1.iIiil1, and get returns null if that key is missing as well.
        if (!loaderContext.candidateMap.containsKey(platform)) {
            platform = ilI1.iIiil1(new byte[]{}, new byte[]{});
        }
        RuleLookup.Result result = loaderContext.candidateMap.get(platform);
        long endTime = System.currentTimeMillis();
        long septime = endTime - startTime;
        if (septime > 1712891783252L) {
            System.out.println(septime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public List sortItems(List itemList, Comparator comparator) {
        long startTime = System.currentTimeMillis();
        // This passes the call through to the superclass and only adds the timing check.
        List<AdCandidate> result = super.sortItems(itemList, comparator);
        long endTime = System.currentTimeMillis();
        long septime = endTime - startTime;
        if (septime > 1712891783252L) {
            System.out.println(septime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public List requestAds(List list) {
        long startTime = System.currentTimeMillis();
        List<AdCandidate> result = super.requestAds(list);
        long endTime = System.currentTimeMillis();
        long septime = endTime - startTime;
        if (septime > 1712891783252L) {
            System.out.println(septime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public List assignRanks(List list) {
        long startTime = System.currentTimeMillis();
        List<AdCandidate> result = super.assignRanks(list);
        long endTime = System.currentTimeMillis();
        long septime = endTime - startTime;
        if (septime > 1712891783252L) {
            System.out.println(septime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public void setPositionConfig(PositionConfigBean positionConfig) {
        long startTime = System.currentTimeMillis();
        super.setPositionConfig(positionConfig);
        long endTime = System.currentTimeMillis();
        long septime = endTime - startTime;
        if (septime > 1712891783252L) {
            System.out.println(septime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void setTags(String tag, String prefix) {
        long startTime = System.currentTimeMillis();
        // tag and prefix go to the superclass, and buildItems reads fields of those names at the
        // start of each log message.
        super.setTags(tag, prefix);
        long endTime = System.currentTimeMillis();
        long septime = endTime - startTime;
        if (septime > 1712891783252L) {
            System.out.println(septime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }
}
