/*
 * Forwards ad dispatch and response callbacks to a replaceable delegate, and drops them while no
 * delegate is set. User-info callbacks are accepted but are not forwarded.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

public class DelegatingAdListener implements AdCallback4 {
    /**
     * Null until setDelegate is called. Each forwarding method checks it, so a null delegate
     * quietly swallows calls.
     */
    private AdCallback4 delegate;

    /**
     * Replaces any earlier delegate; passing null turns forwarding off again.
     */
    public void setDelegate(AdCallback4 delegate) {
        long startTime = System.currentTimeMillis();
        this.delegate = delegate;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783108L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void dispatch(Resource resource) {
        long startTime = System.currentTimeMillis();
        if (delegate != null) {
            delegate.dispatch(resource);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783108L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783108L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        long startTime = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onResp(baseResp);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783108L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
