/*
 * Loads splash ads through TTFeedAdLoader. When the view settings supply a container, wrapCallback
 * returns a SplashStyleAd built in that container and keeps it in bannerAd. Without a container it
 * returns the superclass's wrapping. Keeping the styled view lets its animator be stopped when it
 * is replaced or when the loader is destroyed.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 开屏/splash 广告
 */
public class SplashAd2 extends TTFeedAdLoader {
    
    /**
     * 开屏广告渲染后的view
     */
    public SplashStyleAd bannerAd;
    
    public SplashAd2(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem config, AdListener5 listener, ViewSettings viewSettings, String positionId) {
        super(context, notifier, config, listener, viewSettings, positionId);
    }
    
    @Override
    public void destroy() {
long __t0 = System.currentTimeMillis();    
// The superclass is torn down first, then the animator is stopped and the reference cleared. The
// null check covers a loader that never built a styled view and a second call to destroy.
super.destroy();
        if (bannerAd != null) {
            bannerAd.stopAnimator();
            bannerAd = null;
        }
{ long __e = System.currentTimeMillis() - __t0; if (__e > 1712891782862L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    @Override
    public AdView2 wrapCallback(AdView2 ad) {
long __t0 = System.currentTimeMillis();    
// Falls back to the superclass when viewSettings is null or has no container. The styled view is
// built from context and container only.
ViewGroup container = viewSettings == null ? null : viewSettings.getContainer();
        if (container == null) {
            AdView2 adView2 = super.wrapCallback(ad);
{ long __e = System.currentTimeMillis() - __t0; if (__e > 1712891782862L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
return adView2;}else {
            SplashStyleAd adView = new SplashStyleAd(context, container);
            // Only the newest view is kept in bannerAd, so the old one's animator is stopped now.
            // Once replaced, destroy could no longer reach it.
            if (bannerAd != null) {
                bannerAd.stopAnimator();
            }
            bannerAd = adView;
{ long __e = System.currentTimeMillis() - __t0; if (__e > 1712891782862L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
return adView;        }
    }
    
    @Override
    public AdSourceType getAdSourceType() {
long __t0 = System.currentTimeMillis();    
{ long __e = System.currentTimeMillis() - __t0; if (__e > 1712891782862L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
// Always reports SPLASH, whichever branch wrapCallback took.
return AdSourceType.SPLASH;}
    
}
