/*
 * Animation callback for the splash ad's click-eye transition. When the animation ends it shows
 * the click-eye view of the CSJ splash ad inside the container held by the ClickEyeHelper, then
 * resets the shared SplashAdAnimator. The start callback only performs the timing check.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * 动画执行结束的回调
 */
public class SplashClickEyeCallback implements SplashAdAnimator.AnimationCallback {

    public final SplashAdWrapper.ClickEyeHelper config;
    public final CSJSplashAd splashAd;

    public SplashClickEyeCallback(SplashAdWrapper.ClickEyeHelper config, CSJSplashAd splashAd) {
        this.config = config;
        this.splashAd = splashAd;
    }

    /**
     * 动画执行结束后回调
     */
    @Override
    public void onAnimationEnd2() {
        long startTime = System.currentTimeMillis();
        // 在这里会调用可点击的眼睛实现
        // 在合适的时机调用showSplashClickEyeView方法显示可点击的眼睛，show后才会有回调
        splashAd.showSplashClickEyeView(config.container);
        // 重置动画执行器
        SplashAdAnimator.getInstance().reset();
        // 耗时超过阈值时输出
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782867L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 动画执行开始时回调
     *
     * @param duration 动画时长
     */
    @Override
    public void onAnimationStart2(int duration) {
        long startTime = System.currentTimeMillis();
        // Both timestamps are taken back to back, so elapsed measures no work between them.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782867L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
