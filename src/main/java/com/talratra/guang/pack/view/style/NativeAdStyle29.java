/*
 * Binds the style-29 layout to NativeAdView. Each getter looks its view up by id in
 * bannerContainer on every call, and the four setters write download details straight into their
 * text views. The call-to-action button doubles as the root view, and the image frame is both the
 * banner container and the view handed to the ImageBannerLoader set as listener.
 */
package com.talratra.guang.pack.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talratra.guang.R;

import unnamed.ImageBannerLoader;
import unnamed.NativeAdView;

/**
 * 样式29：下载类广告，带应用版本、开发者与隐私协议信息
 */
public class NativeAdStyle29 extends NativeAdView {

    public NativeAdStyle29(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_29;
    }

    /**
     * The setters need the layout already inflated into bannerContainer; each one looks its view
     * up again instead of caching it.
     */
    public void setVersionName(String versionName) {
        ((TextView) bannerContainer.findViewById(R.id.tv_version_name)).setText(versionName);
    }

    public void setAuthorName(String authorName) {
        ((TextView) bannerContainer.findViewById(R.id.tv_author_name)).setText(authorName);
    }

    public void setPrivacyAgreement(String privacyAgreement) {
        ((TextView) bannerContainer.findViewById(R.id.tv_privacy_agreement)).setText(privacyAgreement);
    }

    public void setPermissionsUrl(String permissionsUrl) {
        ((TextView) bannerContainer.findViewById(R.id.tv_permissions_url)).setText(permissionsUrl);
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.tv_ad_title);
    }

    @Override
    public TextView getHeadlineView() {
        return bannerContainer.findViewById(R.id.tv_ad_desc);
    }

    @Override
    public ImageView getIconView() {
        return bannerContainer.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public ImageView getImageView() {
        return bannerContainer.findViewById(R.id.iv_tag);
    }

    @Override
    public TextView getCallToActionView() {
        return bannerContainer.findViewById(R.id.tv_ad_btn);
    }

    /**
     * Returns the button rather than the whole layout, so whatever NativeAdView does with its root
     * view applies to the button alone.
     */
    @Override
    public View getRootView() {
        return getCallToActionView();
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.fl_ad_img);
    }

    @Override
    public void setupCloseButton() {
        // The loader receives the image frame from getBannerContainer, not the whole
        // bannerContainer.
        setListener(new ImageBannerLoader(getBannerContainer()));
    }

    @Override
    public View getCloseView() {
        return bannerContainer.findViewById(R.id.close_btn);
    }
}
