package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

public class DelegatingAdListener implements AdCallback4 {
    private AdCallback4 delegate;

    public void setDelegate(AdCallback4 delegate) {
        long l = System.currentTimeMillis();
        this.delegate = delegate;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712891783108L) {
            System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void dispatch(Resource resource) {
        long l = System.currentTimeMillis();
        if (delegate != null) {
            delegate.dispatch(resource);
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712891783108L) {
            System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
        long l = System.currentTimeMillis();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712891783108L) {
            System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        long l = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onResp(baseResp);
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712891783108L) {
            System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
