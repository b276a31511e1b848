/*
 * Creates an ad loader for one ad position. It reads a message from the notifier and the ad type
 * from the position config, and logs both under a tag built around the position id. If the message
 * does not match an expected value (case ignored), it returns null without building anything.
 * Otherwise it hands every argument to AdLoaderFactory2 and logs either the loader's class name or
 * a warning carrying the ad type. Callers must handle null from both the rejected path and a
 * failed factory call.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器的创建方法
 */
public class AdLoaderCreator2 implements AdLoaderProvider {
    @Override
    public AdLoader createLoader(Context context, BaseMessageNotifier messageNotifier,
                                 PositionConfigBean.PositionConfigItem positionConfigItem,
                                 AdListener5 listener, ViewSettings settings,
                                 String positionId) {
        long begin = System.currentTimeMillis();
        // A null notifier becomes an empty message, so the comparison below still runs instead of
        // throwing.
        String msg = (null != messageNotifier) ? messageNotifier.buildMessage() : "";
        // -1 only marks a missing config in the log lines; the factory still receives the null
        // item.
        int posType = (null != positionConfigItem) ? positionConfigItem.getAdType() : -1;
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{});
        LogUtils.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + posType);
        // Returning here means the factory is never called for a rejected message.
        if (!msg.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            LogUtils.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            if (end - begin > 1712891782940L) {
                System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader adLoader = AdLoaderFactory2.createAdLoader(context, messageNotifier, positionConfigItem, listener, settings, positionId);
        if (null != adLoader) {
            LogUtils.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getClass().getSimpleName());
        } else {
            LogUtils.warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + posType +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long end = System.currentTimeMillis();
        if (end - begin > 1712891782940L) {
            System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
