/*
 * Builds a splash-style native ad view. setNativeDate looks up the progress ring, the close button
 * and the background image, then sizes the ring and the close button's margins. It also builds a
 * three-second animator that fills the ring and clicks the close button when it ends. After the
 * base class binds the ad data, showAdLayout reveals the layout and posts applyLayoutAndStart,
 * which decides whether to show the background from measured sizes and starts the countdown.
 * setupCloseButton installs an image loader that also puts a blurred copy of the ad image into the
 * background, and stopAnimator ends the countdown without the close click.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.CircleProgressView2;

import java.util.concurrent.TimeUnit;

public class SplashStyleAd extends NativeAdView {

    private ImageView backgroundImage;
    private CircleProgressView2 progressView;
    private View closeButton;
    private ValueAnimator animator;

    public SplashStyleAd(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * Static accessors let the anonymous listeners below read the fields; each returns null until
     * setNativeDate has run.
     */
    public static ImageView getBackgroundImage(SplashStyleAd ad) {
        return ad.backgroundImage;
    }

    public static CircleProgressView2 getProgressView(SplashStyleAd ad) {
        return ad.progressView;
    }

    public static View getCloseButton(SplashStyleAd ad) {
        return ad.closeButton;
    }

    @Override
    public int getLayoutId() {

        return R.layout.yg_sdk_splash_style_layout_1;
    }

    @NonNull
    public View getSplashLayout() {

        return bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
    }

    @Override
    public TextView getTitleView() {

        return bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public TextView getHeadlineView() {

        return bannerContainer.findViewById(R.id.ad_subtitle);
    }

    @Override
    public ImageView getIconView() {

        return bannerContainer.findViewById(R.id.ad_icon);
    }

    @Override
    public TextView getCallToActionView() {

        return bannerContainer.findViewById(R.id.default_btn);
    }

    @Override
    public ImageView getImageView() {

        return bannerContainer.findViewById(R.id.ad_tag);
    }

    /**
     * This layout has no logo view, so callers always get null.
     */
    public ImageView getLogoView() {

        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {

        // Ad image frame inside the inflated layout; the image loader draws into it and
        // showAdLayout posts to it.
        return bannerContainer.findViewById(R.id.fl_ad_img);
    }

    @Override
    public void setupCloseButton() {

        // After the loader shows the ad bitmap, the override derives the background from the same
        // bitmap, and hides the background when blurring returns null.
        ImageBannerLoader loader = new ImageBannerLoader(getBannerContainer()) {
            @Override
            public void applyBitmap(Bitmap bitmap, ImageView imageView) {
                super.applyBitmap(bitmap, imageView);

                // Use a blurred copy of the ad image as the full-screen background
                Bitmap blurBitmap = SplashStyleAd.this.blurBitmap(imageView.getContext(), bitmap);
                if (blurBitmap != null) {
                    getBackgroundImage(SplashStyleAd.this).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    getBackgroundImage(SplashStyleAd.this).setImageBitmap(blurBitmap);
                } else {
                    ViewUtils.hide(getBackgroundImage(SplashStyleAd.this));
                }
            }

        };
        loader.setImageStyle(1);
        setListener(loader);
    }

    /**
     * Returns a new ARGB_8888 bitmap of the input's size holding a blurred, color-overlaid copy,
     * or null if any step throws.
     */
    public Bitmap blurBitmap(Context context, Bitmap bitmap) {

        Bitmap outBitmap;
        RenderScript rs = null;
        try {
            outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);

            rs = RenderScript.create(context.getApplicationContext());

            Allocation overlayAlloc = Allocation.createFromBitmap(rs, bitmap);

            Allocation outAlloc = Allocation.createFromBitmap(rs, outBitmap);

            // U8_4 matches the four 8-bit channels of ARGB_8888; ScriptIntrinsicBlur accepts radii
            // in (0, 25], so 5 is a mild blur.
            ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            theIntrinsic.setRadius(5f);
            theIntrinsic.setInput(overlayAlloc);
            theIntrinsic.forEach(outAlloc);
            // The blur result lives in the allocation until it is copied back into outBitmap.
            outAlloc.copyTo(outBitmap);
            Canvas canvas = new Canvas(outBitmap);
            canvas.drawColor(Color.parseColor(StringCipher.decode(new byte[]{}, new byte[]{})));
        } catch (Exception e) {
            return null;
        } finally {
            // The RenderScript context is released on both the success and the failure path.
            if (rs != null)
                rs.destroy();
        }

        return outBitmap;
    }

    @Override
    public void setNativeDate(NativeAdBase<?> nativeData) {

        // These lookups fill the fields that getCloseView, the background loader and the animator
        // listeners read.
        progressView = bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_close_progress);
        closeButton = bannerContainer.findViewById(R.id.close_btn);
        backgroundImage = bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_iv_bg);

        Context context = progressView.getContext();
        int processWidth = context.getResources()
                .getDimensionPixelOffset(R.dimen.yg_sdk_splash_style_close_progress_width);
        progressView.setProcessColor(ContextCompat.getColor(context, R.color.yg_sdk_splash_style_close_progress_color));
        progressView.setProcessWidth(processWidth);

        ViewGroup.LayoutParams layoutParams = closeButton.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            // Insets the close button by half the ring's stroke width on every side; e.g. a 6 px
            // width gives 3 px.
            int margin = (int) (processWidth / 2f);
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(margin, margin, margin, margin);
            closeButton.setLayoutParams(layoutParams);
        }

        // Runs from 0 to 1 over the duration set below, passing each frame's fraction to the ring
        // and clicking close when it ends.
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {

                float animatedValue = (float) valueAnimator.getAnimatedValue();
                getProgressView(SplashStyleAd.this).updateProcess(animatedValue);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                // Countdown finished: close the ad
                getCloseButton(SplashStyleAd.this).performClick();
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }
        });
        animator.setDuration(TimeUnit.SECONDS.toMillis(3));

        // The base binding runs after the animator exists but before it is attached to the ring
        // and started.
        super.setNativeDate(nativeData);

        progressView.setAnimator(animator);
        showAdLayout();
    }

    public void showAdLayout() {

        final ViewGroup bannerContainer = getBannerContainer();
        // Uses the field, the whole inflated layout, not the local image frame that shadows it.
        this.bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_layout_other).setVisibility(View.VISIBLE);

        // Posting defers the ratio check to a later message-loop turn, after the now-visible
        // layout has had a chance to be measured.
        bannerContainer.post(new Runnable() {
            @Override
            public void run() {

                applyLayoutAndStart();
            }
        });
    }

    public void applyLayoutAndStart() {

        if (bannerContainer != null) {
            // Height over width: 1080x2340 gives 2.17, above 16/9 (1.78), so the background shows.
            // A zero width gives Infinity, which shows it, or 0/0 = NaN, which fails the
            // comparison and hides it.
            float ratio = 1f * bannerContainer.getMeasuredHeight() / bannerContainer.getMeasuredWidth();

            // Show the blurred background only when the container is taller than 16:9
            if (ratio > (16f / 9f)) {
                ViewUtils.show(backgroundImage);
            } else {
                ViewUtils.hide(backgroundImage);
            }
        }

        // The animator is null after stopAnimator, so a stopped ad never restarts its countdown
        // here.
        if (animator != null) {
            animator.start();
        }

    }

    @Override
    public View getCloseView() {

        return closeButton;
    }

    public void stopAnimator() {

        if (animator != null) {
            // Listeners go before cancel because cancel fires onAnimationEnd, which would
            // otherwise click the close button.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }
}
