package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * The CSJ loader of ad type 23 ({@link AdLoaderCreator}). Nothing in the code says which CSJ ad this type loads,
 * so it has none: it hands the position on to the next loader, and has no token for a server bid.
 */
public class Type23AdLoader extends BiddingAdLoader {

    public Type23AdLoader(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem item,
                          AdListener5 listener, ViewSettings viewSettings, String positionId) {
        super(context, notifier, item, listener, viewSettings, positionId);
    }

    @Override
    public void onLoadRequested() {
        loadNext();
    }

    @Override
    public String getBidToken() {
        return null;
    }
}
