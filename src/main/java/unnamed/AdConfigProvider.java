/*
 * Answers the ad provider interface with fixed or looked-up values: priority and ad type are
 * always -1, the city comes from the user info held by the UserService module, and consent
 * requests fail at once through the callback's error path. Attaching the application is passed
 * straight to ApplicationHolder, whose stored state this class inherits. The class keeps no state
 * of its own, so its methods can be called in any order.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.talratra.guang.base.beans.UserInfo;

// 广告配置提供者
public class AdConfigProvider extends ApplicationHolder implements AdProviderInterface {
    /**
     * Returns -1 for any context, including null, because the context is never read.
     */
    @Override
    public int getPriority(Context context) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783373L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    @Override
    public void attachApplication(Application application) {
        long start = System.currentTimeMillis();
        super.attachApplication(application);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783373L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks up UserService through ModuleRegistry on every call, so a change of user is seen at
     * once. Returns null when no user info is loaded; otherwise returns the info's current city,
     * which may itself be null.
     */
    @Override
    public String getCity() {
        long start = System.currentTimeMillis();
        UserInfo userInfo = ModuleRegistry.getModule(UserService.class).getUserInfo();
        if (userInfo != null) {
            String currentCity = userInfo.getCurrentCity();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783373L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return currentCity;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783373L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public int getAdType(Context context) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783373L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    /**
     * Never grants consent. A non-null callback always gets onError and never a value, and a null
     * callback makes the call do nothing.
     */
    @Override
    public void requestConsent(Context context, BidCallback<Boolean> callback) {
        long start = System.currentTimeMillis();
        if (callback != null) {
            callback.onError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783373L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
