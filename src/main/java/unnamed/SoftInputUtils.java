/*
 * Estimates the soft-keyboard height from how far the window's visible frame falls short of a
 * recorded bottom edge, and reports changes through a global-layout listener on the content view.
 * getKeyboardHeight records that bottom edge on its first call and keeps the last small gap, the
 * space taken by system bars, in static fields shared by every window. observeWindowSoftInput
 * registers the listener and stores it as a view tag, and removeLayoutListener later reads that
 * tag to detach it.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

/**
 * <pre>
 *     desc  : 键盘相关工具类
 * </pre>
 */
public final class SoftInputUtils {

    /**
     * 监听键盘显示或隐藏事件的监听器
     */
    public interface OnSoftInputChangedListener {
        /**
         * 当键盘显示或隐藏时就会调用这个方法
         *
         * @param height 如果值为0就可以说是键盘隐藏了
         */
        void onSoftInputChanged(int height);
    }

    /**
     * Both are static and never reset, so the baseline captured for the first window is reused for
     * all later windows and calls. The first holds the last gap small enough to count as system
     * bars, and the second holds the reference bottom edge.
     */
    private static int sContentViewInvisibleHeightPre;
    private static int sDecorViewInvisibleHeightPre;

    private SoftInputUtils() {
        throw new UnsupportedOperationException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * This is the tag key under which the content view keeps its listener. observeWindowSoftInput
     * writes the key and removeLayoutListener reads it.
     */
    private static final int LISTENER_TAG = -8;

    private static int getNavigationBarHeight() {
        // The dimension is looked up by resource name. The resulting pixel size is added to the
        // status-bar height to form the largest gap that still counts as no keyboard.
        Resources res = Utils.getApp().getResources();
        int resourceId = res.getIdentifier(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return res.getDimensionPixelSize(resourceId);
    }

    private static int getStatusBarHeight() {
        Resources res = Utils.getApp().getResources();
        int resourceId =
                res.getIdentifier(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // If the resource is not found, the height counts as 0, which lowers the no-keyboard
        // threshold in getKeyboardHeight.
        return resourceId != 0 ? res.getDimensionPixelSize(resourceId) : 0;
    }

    public static void removeLayoutListener(@NonNull final Window window) {
        View contentView = window.findViewById(android.R.id.content);
        if (contentView == null) return;
        // Nothing happens when the tag is missing or is not a listener. The tag stays set after
        // removal.
        Object listener = contentView.getTag(LISTENER_TAG);
        if (listener instanceof OnGlobalLayoutListener) {
            // Removal runs only on API 16 and higher; below that, the listener stays attached.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                contentView.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(((OnGlobalLayoutListener) listener));
            }
        }
    }

    public static int getKeyboardHeight(@NonNull final Window window) {
        View decorView = window.getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int invisibleHeight = sDecorViewInvisibleHeightPre;
        // The baseline is captured only once, when it is still 0. It uses the larger of the decor
        // bottom and the visible-frame bottom.
        if (invisibleHeight == 0) {
            sDecorViewInvisibleHeightPre = Math.max(decorView.getBottom(), rect.bottom);
        }
        // For example, with a baseline of 2400 and status plus navigation bars of 200: a visible
        // bottom of 2280 gives a diff of 120, which is at most 200, so 120 is stored and 0 is
        // returned. A later bottom of 1400 gives a diff of 1000, so 1000 minus 120, which is 880,
        // is returned.
        int diff = sDecorViewInvisibleHeightPre - rect.bottom;
        if (diff <= (getStatusBarHeight() + getNavigationBarHeight())) {
            sContentViewInvisibleHeightPre = diff;
            return 0;
        } else {
            return diff - sContentViewInvisibleHeightPre;
        }
    }

    public static void observeSoftInput(@NonNull final Activity activity,
            @NonNull final OnSoftInputChangedListener listener) {
        observeWindowSoftInput(activity.getWindow(), listener);
    }

    public static void observeWindowSoftInput(@NonNull final Window window,
            @NonNull final OnSoftInputChangedListener listener) {
        // The flag is cleared on the window before the first measurement, and removeLayoutListener
        // does not restore it.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        final FrameLayout contentView = window.findViewById(android.R.id.content);
        // A one-element array lets the anonymous listener update a captured local. Seeding it with
        // the current height means the callback fires only after a real change, not on the first
        // layout.
        final int[] lastSoftInputChangedHeightWrapper = new int[] { getKeyboardHeight(window) };
        OnGlobalLayoutListener onGlobalLayoutListener = new OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int softInputHeight;
                softInputHeight = getKeyboardHeight(window);
                // Layout passes that give the same height are ignored, so the listener hears each
                // distinct height once in a row, with 0 meaning hidden.
                if (lastSoftInputChangedHeightWrapper[0] != softInputHeight) {
                    listener.onSoftInputChanged(softInputHeight);
                    lastSoftInputChangedHeightWrapper[0] = softInputHeight;
                }
            }
        };
        final ViewTreeObserver vto = contentView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(onGlobalLayoutListener);
        // Only the latest listener is kept in the tag. Observing the same window twice leaves the
        // earlier listener attached after removeLayoutListener.
        contentView.setTag(LISTENER_TAG, onGlobalLayoutListener);
    }

    public static boolean isKeyboardShown(@NonNull final Activity activity) {
        // Any positive height counts as shown. Because getKeyboardHeight updates the shared static
        // baselines, this check can change later results.
        return getKeyboardHeight(activity.getWindow()) > 0;
    }
}
