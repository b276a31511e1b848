/*
 * Wraps an AdView2 so that its banner container sits inside a NativeAdContainer, giving binding
 * code a container of that type. The constructor takes the delegate's getBannerContainer2 view out
 * of its parent. It puts the new container in the same slot with the old layout params, then nests
 * the original inside at full size. Every other AdView2 method forwards to the delegate.
 * getBannerContainer2 instead returns the wrapper container, so callers that bind through it
 * receive the NativeAdContainer rather than the original view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * 用于进行绑定的时候将container替换为我们可以进行绑定的类
 */
public class NativeAdWrapper3 implements AdView2 {

    /**
     * Created with the original container's context, it is the only view this wrapper owns, and it
     * is returned from getBannerContainer2.
     */
    public final NativeAdContainer container;
    /**
     * Receives every call except getBannerContainer2, and keeps its own original container, which
     * now sits inside the wrapper.
     */
    public final AdView2 delegate;

    public NativeAdWrapper3(AdView2 delegate) {
        this.delegate = delegate;
        // The delegate's container must not be null, because its context and parent are read right
        // away.
        ViewGroup originContainer = delegate.getBannerContainer2();
        container = new NativeAdContainer(originContainer.getContext());
        if (originContainer.getParent() != null) {
            ViewGroup parent = (ViewGroup) originContainer.getParent();
            // The index is taken before removal so the wrapper fills the same slot; for example,
            // an original at index 2 among four children puts the wrapper at index 2 and keeps
            // sibling order.
            int index = parent.indexOfChild(originContainer);
            // Removal must come before the addView at the end of the constructor, since Android
            // throws IllegalStateException when a view that still has a parent is added to another
            // parent.
            parent.removeView(originContainer);
            // The original layout params move to the wrapper, so it takes the size and position
            // the original had in the parent.
            parent.addView(container, index, originContainer.getLayoutParams());
            // The original now fills the wrapper, so its on-screen layout is unchanged.
            originContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // If the original had no parent, only this nesting happens; the wrapper is then detached,
        // and the caller has to attach it.
        container.addView(originContainer);
    }

    @Override
    public TextView getTitleView() {
        long time = System.currentTimeMillis();
        TextView view = delegate.getTitleView();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891782935L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getHeadlineView() {
        long time = System.currentTimeMillis();
        TextView view = delegate.getHeadlineView();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891782935L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long time = System.currentTimeMillis();
        ImageView view = delegate.getIconView();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891782935L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getRootView() {
        long time = System.currentTimeMillis();
        View view = delegate.getRootView();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891782935L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void setClickable(boolean enabled) {
        long time = System.currentTimeMillis();
        delegate.setClickable(enabled);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891782935L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long time = System.currentTimeMillis();
        View view = delegate.getCloseView();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891782935L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long time = System.currentTimeMillis();
        ViewGroup viewGroup = delegate.getBannerContainer();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891782935L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public Context getContext() {
        long time = System.currentTimeMillis();
        Context context = delegate.getContext();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891782935L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    @Override
    public void setMuted(boolean isMuted) {
        long time = System.currentTimeMillis();
        delegate.setMuted(isMuted);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891782935L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setAutoPlay(boolean isAutoPlay) {
        long time = System.currentTimeMillis();
        delegate.setAutoPlay(isAutoPlay);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891782935L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getCallToActionView() {
        long time = System.currentTimeMillis();
        TextView view = delegate.getCallToActionView();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891782935L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public <T extends ViewGroup> T getBannerContainer2() {
        long time = System.currentTimeMillis();
        // The cast is unchecked. A caller whose T is not a supertype of NativeAdContainer, such as
        // plain ViewGroup, gets a ClassCastException at its own assignment.
        T con = (T) container;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891782935L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return con;
    }

    @Override
    public View getMediaView() {
        long time = System.currentTimeMillis();
        View view = delegate.getMediaView();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891782935L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long time = System.currentTimeMillis();
        ImageView view = delegate.getImageView();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891782935L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getAdStyle() {
        // The style comes straight from the delegate; the wrapper adds no style of its own.
        long time = System.currentTimeMillis();
        int adStyle = delegate.getAdStyle();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891782935L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adStyle;
    }

    @Override
    public void setShowLogo(boolean show) {
        // Forwarded directly, without the timing block the other methods have.
        delegate.setShowLogo(show);
    }

    @Override
    public void setNativeDate(NativeAdBase<?> data) {
        long time = System.currentTimeMillis();
        delegate.setNativeDate(data);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891782935L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
