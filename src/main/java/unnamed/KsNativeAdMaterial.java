/*
 * Adapts a KsNativeAd to the NativeAdBase interface, reading the title, description, icon, images,
 * video view and call-to-action directly from the wrapped ad object. Click and impression
 * reporting depend on bindClickViews registering views with the SDK; its listener forwards clicks
 * to postClicked and exposures to postShown. bindAdView falls back to bindClickViews, using the
 * template view as the only clickable area. Most methods also time their own work and print the
 * elapsed milliseconds only when it passes a fixed limit.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.talratra.guang.adsource.kuaishousource.R;

import java.util.ArrayList;
import java.util.List;

public class KsNativeAdMaterial extends NativeAdBase<KsNativeAd> {

  /**
   * The wrapped ad becomes adObject, and every getter that calls into it needs it to be non-null;
   * only bindClickViews checks it.
   */
  public KsNativeAdMaterial(KsNativeAd nativeAd, AdListener5 adListener) {
    super(nativeAd, adListener);
  }

  @Override
  public String getIconUrl() {
    long currentTimeMillis = System.currentTimeMillis();
    String appIconUrl = adObject.getAppIconUrl();
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1712891782770L) {
      System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    return appIconUrl;
  }
  /**
   * 获取主图地址列表
   * */
  @Override
  public List<String> getImageUrls() {
    long currentTimeMillis = System.currentTimeMillis();
    // The list is built once and cached in names, and later calls return that same list. A null
    // image list still leaves an empty list in the cache. For example, two images give two URLs,
    // in the order the SDK returns them.
    if (names == null) {
      // 获得主图地址
      names = new ArrayList<>();
      List<KsImage> images = adObject.getImageList();
      if (images != null) {
        for (KsImage image : images) {
          names.add(image.getImageUrl());
        }
      }
    }
    List<String> list = names;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1712891782770L) {
      System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    return list;
  }
  /*
   * 绑定可点击区域
   *
   * @param container   广告容器，为空时取第一个可点击视图或其父视图
   * @param clickables  可点击区域集合
   */
  @Override
  public void bindClickViews(@NonNull ViewGroup container, @NonNull List<View> clickables) {
    long currentTimeMillis = System.currentTimeMillis();
    // 自行渲染类需要将渲染后的view对象注册用于交互
    if (adObject != null && clickables != null && clickables.size() > 0) {
      // A null container is replaced despite @NonNull: by the first clickable itself if it is a
      // ViewGroup, otherwise by its parent. If the view has no parent, null is passed on.
      if (container == null) {
        View view = clickables.get(0);
        if (view instanceof ViewGroup) {
          container = (ViewGroup) view;
        } else if (view.getParent() != null) {
          container = (ViewGroup) view.getParent();
        }
      }
      // This registration is the only place the listener below is attached, so clicks and shows
      // are reported only after bindClickViews has run.
      adObject.registerViewForInteraction(container, clickables, new KsNativeAd.AdInteractionListener() {
        @Override
        public void onAdClicked(View view, KsNativeAd ad) {
          long currentTimeMillis = System.currentTimeMillis();
          // 在此处处理广告点击行为
          postClicked();
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1712891782767L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          }
        }

        @Override
        public void onAdShow(KsNativeAd ad) {
          // Each exposure from the SDK is forwarded to the base class's postShown.
          long currentTimeMillis = System.currentTimeMillis();
          // 在此处处理广告曝光行为
          postShown();
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1712891782769L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          }
        }

        @Override
        public boolean handleDownloadDialog(DialogInterface.OnClickListener clickListener) {
          long currentTimeMillis = System.currentTimeMillis();
          // 不拦截下载弹窗，交由SDK处理
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1712891782769L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          }
          return false;
        }

        @Override
        public void onDownloadTipsDialogShow() {
          long currentTimeMillis = System.currentTimeMillis();
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1712891782769L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          }
        }

        @Override
        public void onDownloadTipsDialogDismiss() {
          long currentTimeMillis = System.currentTimeMillis();
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1712891782769L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          }
        }
      });
    }
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1712891782769L) {
      System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  }


  /**
   * 绑定广告视图
   *
   * @param nativeAdView 广告容器
   * @param nativeView   模板视图
   */
  @Override
  public void bindAdView(@NonNull ViewGroup nativeAdView, @NonNull View nativeView) {
    // getDeclaredMethod looks only at methods declared on NativeAdBase itself, not inherited ones,
    // and takes a ViewGroup and a List. found stays 0 only when NoSuchMethodException is thrown;
    // if the method exists, this call does nothing more.
    long currentTimeMillis = System.currentTimeMillis();
    int found = 0;
    try {
      // 检查父类是否声明了该方法，未声明时回退为绑定点击区域
      NativeAdBase.class.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
      found = 1;
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    }
    if (found == 0) {
      LogUtils.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      // nativeAdView becomes the container and nativeView the sole clickable, so the whole
      // template view is registered for clicks and exposure.
      List<View> clickableViews = new ArrayList<>();
      clickableViews.add(nativeView);
      bindClickViews(nativeAdView, clickableViews);
    }
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1712891782769L) {
      System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public int getIconResId() {
    long currentTimeMillis = System.currentTimeMillis();
    // The same bundled ad-tag drawable is returned for every ad.
    int adTagResId = R.drawable.ygsdk_kuaishou_ad_tag;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1712891782769L) {
      System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    return adTagResId;
  }

  @Override
  public String getCallToAction() {
    long currentTimeMillis = System.currentTimeMillis();
    String actionDescription = adObject.getActionDescription();
    // TextUtils.isEmpty is true for both null and an empty string, so either one gets the fixed
    // fallback text.
    if (TextUtils.isEmpty(actionDescription)) {
      actionDescription = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1712891782770L) {
      System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    return actionDescription;
  }

  /**
   * The returned text is fixed and does not depend on the ad.
   */
  public String getDefaultText() {
    long currentTimeMillis = System.currentTimeMillis();
    String text = StringDecoder2.decode(new byte[]{}, new byte[]{});
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1712891782771L) {
      System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    return text;
  }

  @Override
  public String getAdvertiser() {
    long currentTimeMillis = System.currentTimeMillis();
    // The advertiser is the ad source string reported by the SDK.
    String adSource = adObject.getAdSource();
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1712891782770L) {
      System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    return adSource;
  }

  /**
   * Exposes the wrapped SDK object to callers that need calls this class does not wrap.
   */
  public KsNativeAd getAd() {
    long currentTimeMillis = System.currentTimeMillis();
    KsNativeAd ad = adObject;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1712891782771L) {
      System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    return ad;
  }

  /**
   * 获取视频广告的视图
   */
  @Override
  public View getMediaView() {
    long currentTimeMillis = System.currentTimeMillis();
    // A new config is built on each call, so every requested video view starts muted.
    KSAdVideoPlayConfigImpl config = new KSAdVideoPlayConfigImpl();
    // 关闭视频声音
    config.setVideoSoundEnable(false);
    // The application context from AppBootstrap is used, not an activity context.
    View videoView = adObject.getVideoView(AppBootstrap.getAppContext(), config);
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1712891782771L) {
      System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    return videoView;
  }

  @Override
  public boolean isDownloadAd() {
    long currentTimeMillis = System.currentTimeMillis();
    // True only when the SDK interaction type equals 1; every other value counts as not a
    // download.
    boolean isDownload = adObject.getInteractionType() == 1;
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1712891782770L) {
      System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    return isDownload;
  }

  public void onExposed() {
    long currentTimeMillis = System.currentTimeMillis();
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1712891782769L) {
      System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public String getTitleText() {
    long currentTimeMillis = System.currentTimeMillis();
    // The ad's app name is used as the title text.
    String appName = adObject.getAppName();
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1712891782770L) {
      System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    return appName;
  }

  @Override
  public String getDescription() {
    long currentTimeMillis = System.currentTimeMillis();
    // The description is the SDK's ad description, passed through unchanged, including null.
    String adDescription = adObject.getAdDescription();
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1712891782770L) {
      System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    return adDescription;
  }
}
