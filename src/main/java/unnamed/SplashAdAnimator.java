/*
 * Moves a splash ad view from its current place to a small box near a bottom corner of a parent by
 * scaling and translating it, then rewraps it in a new FrameLayout at that spot. One shared
 * instance holds the settings: end size, margins, alignment, duration, and the default sizes used
 * when the parent has not been laid out yet. Callers set these public fields and then call
 * animateIntoView. It returns the container at once, but the anchor is moved into it, and the
 * container added to the parent, only when the animation ends. AnimationCallback reports the start
 * and the end, and reset drops the held ad and view references.
 */
package unnamed;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

/**
 * 开屏广告动画控制器，用于将广告视图从当前位置以动画移动至角落位置。
 * <p>
 * 使用单例模式，提供缩放、位移动画控制。
 * 适用于开屏广告展示阶段。
 */
public class SplashAdAnimator {

    // 单例实例
    public static volatile SplashAdAnimator instance;

    /**
     * 获取单例实例（双重检查锁定）。
     */
    public static SplashAdAnimator getInstance() {
        long start = System.currentTimeMillis();
        // The outer check avoids locking once the instance exists; the inner one stops two threads
        // from both creating it, which relies on the field being volatile.
        if (instance == null) {
            synchronized (SplashAdAnimator.class) {
                if (instance == null) {
                    instance = new SplashAdAnimator();
                }
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891782920L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return instance;
    }

    // ----------- 动画配置参数 -----------

    /** 初始进入动画时，目标最终尺寸 */
    public int endWidth, endHeight;

    /** 距离最终角落的偏移量（单位：px）*/
    public int marginLeft, marginBottom;

    /** 布局位置（0：左下角，其他：右下角） */
    public int alignment;

    /** 动画持续时间（单位：毫秒） */
    public int animDuration;

    // ----------- 状态控制 -----------

    public SoftReference<CSJSplashAd> splashAdRef;

    /**
     * 重置动画控制器，释放对广告和视图的引用。
     */
    public void reset() {
        long start = System.currentTimeMillis();
        // Only references are cleared; sizes, margins and duration keep their values.
        splashAdRef = null;
        anchorView = null;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891782920L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    // ----------- 播放动画 -----------

    /**
     * 将指定广告视图在父容器中以动画形式转移至角落，并包裹于新容器中。
     *
     * @param anchor 广告视图
     * @param parent 当前视图父容器
     * @param callback 动画回调
     * @return 包裹后的新容器（或 null）
     */
    public ViewGroup animateIntoView(View anchor, ViewGroup parent, AnimationCallback callback) {
        long start = System.currentTimeMillis();
        // With either view missing, nothing is moved and null is returned.
        if (anchor == null || parent == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712891782920L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        // 保存广告视图原始位置
        final int[] viewLocation = new int[2];
        // The screen position is taken before re-parenting, because onAnimationEnd needs it to
        // compute the final translation.
        anchor.getLocationOnScreen(viewLocation);

        Context ctx = parent.getContext();
        int w1 = anchor.getWidth();
        int h1 = anchor.getHeight();

        // An unmeasured parent reports 0, so the default sizes stand in; these start at 0 and must
        // be set by the caller.
        int parentW = parent.getWidth() == 0 ? defaultWidth : parent.getWidth();
        int parentH = parent.getHeight() == 0 ? defaultHeight : parent.getHeight();

        int w2 = endWidth;
        int h2 = endHeight;

        // The anchor must already have a non-zero size, or these divisions give infinity or NaN.
        // Example: a width of 1080 and endWidth 270 give a scale of 0.25.
        float scaleX = (float) w2 / w1;
        float scaleY = (float) h2 / h1;

        // marginLeft is used as the gap on both sides. Example, right alignment: parentW 1080,
        // marginLeft 48, w2 270 gives 1080 - 48 - 270 = 762.
        final float targetX = alignment == 0 ? marginLeft : parentW - marginLeft - w2;
        // Example: parentH 1920, marginBottom 300, h2 480 gives targetY 1140.
        final float targetY = parentH - marginBottom - h2;

        // 从原父容器移除后加入 parent
        ViewUtils2.removeFromParent(anchor);
        // Re-adding the anchor at its current size puts x and y in the parent's coordinates, which
        // is where targetX and targetY are measured.
        parent.addView(anchor, new FrameLayout.LayoutParams(w1, h1));

        final FrameLayout container = new FrameLayout(ctx);

        // With the pivot at the top-left corner, scaling keeps that corner fixed, so targetX and
        // targetY are where the shrunk view's top-left corner lands.
        anchor.setPivotX(0.0F);
        anchor.setPivotY(0.0F);

        // An OvershootInterpolator with tension 0 reduces to a decelerating cubic curve with no
        // overshoot.
        anchor.animate()
                .scaleX(scaleX)
                .scaleY(scaleY)
                .x(targetX)
                .y(targetY)
                .setInterpolator(new OvershootInterpolator(0.0F))
                .setDuration(animDuration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        long s = System.currentTimeMillis();
                        if (callback != null) callback.onAnimationStart2(animDuration);
                        long e = System.currentTimeMillis() - s;
                        if (e > 1712891782860L) System.out.println(e + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        long s = System.currentTimeMillis();

                        // The scale and position are reset here so that the anchor fills the
                        // container at normal size instead of being scaled twice.
                        ViewUtils2.removeFromParent(anchor);
                        anchor.setScaleX(1.0F);
                        anchor.setScaleY(1.0F);
                        anchor.setX(0.0F);
                        anchor.setY(0.0F);

                        // 调整位移量
                        int[] parentLoc = new int[2];
                        parent.getLocationOnScreen(parentLoc);

                        // Example: targetX 762, parent at screen x 0 and anchor originally at
                        // screen x 0 give tx 762.
                        float tx = targetX - parentLoc[0] + viewLocation[0];
                        float ty = targetY - parentLoc[1] + viewLocation[1];

                        // The width and height of -1 mean MATCH_PARENT, so the anchor fills the
                        // container.
                        container.addView(anchor, -1, -1);

                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(endWidth, endHeight);
                        // The container is sized endWidth by endHeight and placed at the parent's
                        // origin; the translation then moves it to the corner.
                        parent.addView(container, lp);
                        container.setTranslationX(tx);
                        container.setTranslationY(ty);

                        // The callback fires only after the container is in place in the parent.
                        if (callback != null) callback.onAnimationEnd2();
                        long e = System.currentTimeMillis() - s;
                        if (e > 1712891782860L) System.out.println(e + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        long s = System.currentTimeMillis();
                        long e = System.currentTimeMillis() - s;
                        if (e > 1712891782860L) System.out.println(e + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        long s = System.currentTimeMillis();
                        long e = System.currentTimeMillis() - s;
                        if (e > 1712891782860L) System.out.println(e + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                });

        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891782920L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The returned container stays empty, and outside the parent, until the animation ends.
        return container;
    }

    /**
     * 动画回调接口
     */
    public interface AnimationCallback {
        void onAnimationStart2(int duration);
        void onAnimationEnd2();
    }

    // 构造器中初始化默认值
    public SplashAdAnimator() {
        // endWidth and endHeight are left at 0 here, so they must be set before animating;
        // otherwise the view scales down to nothing.
        Application ctx = AppBootstrap.getAppContext();
        this.marginLeft = ViewUtils2.dpToPx(ctx, 16.0F);
        this.marginBottom = ViewUtils2.dpToPx(ctx, 100.0F);
        this.alignment = 1; // 默认右下角
        this.animDuration = 300;
    }

    public int[] location = new int[2];

    /** 在 reset() 中清空的视图引用 */
    public View anchorView;

    public boolean animating = false; // 本类中未使用
    public int defaultWidth;  // 默认布局宽度
    public int defaultHeight; // 默认布局高度
}
