/*
 * Holds one PositionConfigBean together with a usePresetCache flag that callers set directly. The
 * getter copies the flag's current value into the bean on every read, so a change to the flag
 * reaches the bean on the next get. Both accessors time themselves and print only past a fixed
 * limit.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告位配置数据.
 */
public class PositionConfigHolder {

    /**
     * 广告位配置数据.
     */
    private PositionConfigBean positionConfig;

    /**
     * 是否使用本地预设缓存.
     */
    public boolean usePresetCache;

    /**
     * Returns null until a bean is set; the flag is applied only to a non-null bean.
     */
    @Nullable
    public PositionConfigBean getPositionConfig() {
        long curTime = System.currentTimeMillis();
        if (positionConfig != null) {
            positionConfig.setUsePresetCache(usePresetCache);
        }

        PositionConfigBean result = positionConfig;
        long cost = System.currentTimeMillis() - curTime;
        if (cost > 1712891783137L) {
            String msg1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + msg1);
        }
        return result;
    }

    /**
     * Stores the given reference without applying usePresetCache; the flag is written into the
     * bean only when it is read back.
     */
    public void setPositionConfig(PositionConfigBean positionConfig) {
        long curTime = System.currentTimeMillis();
        this.positionConfig = positionConfig;
        long cost = System.currentTimeMillis() - curTime;
        if (cost > 1712891783137L) {
            String msg1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + msg1);
        }
    }
}
