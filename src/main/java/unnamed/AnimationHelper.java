/*
 * Static helpers that build or start view animations: slide and fade-scale animation sets, a
 * horizontal shake, a spin followed by a scale-up on a TextView, a height tween driven by layout
 * params, and a scene-transition bundle for starting an activity. The returned AnimationSets are
 * not started here and must be started by the caller, while shake, playRotateFadeIn and
 * animateHeight start their animations at once. Shared state is limited to the interpolators in
 * static fields. Each static method also times its own body and prints the elapsed time with a
 * decoded suffix once it passes a fixed threshold.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class AnimationHelper {

    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    /**
     * Drives the spin in playRotateFadeIn; the same instance is reused by every call.
     */
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * A tension of 4 makes the overshoot past the end value stronger than the default of 2; both
     * grow animators in playRotateFadeIn share it.
     */
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4f);;

    /**
     * Calling it always throws, so the class is used only through its static methods.
     */
    public AnimationHelper() {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 向下滑出
     */
    public static AnimationSet createSlideDownAnimation(Context context){
        long start = System.currentTimeMillis();
        AnimationSet set = new AnimationSet(context, null);
        // Offsets are fractions of the view's own size: Y goes from 0 to 1 height, so over 250 ms
        // the view moves down by exactly its height while X stays at 0.
        Animation trans = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);
        trans.setDuration(250);
        set.addAnimation(trans);

        long dur = System.currentTimeMillis() - start;
        if (dur > 1712891783484L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    /**
     * 从下到上滑动出现
     */
    public static AnimationSet createSlideUpAnimation(Context context){
        long start = System.currentTimeMillis();
        AnimationSet set = new AnimationSet(context, null);
        // Reverse of the slide-down: Y starts one view height below the layout position and ends
        // on it.
        Animation trans = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);
        trans.setDuration(250);
        set.addAnimation(trans);

        long dur = System.currentTimeMillis() - start;
        if (dur > 1712891783484L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return set;
    }

    /**
     * 左右晃动
     */

    public static void shake(View view) {

        long start = System.currentTimeMillis();

        // Offsets are absolute pixels, here X from 0 to -5. Three repeats in REVERSE mode give
        // four 100 ms passes (0 to -5, -5 to 0, 0 to -5, -5 to 0), about 400 ms, ending where the
        // view began.
        TranslateAnimation animation = new TranslateAnimation(0f, -5f, 0f,
                0f);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(100);
        animation.setRepeatCount(3);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);

        long dur = System.currentTimeMillis() - start;
        if (dur > 1712891783484L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Spins the view 0 to 360 over 250 ms, then plays two 0.2 to 1 animators together with the
     * overshoot interpolator, 500 ms in all; each animated property is named by a decoded string.
     */
    public static void playRotateFadeIn(TextView textView, AnimatorListenerAdapter animListener) {
        long start = System.currentTimeMillis();

        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator spinAnimator = ObjectAnimator.ofFloat(textView, StringDecoder.decode(new byte[]{}, new byte[]{}), 0f, 360f);
        spinAnimator.setDuration(250);
        spinAnimator.setInterpolator(accelerateInterpolator);

        ObjectAnimator growAnimator = ObjectAnimator.ofFloat(textView, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2f, 1f);
        growAnimator.setDuration(250);
        growAnimator.setInterpolator(overshootInterpolator);

        ObjectAnimator growAnimatorWithListener = ObjectAnimator.ofFloat(textView, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2f, 1f);
        growAnimatorWithListener.setDuration(250);
        growAnimatorWithListener.setInterpolator(overshootInterpolator);
        // The listener is attached only to this animator, so its callbacks follow this one, which
        // starts after the spin, not the whole set.
        growAnimatorWithListener.addListener(animListener);

        // play().with() groups the two grow animators, and after(spinAnimator) holds that group
        // until the spin ends.
        animatorSet.play(growAnimator).with(growAnimatorWithListener).after(spinAnimator);
        animatorSet.start();

        long dur = System.currentTimeMillis() - start;
        if (dur > 1712891783484L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fades in from transparent while scaling from 80% to full size about the view's centre. Alpha
     * lasts 100 ms and scale 150 ms, so the view is fully opaque before it reaches full size.
     */
    public static AnimationSet createFadeScaleIn(Context context) {

        long start = System.currentTimeMillis();

        AnimationSet set = new AnimationSet(context, null);
        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        ScaleAnimation scale = new ScaleAnimation(0.8f, 1f, 0.8f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        alpha.setDuration(100);
        scale.setDuration(150);
        set.addAnimation(alpha);
        set.addAnimation(scale);
        set.setInterpolator(new BounceInterpolator());

        long dur = System.currentTimeMillis() - start;
        if (dur > 1712891783484L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return set;
    }

    /**
     * Mirror of createFadeScaleIn: alpha 1 to 0 in 100 ms and scale 100% to 80% about the centre
     * in 150 ms, so the view is already invisible for the last 50 ms of shrinking.
     */
    public static AnimationSet createFadeScaleOut(Context context) {

        long start = System.currentTimeMillis();

        AnimationSet set = new AnimationSet(context, null);
        AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
        ScaleAnimation scale = new ScaleAnimation(1f, 0.8f, 1f, 0.8f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        alpha.setDuration(100);
        scale.setDuration(150);
        set.addAnimation(alpha);
        set.addAnimation(scale);
        set.setInterpolator(new OvershootInterpolator());

        long dur = System.currentTimeMillis() - start;
        if (dur > 1712891783484L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return set;
    }


    /**
     * Tweens the view's layout height from its current height to targetHeight over duration
     * milliseconds by driving a 1 to 100 counter and mapping each value to a fraction.
     */
    public static void animateHeight(final View view, final int targetHeight, final long duration, final Animator.AnimatorListener listener) {
        long start = System.currentTimeMillis();

        // Read once when called; a view not yet laid out reports 0 here.
        final int startHeight = view.getHeight();
        ValueAnimator animator = ValueAnimator.ofInt(1, 100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                long start = System.currentTimeMillis();

                // Example: start 200, target 400, animated value 50 gives fraction 0.5 and height
                // 300; the first value, 1, already gives 202, so the exact start height is never
                // written.
                float fraction = ((int) animation.getAnimatedValue()) / 100f;
                IntEvaluator evaluator = new IntEvaluator();
                // Writes the layout params directly, so the view must already have them;
                // requestLayout makes the new height take effect.
                view.getLayoutParams().height = evaluator.evaluate(fraction, startHeight,targetHeight);
                view.requestLayout();

                long dur = System.currentTimeMillis() - start;
                if (dur > 1712891783483L) {
                    System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        // A null listener is allowed and simply not attached.
        if (listener != null) {
            animator.addListener(listener);
        }
        // setDuration returns the animator, so start chains onto it; the update listener then runs
        // on each frame until the value reaches 100.
        animator.setDuration(duration).start();

        long dur = System.currentTimeMillis() - start;
        if (dur > 1712891783484L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Builds options for a shared-element activity transition; with a null shareElement the array
     * is empty and the name is not used.
     */
    public static Bundle makeSceneTransitionBundle(Activity activity, View shareElement, String shareElementName) {

        long start = System.currentTimeMillis();
        List<Pair<View, String>> transitions = new ArrayList<>();
        if(shareElement != null) {
            transitions.add(Pair.create(shareElement, shareElementName));
        }
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity, transitions.toArray(new Pair[transitions.size()]));
        Bundle bundle = options.toBundle();

        long dur = System.currentTimeMillis() - start;
        if (dur > 1712891783484L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bundle;
    }

    /**
     * Scales from half size to full about the centre over 3000 ms with a bounce interpolator;
     * fillAfter keeps the full-size result after the animation ends.
     */
    public static AnimationSet createZoomIn(Context context){

        long start = System.currentTimeMillis();

        AnimationSet set = new AnimationSet(context, null);
        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        ScaleAnimation scale = new ScaleAnimation(0.5f, 1f, 0.5f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        scale.setDuration(3000);

        scale.setFillAfter(true);
        scale.setFillBefore(false);
        scale.setInterpolator(new BounceInterpolator());

        set.addAnimation(scale);

        long dur = System.currentTimeMillis() - start;
        if (dur > 1712891783484L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }
}
