/*
 * Binds one native-ad layout to the BannerRenderer contract. getLayoutId names the layout, and the
 * view getters find children by id inside the inherited bannerContainer, so they return null until
 * bannerContainer holds that layout. getImageStyle returns a fixed value. setNativeDate lets the
 * base class handle the ad first and then passes the same ad to an ImageViewLoader bound to the
 * banner_2 image, if that view exists.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdViewHolder2 extends BannerRenderer {

  public NativeAdViewHolder2(Context context, ViewGroup parent) {
    super(context, parent);
  }

  @Override
  public int getLayoutId() {
      final long startTime = System.currentTimeMillis();
    // The ids that the getters below look up are expected to exist in this layout. A missing id
    // makes its getter return null rather than throw.
    int yg_sdk_interction_style_42 =  R.layout.yg_sdk_interction_style_4;
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed>1712891783389l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  return yg_sdk_interction_style_42;
  }

  @Override
  public ViewGroup getBannerContainer() {
      final long startTime = System.currentTimeMillis();
    // findViewById searches bannerContainer and all of its descendants, so the container returned
    // here is a child of the inflated layout, not bannerContainer itself.
    ViewGroup banner_container = bannerContainer.findViewById(R.id.banner_container);
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed>1712891783389l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  return banner_container;
  }

  public ImageView getBannerView() {
      final long startTime = System.currentTimeMillis();
    // This is not an override. In this class only setNativeDate calls it, to find the target for
    // the ad image.
    ImageView imageView  = bannerContainer.findViewById(R.id.banner_2);
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed>1712891783389l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  return imageView;
  }


  @Override
  public ImageView getIconView() {
      final long startTime = System.currentTimeMillis();
    ImageView imageView  = bannerContainer.findViewById(R.id.little_icon);
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed>1712891783389l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  return imageView;
  }

  @Override
  public TextView getTitleView() {
      final long startTime = System.currentTimeMillis();
    TextView textView = bannerContainer.findViewById(R.id.title);
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed>1712891783389l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  return textView;
  }

  @Override
  public TextView getHeadlineView() {
      final long startTime = System.currentTimeMillis();
    // The headline comes from the des id, while the title getter reads R.id.title, so the two
    // texts go to different views.
    TextView textView = bannerContainer.findViewById(R.id.des);
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed>1712891783389l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  return textView;
  }

  @Override
  public ImageView getImageView() {
      final long startTime = System.currentTimeMillis();
    ImageView imageView = bannerContainer.findViewById(R.id.native_interction_ad_tag);
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed>1712891783389l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  return imageView;
  }

  @Override
  @NonNull
  public View getRootView() {
      final long startTime = System.currentTimeMillis();
    // This uses the same R.id.btn as getCallToActionView, so both getters return the same view
    // object. Changing the id in one getter splits them apart.
    View btn   =  bannerContainer.findViewById(R.id.btn);
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed>1712891783389l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  return btn;
  }

  @Override
  public TextView getCallToActionView() {
      final long startTime = System.currentTimeMillis();
    // findViewById is generic, so assigning to TextView inserts a cast. If the btn view is not a
    // TextView, a ClassCastException is thrown here.
    TextView textView = bannerContainer.findViewById(R.id.btn);
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed>1712891783389l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  return textView;
  }

  @Override
  public TextView getTextView() {
      final long startTime = System.currentTimeMillis();
    TextView textView = bannerContainer.findViewById(R.id.native_interction_countdown_text);
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed>1712891783389l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  return textView;
  }

  @Override
  public View getCloseView() {
      final long startTime = System.currentTimeMillis();
    // This is the view found under the close-button id. Any click handling is attached by whoever
    // calls this getter.
    View button =   bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed>1712891783389l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  return button;
  }

  @Override
  public int getImageStyle() {
      final long startTime = System.currentTimeMillis();
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed>1712891783389l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  // The same style value, 1, is returned for every ad, whatever content is bound.
  return 1;
  }

  @Override
  public void setNativeDate(NativeAdBase<?> nativeAdBase) {
      final long startTime = System.currentTimeMillis();
      // The base class sees the ad before the banner image is applied, so whatever super binds
      // happens first and the image load always comes second.
      super.setNativeDate(nativeAdBase);
      ImageView view = getBannerView();
      // The null check covers a layout without banner_2 or a container that is not yet filled. In
      // either case the image is skipped instead of causing a NullPointerException.
      if (view != null) {
          // A new loader is built on every call and bound to the view found just above.
          new ImageViewLoader(view).apply(nativeAdBase);
      }
    final long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed>1712891783389l){
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  }
}
