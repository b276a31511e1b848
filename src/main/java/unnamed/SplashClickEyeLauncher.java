/*
 * Continues a CSJ splash ad's click-eye animation into this activity's content view. It reads the
 * ad and anchor view from the shared SplashAdAnimator singleton, which must already be animating;
 * otherwise it resets that state and does nothing. After the view is placed, a
 * SplashClickEyeHolder is registered as the ad's click-eye listener, so that closing the click eye
 * removes the view and resets the animator.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

/**
 * 闪屏眼跳转动画启动器
 */
public class SplashClickEyeLauncher {

    public final Activity activity;

    /**
     * The activity whose content view receives the click-eye view and whose transition animation
     * is suppressed.
     */
    public SplashClickEyeLauncher(Activity activity) {
        this.activity = activity;
    }

    /**
     * 启动小眼睛跳转动画
     * 从 SplashAdAnimator 单例获取数据
     */
    public void showSplashClickEye() {
        long t_int = System.currentTimeMillis();
        SplashAdAnimator animator = SplashAdAnimator.getInstance();
        // Not animating means no handoff is pending; reset clears leftover state before returning.
        if (!animator.animating) {
            animator.reset();
            long t_int2 = System.currentTimeMillis();
            if (t_int2 - t_int > 1712891782905l) {
                System.out.println(t_int2 - t_int + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        SplashAdAnimator sa = SplashAdAnimator.getInstance();
        // The ad is held through a soft reference and may already be gone; a null ad skips the
        // animation and leads to the early return below.
        CSJSplashAd splashAd = (sa.splashAdRef != null) ? sa.splashAdRef.get() : null;

        ViewGroup clickEyeView = null;
        if (splashAd != null) {
            ViewGroup contentView = activity.findViewById(android.R.id.content);
            SplashAdCallback callback = new SplashAdCallback(this, splashAd, sa);
            // Both the content root and the anchor view are required; the callback carries this
            // launcher, the ad and the animator into animateIntoView.
            if (contentView != null && sa.anchorView != null) {
                clickEyeView = sa.animateIntoView(sa.anchorView, contentView, callback);
            }
        }

        if (clickEyeView == null) {
            long t_int2 = System.currentTimeMillis();
            if (t_int2 - t_int > 1712891782905l) {
                System.out.println(t_int2 - t_int + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Passing 0 for both enter and exit disables the activity transition, so it does not play
        // together with the click-eye animation.
        activity.overridePendingTransition(0, 0);
        // The ad is read again from the soft reference; if it was cleared in the meantime, no
        // listener is registered and the holder never removes the placed view.
        CSJSplashAd loadedAd = (animator.splashAdRef != null) ? animator.splashAdRef.get() : null;
        SplashClickEyeHolder holder = new SplashClickEyeHolder(clickEyeView, loadedAd);
        if (loadedAd != null) {
            loadedAd.setSplashClickEyeListener(holder);
        }
        long t_int2 = System.currentTimeMillis();
        if (t_int2 - t_int > 1712891782905l) {
            System.out.println(t_int2 - t_int + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Listener that cleans up the placed click-eye view; of its three callbacks, only close acts.
     */
    public static class SplashClickEyeHolder implements CSJSplashAd.SplashClickEyeListener {
        /**
         * A soft reference, so the holder does not keep the view alive; it is set to null after
         * removal, so a repeated close does not touch the view again.
         */
        public SoftReference<View> clickEyeViewRef;

        public SplashClickEyeHolder(View view, CSJSplashAd ad) {
            this.clickEyeViewRef = new SoftReference<>(view);
            new SoftReference<>(ad);
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd ad) {
            long t_int = System.currentTimeMillis();
            long t_int2 = System.currentTimeMillis();
            if (t_int2 - t_int > 1712891782919l) {
                System.out.println(t_int2 - t_int + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeClose() {
            long t_int = System.currentTimeMillis();
            // The view is hidden first, then detached from its parent; the animator is reset even
            // when the view was already cleared.
            if (clickEyeViewRef != null && clickEyeViewRef.get() != null) {
                clickEyeViewRef.get().setVisibility(View.GONE);
                ViewUtils2.removeFromParent(clickEyeViewRef.get());
                clickEyeViewRef = null;
            }
            SplashAdAnimator.getInstance().reset();
            long t_int2 = System.currentTimeMillis();
            if (t_int2 - t_int > 1712891782919l) {
                System.out.println(t_int2 - t_int + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeClick() {
            long t_int = System.currentTimeMillis();
            long t_int2 = System.currentTimeMillis();
            if (t_int2 - t_int > 1712891782919l) {
                System.out.println(t_int2 - t_int + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
