/*
 * Splash-type ad source. When the view settings provide a container, it replaces the parent's
 * callback wrapper with a SplashStyleAd built in that container. It keeps at most one
 * SplashStyleAd: a newer one replaces it after the old animator is stopped, and destroy stops and
 * drops it. Without settings or a container, wrapping is left to the parent.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAdSource extends GdtNativeAd2 {

    /**
     * Held only so its animator can be stopped on replacement or destroy; null when no splash view
     * is active.
     */
    private SplashStyleAd splashView;

    public SplashAdSource(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem positionConfigItem,
                          AdListener5 listener, ViewSettings viewSettings, String positionId) {
        super(context, notifier, positionConfigItem, listener, viewSettings, positionId);
    }

    @Override
    public void destroy() {
        long t1 = System.currentTimeMillis();
        // Parent cleanup runs first; the splash view is then stopped and released so a later
        // destroy call skips it.
        super.destroy();
        if (splashView != null) {
            splashView.stopAnimator();
            splashView = null;
        }
        long t2 = System.currentTimeMillis();
        long dt = t2 - t1;
        if (dt > 1712891782946L) {
            System.out.println(dt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdView2 wrapCallback(AdView2 adView) {
        long t1 = System.currentTimeMillis();
        ViewGroup container = null;
        if (viewSettings == null) {
            container = null;
        } else {
            container = viewSettings.getContainer();
        }
        // Either a null viewSettings or a null container delegates to the parent wrapper.
        if (container == null) {
            AdView2 r = super.wrapCallback(adView);
            long t2 = System.currentTimeMillis();
            long dt = t2 - t1;
            if (dt > 1712891782946L) {
                System.out.println(dt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return r;
        }
        // With a container, the passed adView is not used; the new SplashStyleAd is returned in
        // its place.
        SplashStyleAd splashView = new SplashStyleAd(context, container);
        // The previous view's animator is stopped before the reference is overwritten, since
        // afterwards nothing here could stop it.
        if (this.splashView != null) {
            this.splashView.stopAnimator();
        }
        this.splashView = splashView;
        long t2 = System.currentTimeMillis();
        long dt = t2 - t1;
        if (dt > 1712891782946L) {
            System.out.println(dt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return splashView;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long t1 = System.currentTimeMillis();
        // Always SPLASH, whatever the position config says.
        AdSourceType r = AdSourceType.SPLASH;
        long t2 = System.currentTimeMillis();
        long dt = t2 - t1;
        if (dt > 1712891782946L) {
            System.out.println(dt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
}
