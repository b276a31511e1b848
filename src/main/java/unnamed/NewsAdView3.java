/*
 * Binds a native ad to the single-image news layout: getLayoutId names the layout resource, and
 * the view getters look up children of the inherited bannerContainer by id. Only the container and
 * the title view are found; the icon, description, headline, CTA and image getters return null.
 * getRootView and setupCloseButton both go through getBannerContainer, so each call repeats that
 * lookup. Every method wraps its work in the same elapsed-time check that prints only above a
 * fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * Native ad view using the news single-image layout.
 */
public class NewsAdView3 extends NativeAdView {

	/**
	 * Passes both arguments straight to NativeAdView; no state of this class is set here.
	 */
	public NewsAdView3(Context context, ViewGroup parent) {
		super(context, parent);
	}

	@Override
	public int getLayoutId() {
		long startTime = System.currentTimeMillis();
		int resId = R.layout.yg_sdk_native_ad_style_13;
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783393L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return resId;
	}

	@Override
	public ViewGroup getBannerContainer() {
		long startTime = System.currentTimeMillis();
		// Searches inside bannerContainer, so the layout from getLayoutId must already be in that
		// container, or this returns null.
		ViewGroup viewGroup = bannerContainer.findViewById(R.id.news_single_img);
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783393L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return viewGroup;
	}

	@Override
	public ImageView getIconView() {
		long startTime = System.currentTimeMillis();
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783392L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		// This layout has no icon; the null is the method's fixed result, not a failed lookup.
		return null;
	}

	@Override
	public TextView getTitleView()  {
		long startTime = System.currentTimeMillis();
		// The only text view this layout supplies, found by id inside bannerContainer.
		TextView textView = bannerContainer.findViewById(R.id.news_title);
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783392L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return textView;
	}

	@Override
	public TextView getDescriptionView() {
		long startTime = System.currentTimeMillis();
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783392L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return null;
	}

	@Override
	public TextView getHeadlineView()  {
		long startTime = System.currentTimeMillis();
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783393L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return null;
	}

	public View getCtaView() {
		long startTime = System.currentTimeMillis();
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783393L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return null;
	}

	@Override
	@NonNull
	public View getRootView() {
		long startTime = System.currentTimeMillis();
		// The local shadows the inherited bannerContainer field; what is returned is the inner
		// view found by getBannerContainer, not the field itself.
		ViewGroup bannerContainer = getBannerContainer();
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783393L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return bannerContainer;
	}

	@Override
	public ImageView getImageView()  {
		long startTime = System.currentTimeMillis();
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783393L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return null;
	}

	@Override
	public void setupCloseButton() {
		long startTime = System.currentTimeMillis();
		// The listener is an ImageBannerLoader built on the same container that getRootView
		// returns.
		setListener(new ImageBannerLoader(getBannerContainer()));
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783393L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}


}
