// Stand-in for the Umeng share SDK's sign-in (com.umeng.socialize.UMShareAPI): not served by a registry, and
// no WeChat here. No one is signed in: asking for the user's platform info fails, until a test's own call to
// signIn hands in the info the platform would give; deleting the sign-in forgets it. As the platform answers
// once its app hands back, the answer comes later, on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UMShareAPI {
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private Map<String, String> signedIn;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** For tests only: the user the platform has signed in, and the info it gives of them. */
    public void signIn(Map<String, String> platformInfo) {
        signedIn = platformInfo;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> user = signedIn;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (user == null) {
                listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException("not signed in"));
            } else {
                listener.onComplete(platform, ACTION_GET_PROFILE, user);
            }
        });
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        signedIn = null;
        listener.onComplete(platform, ACTION_DELETE, java.util.Collections.emptyMap());
    }
}
