package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdBannerView extends NativeAdView {


    public NativeAdBannerView(Context context, ViewGroup root) {
        super(context, root);
    }

    @Override
    public TextView getHeadlineView() {
        long startMillis = System.currentTimeMillis();
        final TextView view = bannerContainer.findViewById(R.id.news_info);
        long usedMillis = System.currentTimeMillis() - startMillis;
        if (usedMillis > 1712891783397L){
            String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(usedMillis+label);
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long startMillis = System.currentTimeMillis();
        final TextView view = bannerContainer.findViewById(R.id.news_title);
        long usedMillis = System.currentTimeMillis() - startMillis;
        if (usedMillis > 1712891783397L){
            String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(usedMillis+label);
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long startMillis = System.currentTimeMillis();
        final ImageView view = bannerContainer.findViewById(R.id.ad_tag);
        long usedMillis = System.currentTimeMillis() - startMillis;
        if (usedMillis > 1712891783397L){
            String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(usedMillis+label);
        }
        return view;
    }

    @Override
    @NonNull
    public View getRootView() {
        long startMillis = System.currentTimeMillis();
        final View view = getHeadlineView();
        long usedMillis = System.currentTimeMillis() - startMillis;
        if (usedMillis > 1712891783397L){
            String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(usedMillis+label);
        }
        return view;
    }

    public ImageView getAdImageView() {
        long startMillis = System.currentTimeMillis();
        long usedMillis = System.currentTimeMillis() - startMillis;
        if (usedMillis > 1712891783397L){
            String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(usedMillis+label);
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startMillis = System.currentTimeMillis();
        final ViewGroup viewGroup = bannerContainer.findViewById(R.id.news_single_img);
        long usedMillis = System.currentTimeMillis() - startMillis;
        if (usedMillis > 1712891783397L){
            String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(usedMillis+label);
        }
        return viewGroup;
    }

    public TextView getTextStub() {
        long startMillis = System.currentTimeMillis();
        long usedMillis = System.currentTimeMillis() - startMillis;
        if (usedMillis > 1712891783397L){
            String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(usedMillis+label);
        }
        return null;
    }

    @Override
    public void setupCloseButton() {
        long startMillis = System.currentTimeMillis();
        setListener(new ImageBannerLoader(getBannerContainer()));
        long usedMillis = System.currentTimeMillis() - startMillis;
        if (usedMillis > 1712891783397L){
            String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(usedMillis+label);
        }
    }

    @Override
    public View getCloseView() {
        long startMillis = System.currentTimeMillis();
        final View view = bannerContainer.findViewById(R.id.close_btn);
        long usedMillis = System.currentTimeMillis() - startMillis;
        if (usedMillis > 1712891783397L){
            String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(usedMillis+label);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long startMillis = System.currentTimeMillis();
        final int native_ad_style_3 = R.layout.yg_sdk_native_ad_style_3;
        long usedMillis = System.currentTimeMillis() - startMillis;
        if (usedMillis > 1712891783397L){
            String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(usedMillis+label);
        }
        return native_ad_style_3;
    }
}
