/*
 * Native ad template style nine: supplies its layout and hands BannerRenderer the child views to
 * fill, with the bottom button serving as both the root view and the call-to-action view. The
 * constructor caches that button and starts two endless animations: a slow spin on a light view
 * and a fast pulse on the button. bindView attaches a CountdownUpdater that writes remaining
 * seconds into the countdown text view. setNativeDate lets the superclass bind first, then
 * rewrites the button caption from the ad's call-to-action text.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 原生广告模板九
 */
public class NativeInteractionStyle9View extends BannerRenderer {

    /**
     * Looked up once in the constructor; shared by getRootView and getCallToActionView and
     * rewritten by setNativeDate.
     */
    private final TextView bottomButton;

    public NativeInteractionStyle9View(Context context, ViewGroup container) {
        super(context, container);
        // Relies on the super constructor having set bannerContainer to a tree holding these ids;
        // light is used without a null check.
        bottomButton = bannerContainer.findViewById(R.id.bottom_btn);
        View light = bannerContainer.findViewById(R.id.fo_light);
        // Full 0 to 360 degree turn about the view's own centre (0.5 of its width and height).
        RotateAnimation animation = new RotateAnimation(0f, 360f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation
                .RELATIVE_TO_SELF, 0.5f);
        // One turn every 6000 ms; a repeat count of -1 equals Animation.INFINITE, and the linear
        // interpolator keeps the speed constant so there is no pause where turns meet.
        animation.setDuration(6000);
        animation.setRepeatCount(-1);
        animation.setInterpolator(new LinearInterpolator());
        light.startAnimation(animation);
        // Scales between 90% and 105% about the button's centre.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, RotateAnimation
                .RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // REVERSE with INFINITE makes the button grow from 0.9 to 1.05 in 200 ms, then shrink back
        // in another 200 ms, so one full pulse takes 400 ms.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        // Attached with setAnimation and then started explicitly with start.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public int getImageStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783390L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns the fixed style value 1 for every ad.
        return 1;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783390L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This template has no title slot, so callers receive null.
        return null;
    }

    @Override
    public TextView getHeadlineView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = bannerContainer.findViewById(R.id.sub_title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783390L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The countdown label; bindView wraps this same view in a CountdownUpdater.
        TextView textView = bannerContainer.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783390L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The image slot is the ad_tag view.
        ImageView imageView = bannerContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783390L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public
    @NonNull
    View getRootView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The root is the cached bottom button, the same view returned as the call-to-action view.
        TextView textView = bottomButton;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783390L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * Not an override; returns null because this template shows no ad logo.
     */
    public ImageView getAdLogoView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783390L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // Reports advanced_view_container as the banner container.
        ViewGroup viewGroup = bannerContainer.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783390L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public void bindView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Looks up the countdown view again on each call, so every bind installs a new updater
        // that wraps the current view.
        setListener(new CountdownUpdater(getTextView()));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783390L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getCallToActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The same button returned by getRootView.
        TextView textView = bottomButton;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783390L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public View getCloseView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The close control is the close_btn view.
        View findViewById = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783390L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = bannerContainer.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783390L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Layout resource that defines every id looked up in this class.
        int native_ad_style_9 = R.layout.yg_sdk_interction_style_9;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783390L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return native_ad_style_9;
    }

    @Override
    public void setNativeDate(NativeAdBase<?> nativeAdBase) {
        long currentTimeMillis = System.currentTimeMillis();
        // Base binding runs first, so the caption set below replaces whatever the superclass put
        // on the button.
        super.setNativeDate(nativeAdBase);
        // Null ad data leaves callToAction null, so the button keeps its current text.
        String callToAction = nativeAdBase != null ? nativeAdBase.getCallToAction() : null;
        // Only captions longer than two characters are rewritten; for example "Go" is left
        // untouched while "Open" is processed.
        if (bottomButton != null && callToAction != null && callToAction.length() > 2) {
            // Reads getCallToAction again instead of reusing callToAction; replaceAll treats its
            // first argument as a regular expression.
            String buttonText = nativeAdBase.getCallToAction().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // drop a single trailing line break
            if (buttonText.lastIndexOf("\n") == buttonText.length() - 1) {
                // Only one line break is removed: "Open\n" becomes "Open", while "Open\n\n"
                // becomes "Open\n".
                buttonText = buttonText.substring(0, buttonText.length() - 1);
            }
            // bottomButton was checked for null in the condition above.
            bottomButton.setText(buttonText);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783390L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A static nested class, so it holds no reference to the enclosing template; the label comes
     * from WeakTextViewHolder.
     */
    public static class CountdownUpdater extends WeakTextViewHolder {
        public CountdownUpdater(TextView textView) {
            super(textView);
        }

        @Override
        public void updateCount(int countdownInSeconds) {
            long currentTimeMillis = System.currentTimeMillis();
            // When no label is returned, the update is skipped entirely.
            TextView textView = getTextView();
            if (textView != null) {
                // Positive counts are formatted into the decoded pattern, so 5 goes through
                // String.format with 5; zero or negative values show one fixed decoded text
                // instead.
                if (countdownInSeconds > 0) {
                    String txt = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            countdownInSeconds);
                    textView.setText(txt);
                } else {
                    textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783390L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
