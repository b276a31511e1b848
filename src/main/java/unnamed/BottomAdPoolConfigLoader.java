/*
 * Parses a fixed JSON string into a BottomAdPoolConfig with fastjson, hands it to an optional
 * callback, and prints the elapsed time when it passes a threshold.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class BottomAdPoolConfigLoader {

    /**
     * Decoded once per loader instance, then reused by every loadConfig call.
     */
    private final String configJson = StringDecoder.decode(new byte[]{}, new byte[]{});
    public void loadConfig(BidCallback<BottomAdPoolConfig> callback) {
        long start = System.currentTimeMillis();
        BottomAdPoolConfig bottomAdPoolConfig = JSON.parseObject(configJson, BottomAdPoolConfig.class);
        // The config is parsed even when no callback is given.
        if (callback != null) {
            callback.onSuccess(bottomAdPoolConfig);
        }
        long end = System.currentTimeMillis();
        // The elapsed time includes the callback's own run time.
        if (end - start > 1712891783257L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
