/*
 * Links the end of a splash animation to the splash ad's click-eye view. It keeps the launcher,
 * the ad and the animator it is given at construction. When the animation ends, it asks the ad to
 * show its click-eye view in the host activity's content frame and then resets the animator. The
 * start callback only times itself.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * 开屏点睛动画回调：动画结束后在 activity 内容区展示点睛视图。
 */
public class SplashAdCallback implements SplashAdAnimator.AnimationCallback {
    public final SplashClickEyeLauncher host;
    public final com.bytedance.sdk.openadsdk.CSJSplashAd splashAd;
    public final SplashAdAnimator callback;

    public SplashAdCallback(SplashClickEyeLauncher host, com.bytedance.sdk.openadsdk.CSJSplashAd splashAd, SplashAdAnimator callback) {
        this.host = host;
        this.splashAd = splashAd;
        this.callback = callback;
    }

    @Override
    public void onAnimationStart2(final int duration) {
        long start = System.currentTimeMillis();
        long __elapsed = System.currentTimeMillis() - start;
        if (__elapsed > 1712891782912L) { System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void onAnimationEnd2() {
        long start = System.currentTimeMillis();
        // android.R.id.content is the activity's top-level content area, so host.activity must be
        // non-null when the animation ends.
        splashAd.showSplashClickEyeView(host.activity.findViewById(android.R.id.content));
        // Reset runs only after the view has been handed to the ad, so the animator is cleared
        // after the show request is made.
        callback.reset();
        long __elapsed = System.currentTimeMillis() - start;
        if (__elapsed > 1712891782912L) { System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }
}
