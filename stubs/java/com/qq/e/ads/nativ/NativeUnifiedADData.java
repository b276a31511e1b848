// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e: loads nothing from outside.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.pi.StandInAD;

import java.util.Collections;
import java.util.List;

/**
 * A self-drawn ad's material made from the placement. Bound to its container, it reports its exposure (once), and a tap on
 * a click view reports the click.
 */
public class NativeUnifiedADData extends StandInAD {
    public static final int PATTERN_IMAGE = 1;
    public static final int PATTERN_VIDEO = 2;

    private NativeADEventListener eventListener;
    private NativeAdContainer boundContainer;
    private boolean destroyed;
    private boolean exposed;

    NativeUnifiedADData(String posId, String token) {
        super(posId, token);
    }

    public String getDesc() {
        return "Stand-in ad of placement " + posId;
    }

    public String getIconUrl() {
        return "drawable://" + android.R.drawable.sym_def_app_icon;
    }

    public String getImgUrl() {
        return "drawable://" + android.R.drawable.ic_menu_gallery;
    }

    public List<String> getImgList() {
        return Collections.singletonList(getImgUrl());
    }

    public int getAdPatternType() {
        return PATTERN_IMAGE;
    }

    public boolean isAppAd() {
        return false;
    }

    public NativeUnifiedADAppMiitInfo getAppMiitInfo() {
        return null;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        eventListener = listener;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
                             List<View> clickViews) {
        boundContainer = container;
        for (View view : clickViews) {
            view.setOnClickListener(v -> {
                if (eventListener != null) {
                    eventListener.onADClicked();
                }
            });
        }
        post(() -> {
            // an ad is exposed once, however often it is bound
            if (eventListener != null && !destroyed && !exposed) {
                exposed = true;
                eventListener.onADExposed();
            }
        });
    }

    /** The container the ad was last bound to, or null. */
    public NativeAdContainer getBoundContainer() {
        return boundContainer;
    }

    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
        post(() -> {
            listener.onVideoInit();
            listener.onVideoLoaded(0);
            listener.onVideoReady();
            listener.onVideoStart();
        });
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        boundContainer = null;
    }
}
