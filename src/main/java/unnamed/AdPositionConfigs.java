/*
 * Holds a list of ad position configurations. Each item turns into a PositionConfigHolder through
 * buildRequest, which also sets the item's position type on its config.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;


/** 
 * 广告位配置列表
 */
public class AdPositionConfigs {

    public boolean hasConfig;
    public boolean isEnabled;

    public List<AdPositionItem> positions;

    /**
     * 单个广告位配置
     */
    public static class AdPositionItem {
        public List<String> tags;
        public int adPositionType;
        public PositionConfigBean positionConfig;

        /**
         * Passes positionConfig to the new holder, then sets adPositionType on that same object,
         * so the holder sees the type when it holds the reference. A null positionConfig throws a
         * NullPointerException at the type assignment.
         */
        public PositionConfigHolder buildRequest(boolean useCache) {
            long t0 = System.currentTimeMillis();
                    PositionConfigHolder _slot = new PositionConfigHolder();
            _slot.setPositionConfig(positionConfig);
            positionConfig.setAdPositionType(adPositionType);
            // The caller's useCache flag is copied into the holder unchanged.
            _slot.usePresetCache = useCache;
            long t1 = System.currentTimeMillis();
            long t2 = t1 - t0;
            if (t2 > 1712891783138L) {
                System.out.println(t2 + StringDecoder2.decode(
                        new byte[] {},
                        new byte[] {}));
            }
            return _slot;
        }

        /**
         * Joins positionConfig, adPositionType and tags with decoded separators. A null
         * positionConfig or null tags prints as "null".
         */
        @Override
        public String toString() {
            long t0 = System.currentTimeMillis();
                    String string = StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}) + positionConfig
                    + StringDecoder2.decode(
                            new byte[] {},
                            new byte[] {})
                    + adPositionType + StringDecoder2.decode(
                            new byte[] {},
                            new byte[] {})
                    + tags + StringDecoder2.decode(
                            new byte[] {},
                            new byte[] {});
            long t1 = System.currentTimeMillis();
            long t2 = t1 - t0;
            if (t2 > 1712891783138L) {
                System.out.println(t2 + StringDecoder2.decode(
                        new byte[] {},
                        new byte[] {}));
            }
            return string;
        }
    }
}
