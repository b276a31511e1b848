/*
 * Decides whether an ad loader is built for one position. It builds a reason string from the
 * notifier and logs it together with the config's ad type. It returns null without building
 * anything when that reason differs from a decoded marker. Otherwise it hands all arguments,
 * unchanged, to AdLoaderFactory6.createAdLoader and logs either the loader's simple class name or
 * a warning with the ad type when nothing comes back.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory4 implements AdLoaderProvider {
    @Override
    public AdLoader createLoader(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem config, AdListener5 listener, ViewSettings setting, String positionId) {
        long startTime = System.currentTimeMillis();
        // A null notifier gives an empty reason rather than null, so the equalsIgnoreCase check
        // below cannot throw.
        String notToLoadReason = notifier != null ? notifier.buildMessage() : "";
        // -1 only feeds the log messages; a null config is still passed through unchanged to the
        // delegate below.
        int adType = config == null ? -1 : config.getAdType();
        String tag = StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                positionId +
                StringDecoder2.decode(new byte[]{}, new byte[]{});

        LogUtils.info(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                notToLoadReason +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType);

        // The match ignores case; any other reason ends the call here, and the caller gets null
        // with only an error logged.
        if (!notToLoadReason.equalsIgnoreCase(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            LogUtils.error(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                    notToLoadReason +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712891782772L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // The delegate may return null, which the warning branch logs; the caller receives that
        // null as is.
        AdLoader loader = AdLoaderFactory6.createAdLoader(context, notifier, config, listener, setting, positionId);
        if (loader != null) {
            LogUtils.info(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
        } else {
            LogUtils.warn(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891782772L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }
}
