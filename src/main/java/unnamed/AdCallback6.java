package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** Hears the answer to a position config request. */
public interface AdCallback6 {
    void onConfigLoaded(PositionConfigBean positionConfig);

    void onError(int code, String message);
}
