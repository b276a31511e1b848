package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** Decides whether an ad source of a position is left out of the chain. */
public interface AdTrackingBase {
    boolean checkPlatform(PositionConfigBean.PositionConfigItem item);
}
