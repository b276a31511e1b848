/*
 * Renders a countdown-style native ad in a container passed to BannerRenderer, finding each child
 * view by id inside the layout returned by getLayoutId. The constructor caches three views and
 * starts an endless pulsing scale animation on the bottom button. bindView registers a
 * CountdownTickListener wrapping the countdown text view; each updateCount call writes the
 * remaining count into it or, once the count reaches zero, hides the countdown title row and shows
 * the scene title image. setNativeDate copies the ad's call-to-action text onto that same bottom
 * button, which getRootView also returns. Several getters return null for views this layout does
 * not provide.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeCountdownView extends BannerRenderer {


    /**
     * Looked up once in the constructor; the animation, getRootView and setNativeDate all use this
     * cached view.
     */
    private TextView bottomButton;
    /**
     * Shown while the count is positive and hidden by CountdownTickListener when it reaches zero.
     */
    private LinearLayout countdownTitleLayout;
    /**
     * Takes the countdown row's place once the countdown ends.
     */
    private ImageView sceneTitleImage;

    public NativeCountdownView(Context context, ViewGroup container) {
        super(context, container);
        bottomButton = bannerContainer.findViewById(R.id.bottom_btn);
        countdownTitleLayout = bannerContainer.findViewById(R.id.ll_countdown_title);
        sceneTitleImage = bannerContainer.findViewById(R.id.scene_title_iv);

        // Scales from 90% to 100% around the view's centre; with REVERSE and INFINITE repeats and
        // a 200 ms duration it grows for 200 ms, shrinks for 200 ms, and repeats until the view's
        // animation is cleared.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9F, 1F, 0.9F, 1F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }


    /**
     * An inner, non-static class, so ticks can reach the outer view's title fields directly.
     */
    public class CountdownTickListener extends WeakTextViewHolder {

        public CountdownTickListener(TextView textView) {
            super(textView);
        }

        @Override
        public void updateCount(int leftTime) {
            long start = System.currentTimeMillis();
            // Uses the holder's own getTextView, not the outer one, and does nothing when the
            // holder returns no view.
            TextView textView=this.getTextView();
            if (textView != null) {
                // Example: leftTime 3 puts 3 into the format string; 0 or any negative value swaps
                // the title row for the scene image instead.
                if (leftTime > 0) {
                    textView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), leftTime));
                } else {
                    NativeCountdownView.this.countdownTitleLayout.setVisibility(View.GONE);
                    NativeCountdownView.this.sceneTitleImage.setVisibility(View.VISIBLE);
                }
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783387L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783387L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getHeadlineView() {
        long start = System.currentTimeMillis();
        // The headline is the sub-title view of this layout.
        TextView view = bannerContainer.findViewById(R.id.sceneadsdk_sub_title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783387L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTextView() {
        long start = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783387L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783387L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getRootView() {
        long start = System.currentTimeMillis();
        TextView view = bottomButton;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783387L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * No logo view in this layout.
     */
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783387L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup group = bannerContainer.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783387L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public void bindView() {
        long start = System.currentTimeMillis();
        // Each call registers a new listener around the countdown text view found by the outer
        // getTextView.
        setListener(new CountdownTickListener(getTextView()));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783387L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public TextView getCallToActionView() {
        long start = System.currentTimeMillis();
        // Same id as the cached bottomButton, so this returns the view the animation and
        // setNativeDate act on.
        TextView view = bannerContainer.findViewById(R.id.bottom_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783387L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseView() {
        long start = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783387L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getImageStyle() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783387L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783387L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }


    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int layoutResId = R.layout.yg_sdk_interction_style_12;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783387L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    @Override
    public void setNativeDate(NativeAdBase<?> data) {
        long start = System.currentTimeMillis();
        // The superclass handles the data first; a null ad leaves whatever text the button already
        // had.
        super.setNativeDate(data);
        if (data != null) {
            bottomButton.setText(data.getCallToAction());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783387L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
