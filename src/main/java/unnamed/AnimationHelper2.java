/*
 * Builds or starts view animations through static methods. The create methods return configured
 * AnimationSet objects that the caller must start on a view. shake, playRotateScaleAnimation and
 * animateHeight start their animations on the given view at once. makeSceneTransitionBundle turns
 * an optional shared view into an activity options Bundle. The constructor throws, so the class is
 * used only through its static members.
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

/**
 * 效果辅助类
 * 
 *
 */
public class AnimationHelper2 {

	// 插值器
	private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
	/**
	 * Shared by every call of playRotateScaleAnimation for its first animator, so that motion
	 * speeds up toward its end.
	 */
	private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
	/**
	 * Tension 4 overshoots harder than the default of 2; the second and third animators both use
	 * it, so their values pass 1.0 before settling.
	 */
	private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4);
	
	
	/**
	 * Throws on any attempt to instantiate, so all use goes through the static methods.
	 */
	public AnimationHelper2(){
		throw new java.lang.UnsupportedOperationException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
	}
	
	/**
	 * 创建向下滑出的动画效果
	 * @param context
	 * @return
	 */
	public static AnimationSet createSlideDownAnimation(Context context){
		AnimationSet animationSet = new AnimationSet(context, null);
		// RELATIVE_TO_SELF with Y going from 0 to 1 moves the view down by its own full height
		// while X stays put; a 100 px tall view ends 100 px lower.
		TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, 
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
		translateAnimation.setDuration(250);
		animationSet.addAnimation(translateAnimation);
		return animationSet;
	}
	
	/**
	 * 创建由底部滑入的动画效果
	 * @param context
	 * @return
	 */
	public static AnimationSet createSlideUpAnimation(Context context){
		AnimationSet animationSet = new AnimationSet(context, null);
		// Starts one full own height below and ends at the laid-out position, the reverse of
		// createSlideDownAnimation.
		TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, 
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
		translateAnimation.setDuration(250);
		animationSet.addAnimation(translateAnimation);
		return animationSet;
	}
	
	/**
	 * 抖动视图
	 * @param v
	 */
	public static void shake(View v) {
		// The float constructor uses absolute pixels, so X moves from 0 to -5 px.
		TranslateAnimation translate = new TranslateAnimation(0f, -5f, 0f, 0f);  
		translate.setInterpolator(new OvershootInterpolator());  
		translate.setDuration(100);  
		// Three repeats in REVERSE mode give four 100 ms passes, left, back, left, back, so the
		// view ends where it began after 400 ms.
		translate.setRepeatCount(3);  
		translate.setRepeatMode(Animation.REVERSE);  
		v.startAnimation(translate);  
	}
	
	
	/**
	 * 动画
	 * @param view
	 * @param adapter
	 */
	public static void playRotateScaleAnimation(TextView view,AnimatorListenerAdapter adapter){
		AnimatorSet o = new AnimatorSet();
		ObjectAnimator oa1 = ObjectAnimator.ofFloat(view, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0,360);
		oa1.setDuration(250);
		oa1.setInterpolator(accelerateInterpolator);
		ObjectAnimator oa2 = ObjectAnimator.ofFloat(view, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.2f,1.0f );
		oa2.setDuration(250);
		oa2.setInterpolator(overshootInterpolator);
		ObjectAnimator oa3 = ObjectAnimator.ofFloat(view, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.2f,1.0f );
		oa3.setDuration(250);
		oa3.setInterpolator(overshootInterpolator);
		// Only oa3 carries the caller's listener, so its callbacks report the second phase, not
		// oa1.
		oa3.addListener(adapter);
		// oa1 runs first for 250 ms, then oa2 and oa3 start together and run 250 ms more, about
		// 500 ms in all.
		o.play(oa2).with(oa3).after(oa1);
		o.start();
	}
	
	
	/**
	 * 创建缩放由小变大动画效果
	 * @param context
	 * @return
	 */
	public static AnimationSet createFadeScaleInAnimation(Context context){
		AnimationSet animation = new AnimationSet(context, null);
		AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
		ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1, 0.8f, 1, 
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		alphaAnimation.setDuration(100);
		// The set lasts as long as its longest child, 150 ms, so the fade is done 50 ms before the
		// scale.
		scaleAnimation.setDuration(150);
		animation.addAnimation(alphaAnimation);
		animation.addAnimation(scaleAnimation);
		animation.setInterpolator(new BounceInterpolator());
		return animation;
	}
	
	/**
	 * 创建缩放由大变小动画效果
	 * @param context
	 * @return
	 */
	public static AnimationSet createFadeScaleOutAnimation(Context context){
		AnimationSet animation = new AnimationSet(context, null);
		AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
		ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, 
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		alphaAnimation.setDuration(100);
		scaleAnimation.setDuration(150);
		animation.addAnimation(alphaAnimation);
		animation.addAnimation(scaleAnimation);
		animation.setInterpolator(new OvershootInterpolator());
		return animation;
	}
	/**
	 * 动画效果
	 * @param view
	 * @param finalHeight
	 */
	public static void animateHeight(final View view,final int finalHeight,final long duration,Animator.AnimatorListener listener){
		// Captured once at call time; a view not yet laid out reports 0 and so grows from 0.
		final int startValue = view.getHeight();
		// Runs from 1 to 100 instead of 0 to 1, so the fraction below starts at 0.01, not 0.
		ValueAnimator valueAnimator = ValueAnimator.ofInt(1,100);
		final int endValue = finalHeight;
		valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float fraction = (int)animation.getAnimatedValue() / 100f;
				IntEvaluator intEvaluator = new IntEvaluator();
				// Example: start 200, final 400 and animated value 50 give fraction 0.5 and height
				// 200 + 0.5 * 200 = 300. The view must already have layout params, since they are
				// changed in place.
				view.getLayoutParams().height = intEvaluator.evaluate(fraction, startValue, endValue);
				view.requestLayout();
			}
		});
		if(listener != null){
			valueAnimator.addListener(listener);
		}
		// duration is in milliseconds, and the animator starts immediately.
		valueAnimator.setDuration(duration).start();
	}
	
	/**
	 * 获取活动切换动画的bundle
	 * @param activity
	 * @param view
	 * @return
	 */
	public static Bundle makeSceneTransitionBundle(Activity activity,View view,String transViewName){
		List<Pair<View,String>> pairs = new ArrayList<Pair<View, String>>();
		// With a null view the array is empty, so the bundle carries a transition with no shared
		// element.
		if(view != null){
			pairs.add(Pair.create(view, transViewName));
		}
		ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
				pairs.toArray(new Pair[pairs.size()]));
		return options.toBundle();
	}
	
	/**
	 * 创建缩放弹跳动画效果
	 * @param context
	 * @return
	 */
	public static AnimationSet createZoomInAnimation(Context context){
		AnimationSet animationSet = new AnimationSet(context, null);
		AlphaAnimation a2 = new AlphaAnimation(0f, 1f);
		ScaleAnimation animation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		// 3 * 1000 gives a 3000 ms bounce from half size to full size around the centre.
		animation.setDuration(3*1000);
		animation.setFillAfter(true);
		animation.setFillBefore(false);
		animation.setInterpolator(new BounceInterpolator());
		animationSet.addAnimation(animation);
		return animationSet;
	}
	
	
}
