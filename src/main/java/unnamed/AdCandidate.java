package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/** One ad source of an auto-strategy chain: its config, its loader once made, its place and its rule. */
public class AdCandidate {
    public AdLoader loader;
    public PositionConfigBean.PositionConfigItem configItem;
    public int priority;
    public int priceRank;
    public final AtomicBoolean inFlight = new AtomicBoolean(false);
    public Book.Metric metric;
    public RuleLookup.Result result;
}
