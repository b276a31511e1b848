package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/** Makes the loader of one ad network for a position's ad source (null when the source is not its own). */
public interface AdLoaderProvider {
    AdLoader createLoader(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem item,
                          AdListener5 listener, ViewSettings settings, String positionId);
}
