/*
 * Combines AdEventListener and FunctionInnerBuy into one interface and supplies a shared
 * DEFAULT_TAG constant.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public interface InnerBuyService extends AdEventListener, FunctionInnerBuy {
    public static final String DEFAULT_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
