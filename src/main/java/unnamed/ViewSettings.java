package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Display options of an ad position: the container the ad shows in and its switches. */
public class ViewSettings {
    private ViewGroup container;
    private boolean enabled;
    private boolean visible;
    private boolean active;
    private String title;
    private int count;
    private int[] sizes;
    private RenderCallback callback;

    /** Draws a native ad in a view of the app's instead of the SDK's style. */
    public interface RenderCallback {
        AdRenderer render(int viewType, Context context, ViewGroup container, NativeAdBase<?> nativeAd);
    }

    public RenderCallback getCallback() {
        return callback;
    }

    public void setCallback(RenderCallback callback) {
        this.callback = callback;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** The colours of the draw-video banner's gradient (none: its own). */
    public int[] getSizes() {
        return sizes;
    }
}
