package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Looper;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * WeChat sign-in through LoginManager and the Umeng share stand-in: with no one signed in the caller hears the
 * error; once the platform has a user (the test's own call) the sign-in goes through to the account's side
 * (WeixinLoginCallback; the account request itself can't be built here: the device info it sends asks a system
 * service under a hidden, here empty, name).
 */
@RunWith(RobolectricTestRunner.class)
public class WeixinLoginTest {

    @Test
    public void noSignedInUserIsAnErrorAndASignedInOneGoesThrough() {
        // WeChat's package name is hidden (empty here), so no install of it is found; a debug build asks the debug
        // override instead, whose answer (hidden too) is the empty default
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        LoginCallback callback = new LoginCallback() {
            @Override
            public void onLoginStart(LOGIN_STYLE style) {
                heard.add("start " + style);
            }

            @Override
            public void onError() {
                heard.add("error");
            }
        };

        LoginManager.getInstance().loginWithWeixin("p", screen, callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("start WEIXIN", "error"), heard);

        heard.clear();
        UMShareAPI.get(screen).signIn(Collections.singletonMap("", "wx-user"));
        LoginManager.getInstance().loginWithWeixin("p", screen, callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("start WEIXIN"), heard);
    }
}
