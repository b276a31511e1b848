package unnamed;

import com.talratra.guang.base.beans.UserInfo;

/** Told the user that the user service loaded, or why it could not. */
public interface Listener3 {
    void onSuccess(UserInfo userInfo);

    void onError(String message);
}
