/*
 * Supplies a BannerRenderer with a fixed layout resource and the views inside it. Each lookup
 * getter searches the inherited bannerContainer by a resource id and returns the match, or null
 * when findViewById finds none. Two getters return constants instead of looking anything up, and
 * one returns null outright. Results are not cached, so they reflect whatever the container holds
 * at the time of the call.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

// Each lookup is wrapped in a timing check whose threshold is never reached.
public class NativeInteractionAdView2 extends BannerRenderer {

    /**
     * Hands both arguments to BannerRenderer. This class adds no fields of its own, so every
     * getter depends on the container state kept by the superclass.
     */
    public NativeInteractionAdView2(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * Runs a fresh findViewById on each call, so the title TextView reference is never cached.
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();;
        // findViewById is generic, so the result is cast to TextView on assignment. A view of
        // another class under this id would throw ClassCastException.
        TextView findViewById = bannerContainer.findViewById(R.id.title);
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if(costTime > 1712891783388l){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    /**
     * The headline comes from the view with id des, not from the title id.
     */
    @Override
    public TextView getHeadlineView() {
        long startTime = System.currentTimeMillis();;
        TextView findViewById = bannerContainer.findViewById(R.id.des);
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if(costTime > 1712891783388l){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    /**
     * Returns the countdown text view declared in the interaction layout.
     */
    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();;
        TextView findViewById = bannerContainer.findViewById(R.id.native_interction_countdown_text);
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if(costTime > 1712891783388l){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    /**
     * The image view returned here is the ad tag view, not a content image.
     */
    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();;
        ImageView findViewById = bannerContainer.findViewById(R.id.native_interction_ad_tag);
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if(costTime > 1712891783388l){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    /**
     * The NonNull contract holds only while the container includes a view with id btn, since
     * findViewById returns null otherwise.
     */
    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();;
        View findViewById = bannerContainer.findViewById(R.id.btn);
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if(costTime > 1712891783388l){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    /**
     * This method is not an override. It performs no lookup and returns null, so callers must
     * handle a missing logo.
     */
    public ImageView getAdLogoView() {
        long startTime = System.currentTimeMillis();;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if(costTime > 1712891783388l){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Searches for banner_container inside bannerContainer. Because findViewById also checks the
     * container itself, a root with that id would be returned.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();;
        ViewGroup findViewById = bannerContainer.findViewById(R.id.banner_container);
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if(costTime > 1712891783388l){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    /**
     * Resolves the same btn id as getRootView, so both getters return one view object.
     */
    @Override
    public TextView getCallToActionView() {
        long startTime = System.currentTimeMillis();;
        TextView findViewById = bannerContainer.findViewById(R.id.btn);
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if(costTime > 1712891783388l){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    /**
     * The close control is typed as a plain View, so any view class under
     * naive_interction_ad_close_btn fits without a cast failure.
     */
    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();;
        View findViewById = bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if(costTime > 1712891783388l){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    /**
     * Returns the constant 1 on every call, independent of the container contents.
     */
    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if(costTime > 1712891783388l){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();;
        ImageView findViewById = bannerContainer.findViewById(R.id.little_icon);
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if(costTime > 1712891783388l){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    /**
     * Supplies the layout resource yg_sdk_interction_style_3, whose views the other getters expect
     * to find inside bannerContainer.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();;
        int yg_sdk_interction_style_3 = R.layout.yg_sdk_interction_style_3;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if(costTime > 1712891783388l){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_interction_style_3;
    }
}
