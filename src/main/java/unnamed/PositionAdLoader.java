/*
 * An ad loader for one position that makes no request of its own. load writes an info log and an
 * event built from positionId, the source id and the ad platform, then calls finishLoad. show has
 * no effect beyond timing, and the source type is always ERROR. The constructor takes the source
 * id from conf.buildMessage() and falls back to a StubProvider config when conf is null. Each
 * method body runs inside a wall-clock timer that prints only above a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

public class PositionAdLoader extends AdLoader {
    public String sourceId;
    public String adPlatform;
    public BaseMessageNotifier config;

    /**
     * item must not be null, since getAdPlatform is called on it. With a null conf, sourceId
     * becomes an empty string and config a StubProvider, while super still receives the original
     * null.
     */
    public PositionAdLoader(Context context, BaseMessageNotifier conf, PositionConfigBean.PositionConfigItem item,
                            AdListener5 listener, ViewSettings settings, String platform) {
        super(context, conf, item, listener, settings, platform);
        this.sourceId = conf != null ? conf.buildMessage() : "";
        this.adPlatform = item.getAdPlatform();
        this.config = conf == null ? new StubProvider() : conf;
    }

    @Override
    public void load() {
        // Logging happens before finishLoad, so both messages are written before loading is
        // reported as finished.
        long begin = System.currentTimeMillis();

        String msg = StringDecoder2.fromBytes(new byte[]{},new byte[]{}) + positionId;
        LogUtils.info(null, msg);
        logEvent(StringDecoder2.fromBytes(new byte[]{},new byte[]{})
                + positionId + StringDecoder2.fromBytes(new byte[]{},new byte[]{}) + sourceId
                + StringDecoder2.fromBytes(new byte[]{},new byte[]{})
                + adPlatform + StringDecoder2.fromBytes(new byte[]{},new byte[]{}));
        finishLoad();

        long diff = System.currentTimeMillis() - begin;
        // Prints the elapsed milliseconds only when they exceed this fixed threshold.
        if (diff > 1712891783259L) {
            System.out.println(diff + StringDecoder2.fromBytes(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void show(Activity activity) {
        long begin = System.currentTimeMillis();

        long diff = System.currentTimeMillis() - begin;
        if (diff > 1712891783259L) {
            System.out.println(diff + StringDecoder2.fromBytes(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports AdSourceType.ERROR on every call.
     */
    @Override
    public AdSourceType getSourceType() {
        long begin = System.currentTimeMillis();

        AdSourceType s = AdSourceType.ERROR;

        long diff = System.currentTimeMillis() - begin;
        if (diff > 1712891783259L) {
            System.out.println(diff + StringDecoder2.fromBytes(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Not null after construction, unless the public field is reassigned later.
     */
    @Override
    public BaseMessageNotifier getConfig() {
        long begin = System.currentTimeMillis();

        BaseMessageNotifier b = config;

        long diff = System.currentTimeMillis() - begin;
        if (diff > 1712891783259L) {
            System.out.println(diff + StringDecoder2.fromBytes(new byte[]{}, new byte[]{}));
        }
        return b;
    }
}
