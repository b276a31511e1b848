package unnamed;

import androidx.annotation.MainThread;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class TimedAdLoader2 extends AdPositionLoader3 {

    public AdSession loaderContext;

    public TimedAdLoader2(AdSession session, PositionConfigBean positionConfig, AdConfig sourceConfig, boolean autoLoading) {
        super(session, positionConfig, sourceConfig, autoLoading);
        this.loaderContext = session;
    }

    @Override
    public void logAdList(List<AdCandidate> itemList) {
        long i1 = System.currentTimeMillis();

        super.logAdList(itemList);

        AdLoadStats.getInstance().recordCount(AdLoadStats.CANDIDATE_COUNT, itemList.size());

        long i2 = System.currentTimeMillis();
        long septime = i2 - i1;
        if (septime > 1712891783252L) {
            System.out.println(septime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAds(@MainThread ResultCallback callback) {
        long i1 = System.currentTimeMillis();
        super.loadAds(callback);
        long i2 = System.currentTimeMillis();
        long septime = i2 - i1;
        if (septime > 1712891783252L) {
            System.out.println(septime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void bindLoader(AdCandidate item, AdLoader loader) {
        long i1 = System.currentTimeMillis();
        super.bindLoader(item, loader);
        //绑定策略数据
        loader.setStrategy(item.result, item.metric);
        long i2 = System.currentTimeMillis();
        long septime = i2 - i1;
        if (septime > 1712891783252L) {
            System.out.println(septime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public List<AdCandidate> buildItems() {
        long i1 = System.currentTimeMillis();
        List<AdCandidate> list = new ArrayList<>();
        List<PositionConfigBean.PositionConfigItem> adList = positionConfig.getAdConfig();

        if (adList != null && adList.size() > 0) {
            for (PositionConfigBean.PositionConfigItem configItem : adList) {
                double ecpmPrice = configItem.getEcpmPrice();
                AdRequestInfo.Result curP = getPlatformConfig(configItem.getAdPlatform());
                Book.Metric metric = null;
                if (curP != null) {
                    metric = AdRequestInfo.findRange(ecpmPrice, curP);
                }

                //当前广告如果满足策略
                if (metric != null) {
                    //这里ecpm二次判断
                    double threshold = curP.start;
                    if (threshold > 0 && ecpmPrice < threshold) {
                        AdLogger.warn(tag, prefix + ilI1.iIiil1(new byte[]{},
                                new byte[]{}) + configItem.getAdId() + ilI1.iIiil1(new byte[]{},
                                new byte[]{}) + curP.offset + ilI1.iIiil1(new byte[]{},
                                new byte[]{}) + ecpmPrice + ilI1.iIiil1(new byte[]{},
                                new byte[]{}) + threshold + ilI1.iIiil1(new byte[]{},
                                new byte[]{}));
                        continue;
                    }
                    AdCandidate item = new AdCandidate();
                    item.result = curP;
                    item.configItem = configItem;
                    item.metric = metric;

                    list.add(item);
                    if (AdLogger.isEnabled()) {
                        AdLogger.info(tag, prefix + ilI1.iIiil1(new byte[]{},
                                new byte[]{}) + configItem.getAdId() + ilI1.iIiil1(new byte[]{},
                                new byte[]{}) + configItem.getAdPlatform() + ilI1.iIiil1(new byte[]{},
                                new byte[]{}) + ecpmPrice + ilI1.iIiil1(new byte[]{},
                                new byte[]{}) + curP.offset + ilI1.iIiil1(new byte[]{},
                                new byte[]{}) + metric.getCount() + ilI1.iIiil1(new byte[]{},
                                new byte[]{}) + metric.getRank() + ilI1.iIiil1(new byte[]{},
                                new byte[]{}));
                    }
                } else if (curP == null) {
                    if (AdLogger.isEnabled()) {
                        AdLogger.warn(tag, prefix + ilI1.iIiil1(new byte[]{},
                                new byte[]{})
                                + configItem.getAdId() + ilI1.iIiil1(new byte[]{},
                                new byte[]{}) + configItem.getAdPlatform() + ilI1.iIiil1(new byte[]{},
                                new byte[]{})
                                + ecpmPrice + ilI1.iIiil1(new byte[]{},
                                new byte[]{}) + configItem.getAdPlatform() + ilI1.iIiil1(new byte[]{},
                                new byte[]{}));
                    }
                } else {
                    if (AdLogger.isEnabled()) {
                        AdLogger.warn(tag, prefix + ilI1.iIiil1(new byte[]{},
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
        long i2 = System.currentTimeMillis();
        long septime = i2 - i1;
        if (septime > 1712891783252L) {
            System.out.println(septime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }

        return list;
    }

    public AdRequestInfo.Result getPlatformConfig(String platform) {
        long i1 = System.currentTimeMillis();
        if (!loaderContext.platformResults.containsKey(platform)) {
            platform = ilI1.iIiil1(new byte[]{}, new byte[]{});
        }
        AdRequestInfo.Result result = loaderContext.platformResults.get(platform);
        long i2 = System.currentTimeMillis();
        long septime = i2 - i1;
        if (septime > 1712891783252L) {
            System.out.println(septime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public List sortItems(List itemList, Comparator comparator) {
        long i1 = System.currentTimeMillis();
        List<AdCandidate> result = super.sortItems(itemList, comparator);
        long i2 = System.currentTimeMillis();
        long septime = i2 - i1;
        if (septime > 1712891783252L) {
            System.out.println(septime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public List requestAds(List list) {
        long i1 = System.currentTimeMillis();
        List<AdCandidate> result = super.requestAds(list);
        long i2 = System.currentTimeMillis();
        long septime = i2 - i1;
        if (septime > 1712891783252L) {
            System.out.println(septime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public List assignRanks(List list) {
        long i1 = System.currentTimeMillis();
        List<AdCandidate> result = super.assignRanks(list);
        long i2 = System.currentTimeMillis();
        long septime = i2 - i1;
        if (septime > 1712891783252L) {
            System.out.println(septime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public void setPositionConfig(PositionConfigBean positionConfig) {
        long i1 = System.currentTimeMillis();
        super.setPositionConfig(positionConfig);
        long i2 = System.currentTimeMillis();
        long septime = i2 - i1;
        if (septime > 1712891783252L) {
            System.out.println(septime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void setTags(String tag, String prefix) {
        long i1 = System.currentTimeMillis();
        super.setTags(tag, prefix);
        long i2 = System.currentTimeMillis();
        long septime = i2 - i1;
        if (septime > 1712891783252L) {
            System.out.println(septime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }
}
