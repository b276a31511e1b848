// Stand-in for the Kuaishou ad SDK's KsNativeAd: the material of a self-drawn ad made from the request; the
// registered container reports the show once, when first on screen, a tap on a click view reports a click.
package com.kwad.sdk.api;

import adstubs.AdStubs;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;

import java.util.Collections;
import java.util.List;

public class KsNativeAd extends KsBaseAd {
    /** Interaction type of an ad that opens a page (1 would be an app download). */
    static final int INTERACTION_PAGE = 2;

    private boolean exposed;

    KsNativeAd(KsScene scene, int index) {
        super(scene, index);
    }

    public String getAppIconUrl() {
        return "drawable://" + android.R.drawable.sym_def_app_icon;
    }

    public List<KsImage> getImageList() {
        return Collections.singletonList(new KsImage("drawable://" + android.R.drawable.ic_menu_gallery));
    }

    /** The button's word for an ad that opens a page. */
    public String getActionDescription() {
        return "Open";
    }

    public String getAdSource() {
        return "Kuaishou";
    }

    public String getAppName() {
        return word("ad");
    }

    public String getAdDescription() {
        return word("native");
    }

    public int getInteractionType() {
        return INTERACTION_PAGE;
    }

    public View getVideoView(Context context, KSAdVideoPlayConfigImpl config) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(Color.DKGRAY);
        return view;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                                           AdInteractionListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
        }
        AdStubs.onAttached(container, () -> {
            if (!exposed) {
                exposed = true;
                listener.onAdShow(this);
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
