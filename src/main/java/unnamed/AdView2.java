/*
 * Lists the views that a native ad style exposes and the switches it accepts; the ad's data
 * arrives through setNativeDate.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * A native ad view: the views a style fills from a {@link NativeAdBase}.
 */
public interface AdView2 {

    TextView getTitleView();

    TextView getHeadlineView();

    ImageView getIconView();

    @NonNull
    View getRootView();

    void setClickable(boolean clickable);

    View getCloseView();

    ViewGroup getBannerContainer();

    Context getContext();

    /**
     * Does nothing by default, so a view that cannot mute ignores the call.
     */
    default void setMuted(boolean muted) {
    }

    void setAutoPlay(boolean autoPlay);

    TextView getCallToActionView();

    <T extends ViewGroup> T getBannerContainer2();

    /**
     * Returns null by default, so callers must handle a view that has no media view.
     */
    default View getMediaView() {
        return null;
    }

    ImageView getImageView();

    /**
     * Returns 0 unless the view overrides it.
     */
    default int getAdStyle() {
        return 0;
    }

    void setShowLogo(boolean show);

    void setNativeDate(NativeAdBase<?> data);
}
