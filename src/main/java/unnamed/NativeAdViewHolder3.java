/*
 * Binds the parts of one native ad layout to views by resource ID. Each getter searches
 * bannerContainer, the field it inherits from NativeAdView, with findViewById, so it returns null
 * when the inflated layout has no view with that ID. getLayoutId names the layout these IDs are
 * expected in. getLogoView always returns null. getRootView returns the call-to-action text view
 * rather than a container. setupCloseButton installs an ImageBannerLoader built on the inner
 * container from getBannerContainer.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeAdViewHolder3 extends NativeAdView {
    public NativeAdViewHolder3(Context context, ViewGroup adSourceConfig) {
        // Both arguments go straight to NativeAdView. This class keeps no state of its own.
        super(context, adSourceConfig);
    }

    @Override
    public TextView getTitleView() {
long __t0 = System.currentTimeMillis();    
// Title comes from sceneadsdk_default_ad_title.
TextView view = bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
{ long __e = System.currentTimeMillis() - __t0; if (__e > 1712891783394L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
return view;}

    @Override
    public TextView getHeadlineView() {
long __t0 = System.currentTimeMillis();    
// The headline uses the ad_subtitle view.
TextView view = bannerContainer.findViewById(R.id.ad_subtitle);
{ long __e = System.currentTimeMillis() - __t0; if (__e > 1712891783394L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
return view;}

    @Override
    public ImageView getImageView() {
long __t0 = System.currentTimeMillis();    
// The image slot is the ad_tag view.
ImageView view = bannerContainer.findViewById(R.id.ad_tag);
{ long __e = System.currentTimeMillis() - __t0; if (__e > 1712891783394L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
return view;}

    /**
     * Returns null on every call, so this layout has no logo view.
     */
    public ImageView getLogoView() {
long __t0 = System.currentTimeMillis();    
{ long __e = System.currentTimeMillis() - __t0; if (__e > 1712891783394L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
return null;}

    @Override
    public ViewGroup getBannerContainer() {
long __t0 = System.currentTimeMillis();    
// Returns the nested advanced_view_container, not bannerContainer itself.
ViewGroup group = bannerContainer.findViewById(R.id.advanced_view_container);
{ long __e = System.currentTimeMillis() - __t0; if (__e > 1712891783394L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
return group;}

    @Override
    public void setupCloseButton() {
long __t0 = System.currentTimeMillis();    
// getBannerContainer runs on each call, so every call builds a new ImageBannerLoader for the
// current inner container.
setListener(new ImageBannerLoader(getBannerContainer()));
{ long __e = System.currentTimeMillis() - __t0; if (__e > 1712891783394L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    @Nullable
    public ViewGroup getShakeContainer() {
long __t0 = System.currentTimeMillis();    
// Nullable because a layout without fl_shake_group yields null here.
ViewGroup group = bannerContainer.findViewById(R.id.fl_shake_group);
{ long __e = System.currentTimeMillis() - __t0; if (__e > 1712891783394L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
return group;}

    @Override
    public TextView getCallToActionView() {
long __t0 = System.currentTimeMillis();    
// default_btn serves as the call-to-action view and, through getRootView, as the root view.
TextView view = bannerContainer.findViewById(R.id.default_btn);
{ long __e = System.currentTimeMillis() - __t0; if (__e > 1712891783394L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
return view;}

    @Override
    public View getCloseView() {
long __t0 = System.currentTimeMillis();    
View view = bannerContainer.findViewById(R.id.close_btn);
{ long __e = System.currentTimeMillis() - __t0; if (__e > 1712891783394L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
return view;}

    @Override
    public TextView getDescriptionView() {
long __t0 = System.currentTimeMillis();    
// The description slot is the discount_tag view.
TextView view = bannerContainer.findViewById(R.id.discount_tag);
{ long __e = System.currentTimeMillis() - __t0; if (__e > 1712891783394L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
return view;}

    @Override
    public ImageView getIconView() {
long __t0 = System.currentTimeMillis();    
ImageView view = bannerContainer.findViewById(R.id.ad_icon);
{ long __e = System.currentTimeMillis() - __t0; if (__e > 1712891783394L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
return view;}

    @Override
    @NonNull
    public View getRootView() {
long __t0 = System.currentTimeMillis();    
// The NonNull contract holds only when the layout contains default_btn, because this result comes
// from getCallToActionView.
TextView view = getCallToActionView();
{ long __e = System.currentTimeMillis() - __t0; if (__e > 1712891783394L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
return view;}

    @Override
    public int getLayoutId() {
long __t0 = System.currentTimeMillis();    
{ long __e = System.currentTimeMillis() - __t0; if (__e > 1712891783394L) System.out.println(__e + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
// The layout whose IDs all the getters above look up.
return R.layout.yg_sdk_native_ad_style_2;}
}
