package unnamed;

import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/** Told the result of a WeChat sign-in or pay: the sign-in's answer, the user it gave, WeChat's raw response. */
public interface AdCallback4 {
    void dispatch(Resource resource);

    void onUserInfo(UserInfo userInfo);

    void onResp(BaseResp baseResp);
}
