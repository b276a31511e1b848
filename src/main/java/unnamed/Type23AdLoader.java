package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * The CSJ loader of ad type 23 ({@link AdLoaderCreator}): a banner, as {@link AdSourceMapper} lists the type. Nothing
 * more is said of it, so it is the SDK's express banner.
 */
public class Type23AdLoader extends ExpressBannerAd {

    public Type23AdLoader(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem item,
                          AdListener5 listener, ViewSettings viewSettings, String positionId) {
        super(context, notifier, item, listener, viewSettings, positionId);
    }
}
