/*
 * Wraps one bottom ad pool config item so it can be passed around as a single object; the item is
 * fixed at construction and can only be read back.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class BottomAdItemHolder {
    private final BottomAdPoolConfig.BottomAdPoolConfigItem item;
    public BottomAdItemHolder(BottomAdPoolConfig.BottomAdPoolConfigItem item) {
        this.item = item;
    }

    public BottomAdPoolConfig.BottomAdPoolConfigItem getItem() {
        return item;
    }
}
