/*
 * Renders a native interaction ad from a fixed layout and gives the superclass the views it should
 * fill. The headline, countdown text, ad tag image, call-to-action button, close button and inner
 * container are each found by id inside bannerContainer on every call, while the description and
 * icon getters return null. The constructor caches the bottom button and starts an endless pulse
 * on it. setNativeDate later writes the ad's call-to-action text onto that same button, after the
 * superclass has bound the data. bannerContainer comes from the superclass and must already be set
 * when this constructor's body runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeInteractionView extends BannerRenderer {

    /**
     * Cached once in the constructor, so the pulse animation and later text updates act on one
     * view instance.
     */
    private final TextView bottomButton;

    public NativeInteractionView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
        // Runs right after the superclass constructor, which must have set bannerContainer, since
        // a null container would make this lookup throw a NullPointerException.
        this.bottomButton = this.bannerContainer.findViewById(R.id.bottom_btn);
        // Scales from 90% to 100% on both axes. Pivot type 1 is Animation.RELATIVE_TO_SELF, so the
        // 0.5 pivots sit at the button's centre and it grows in place rather than from a corner.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, 1, 0.5f, 1, 0.5f);
        // Mode 2 is Animation.REVERSE and count -1 is Animation.INFINITE, so each 200 ms grow is
        // followed by a 200 ms shrink, a 400 ms pulse that never stops on its own.
        scaleAnimation.setRepeatMode(2);
        scaleAnimation.setRepeatCount(-1);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200L);
        // setAnimation only attaches the animation; calling start() afterwards is what makes it
        // begin on the next drawn frame.
        this.bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public TextView getHeadlineView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The headline slot is served by the layout's sub-title view, looked up fresh on each
        // call; findViewById yields null if the id is absent.
        TextView textView = this.bannerContainer.findViewById(R.id.sceneadsdk_sub_title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783387L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = this.bannerContainer.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783387L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = this.bannerContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783387L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    @NonNull
    public View getRootView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Unlike the other getters, this returns the cached bottom button rather than a container,
        // so callers asking for the root get that button.
        TextView textView = this.bottomButton;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783387L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Layout resource for this style; every id the other getters look up must exist in it, or
        // those getters return null.
        int i = R.layout.yg_sdk_interction_style_11;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783387L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup viewGroup = this.bannerContainer.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783387L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getCallToActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Same id as the cached field, so on an unchanged hierarchy this yields the very button
        // that pulses and that setNativeDate labels.
        TextView textView = this.bannerContainer.findViewById(R.id.bottom_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783387L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public View getCloseView() {
        long currentTimeMillis = System.currentTimeMillis();
        View findViewById = this.bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783387L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public int getImageStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783387L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Fixed at 1 for every ad, independent of any data passed to setNativeDate.
        return 1;
    }

    @Override
    public void setNativeDate(NativeAdBase<?> nativeAdBase) {
        long currentTimeMillis = System.currentTimeMillis();
        // The superclass binds the ad first, so the button text written below is the last write.
        // With a null ad the superclass is still called and the button keeps its previous text.
        super.setNativeDate(nativeAdBase);
        if (nativeAdBase != null) {
            this.bottomButton.setText(nativeAdBase.getCallToAction());
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783387L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getDescriptionView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783387L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no description view, so callers always receive null.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783387L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No icon view exists in this layout, so null is returned on every call.
        return null;
    }

    /**
     * Not an override; like getIconView, it always returns null.
     */
    public ImageView getIconView6() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783387L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
