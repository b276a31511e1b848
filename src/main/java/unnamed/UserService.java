package unnamed;

import com.talratra.guang.base.beans.UserInfo;

/** The account module as the SDK asks it (registered in the ModuleRegistry). */
public interface UserService extends AdEventListener {

    UserInfo getUserInfo();
}
