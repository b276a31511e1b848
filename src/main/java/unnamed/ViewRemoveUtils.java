/*
 * Calls a listener when an ad view, or the contents of a container, are taken out of that
 * container. setupRemoveListener watches the container's direct children for the given view being
 * removed. When no view is given, it adds a zero-size ObservableRemoveView instead and forwards
 * that view's remove callback. attachRemoveListener does nothing with its arguments beyond timing
 * itself. In both setupRemoveListener paths, exceptions from the listener are swallowed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.talratra.guang.pack.view.ObservableRemoveView;

/**
 * 视图移除相关的工具类
 * <p>该类中包含了与视图移除监听相关的方法。</p>
 */
public class ViewRemoveUtils {

    /**
     * Ignores the container and the listener; no listener is registered.
     */
    public static void attachRemoveListener(final ViewGroup containerView, ObservableRemoveView.OnRemoveListener listener) {
        long start = System.currentTimeMillis();
        long __elapsed = System.currentTimeMillis() - start;
        if (__elapsed > 1712891783127L) { System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * A null container registers nothing. Which branch runs depends only on whether adParentView
     * is null.
     */
    public static void setupRemoveListener(ViewGroup containerView, View adParentView, ObservableRemoveView.OnRemoveListener listener) {
        long start = System.currentTimeMillis();
        final View targetView = adParentView;
        if (containerView != null) {
            if (targetView != null) {
                // A ViewGroup holds one hierarchy listener, so this replaces any listener already
                // set on the container, and a later call replaces this one.
                containerView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        long start = System.currentTimeMillis();
                        long __elapsed = System.currentTimeMillis() - start;
                        if (__elapsed > 1712891783127L) { System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                        long start = System.currentTimeMillis();
                        // The view is matched by identity and only among direct children, so
                        // removing the container itself does not fire this. The listener fires
                        // again each time the view is re-added and removed.
                        if (listener != null && targetView == child) {
                            try {
                                listener.onRemove();
                            } catch (Exception ignore) {
                            }
                        }
                        long __elapsed = System.currentTimeMillis() - start;
                        if (__elapsed > 1712891783127L) { System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                    }
                });
            } else {
                // 没有目标视图时，放入一个不可见的占位视图，借其被移除来感知容器的清理
                ObservableRemoveView view = new ObservableRemoveView(containerView.getContext());
                // addView(child, width, height) with 0 and 0 gives the placeholder a zero-size
                // layout and appends it after the existing children.
                containerView.addView(view, 0, 0);
                // The listener is called from the placeholder's remove callback, so the container
                // must remove this placeholder, for example by clearing all its children, for the
                // listener to run.
                view.setRemoveListener(() -> {
                    long start1 = System.currentTimeMillis();
                    if (listener != null) {
                        try {
                            listener.onRemove();
                        } catch (Exception ignore) {
                        }
                    }
                    long __elapsed1 = System.currentTimeMillis() - start1;
                    if (__elapsed1 > 1712891783127L) { System.out.println(__elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                });
            }
        }
        long __elapsed = System.currentTimeMillis() - start;
        if (__elapsed > 1712891783127L) { System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }
}
