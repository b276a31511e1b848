package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/** The loaders the core makes itself: the placeholder of a chain that names no ad platform. */
public class AdLoaderFactory3 {
    public static AdLoader createAdLoader(Context context, BaseMessageNotifier notifier,
                                          PositionConfigBean.PositionConfigItem item, AdListener5 listener,
                                          ViewSettings settings, String positionId) {
        if (item == null || !TextUtils.isEmpty(item.getAdPlatform())) {
            return null;
        }
        return new PositionAdLoader(context, notifier, item, listener, settings, positionId);
    }
}
