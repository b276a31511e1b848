/*
 * Implements AdLoaderProvider by checking the slot type returned from the notifier's buildMessage
 * before delegating to AdLoaderFactory.createLoader with the same arguments. A slot type that does
 * not match the expected value, ignoring case, gets an error log and a null result. Otherwise the
 * delegate's loader is returned, and a null from the delegate is logged as a warning. Both paths
 * measure elapsed milliseconds and print only when that exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class PositionAdLoaderFactory implements AdLoaderProvider {
    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});

    @Override
    public AdLoader createLoader(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener, ViewSettings viewSettings, String tagId) {
        long currentTime = System.currentTimeMillis();

        // Starting from a non-null value means the equalsIgnoreCase check below cannot throw when
        // the notifier is null.
        String slotType = "";
        if (notifier != null) {
            slotType = notifier.buildMessage();
        }

        // -1 stands in for a missing config item. adType is used only in log text here and plays
        // no part in choosing a loader.
        int adType = -1;
        if (positionConfigItem != null) {
            adType = positionConfigItem.getAdType();
        }

        String logPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{}) + tagId + StringDecoder2.decode(new byte[]{}, new byte[]{});
        LogUtils.info(logPrefix, StringDecoder2.decode(new byte[]{}, new byte[]{}) + slotType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType);

        if (!slotType.equalsIgnoreCase(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            LogUtils.error(logPrefix, StringDecoder2.decode(new byte[]{}, new byte[]{}) + slotType + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsedTime = System.currentTimeMillis() - currentTime;
            if (elapsedTime > 1712891783082L) {
                System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else {
            // All arguments, including a possibly null notifier or config item, are passed through
            // unchanged. Choosing the concrete loader is left to the delegate.
            AdLoader loader = AdLoaderFactory.createLoader(context, notifier, positionConfigItem, adListener, viewSettings, tagId);
            if (loader != null) {
                LogUtils.info(logPrefix, StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
            } else {
                LogUtils.warn(logPrefix, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            long elapsedTime = System.currentTimeMillis() - currentTime;
            if (elapsedTime > 1712891783082L) {
                System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }
    }
}
