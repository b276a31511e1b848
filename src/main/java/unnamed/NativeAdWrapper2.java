/*
 * Adapts one unified native ad from the ad SDK to NativeAdBase, so the host app reads title, icon,
 * images, app name and description through one interface. bindClickViews does the wiring. It finds
 * or creates a NativeAdContainer above the host layout and binds click views to it. It registers
 * an event listener that turns clicks and exposures into postClicked and postShown and reports
 * errors through EventReporter6. It binds video only when getMediaView has already created a
 * MediaView, so getMediaView must run first. The source, position and trace ids are stored only to
 * tag those error reports.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The type argument fixes the inherited adObject to the SDK's NativeUnifiedADData. The inherited
 * names field caches image URLs for getImageUrls.
 */
public class NativeAdWrapper2 extends NativeAdBase<NativeUnifiedADData> {

    /**
     * Side length of the blank proxy click view made in bindClickViews. It is 15 passed through
     * FloatConverter.dpToPx, computed once when the class loads.
     */
    private static final int CLICK_VIEW_SIZE = FloatConverter.dpToPx(15f);

    /**
     * Null when the shorter constructor is used. bindClickViews then builds a default option the
     * first time it binds video and keeps it for later calls.
     */
    private VideoOption videoOption;
    /**
     * Set only by getMediaView, and only for pattern type 2. bindClickViews checks it for null to
     * decide whether to bind video.
     */
    private MediaView mediaView;

    /**
     * Slot identifiers passed with every ad error that onADError reports to EventReporter6.
     */
    private final String sourceId;
    private final String positionId;
    private final String traceId;

    /**
     * Passes a null video option on, so a default is built later, only if video is bound.
     */
    public NativeAdWrapper2(NativeUnifiedADData ad, String sourceId, String positionId, String traceId, AdListener5 adListener) {
        this(ad, null, sourceId, positionId, traceId, adListener);
    }

    public NativeAdWrapper2(NativeUnifiedADData ad, VideoOption videoOption, String sourceId, String positionId, String traceId, AdListener5 adListener) {
        super(ad, adListener);
        this.sourceId = sourceId;
        this.positionId = positionId;
        this.traceId = traceId;
        this.videoOption = videoOption;
    }

    /**
     * Static accessor used by the anonymous listener in bindClickViews. The time taken is measured
     * around the read and printed with a decoded text only when it passes the fixed threshold. The
     * same pattern wraps each method in this class.
     */
    public static String traceIdOf(NativeAdWrapper2 ad) {
        long ms = System.currentTimeMillis();
        String ret = ad.traceId;
        ms = System.currentTimeMillis() - ms;
        if (ms > 1712891782935L) {
            System.out.println(ms+StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return ret;
    }

    public static String positionIdOf(NativeAdWrapper2 ad) {
        long ms = System.currentTimeMillis();
        String ret = ad.positionId;
        ms = System.currentTimeMillis() - ms;
        if (ms > 1712891782935L) {
            System.out.println(ms+StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return ret;
    }

    public static String sourceIdOf(NativeAdWrapper2 ad) {
        long ms = System.currentTimeMillis();
        String ret = ad.sourceId;
        ms = System.currentTimeMillis() - ms;
        if (ms > 1712891782935L) {
            System.out.println(ms+StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return ret;
    }

    /**
     * Searches upward for a NativeAdContainer, starting at the parent of the given layout, so
     * parent itself is never tested. The loop runs for i from 0 to 5, testing at most six
     * ancestors. For example, a container that is parent's grandparent is found at i = 1. The
     * search returns null if it reaches a null parent or goes past the sixth level.
     */
    private NativeAdContainer findNativeAdContainer(ViewGroup parent) {
        long ms = System.currentTimeMillis();
        ViewParent viewParent = parent.getParent();
        final int maxLevel = 5;
        for (int i = 0; i <= maxLevel; i++) {
            if (viewParent instanceof NativeAdContainer) {
                NativeAdContainer ret = (NativeAdContainer) viewParent;
                ms = System.currentTimeMillis() - ms;
                if (ms > 1712891782935L) {
                    System.out.println(ms+StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return ret;
            } else if (viewParent != null) {
                viewParent = viewParent.getParent();
            } else {
                break;
            }
        }
        ms = System.currentTimeMillis() - ms;
        if (ms > 1712891782935L) {
            System.out.println(ms+StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return null;
    }

    @Override
    public String getIconUrl() {
        long ms = System.currentTimeMillis();
        String ret = adObject.getIconUrl();
        ms = System.currentTimeMillis() - ms;
        if (ms > 1712891782935L) {
            System.out.println(ms+StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return ret;
    }

    @Override
    public List<String> getImageUrls() {
        long ms = System.currentTimeMillis();
        // The list is built once and cached in names, so later calls return the same mutable list.
        if (names == null) {
            names = new ArrayList<>();
            List<String> imgList = adObject.getImgList();
            // The multi-image list is preferred. Otherwise the list gets the single image URL,
            // whatever getImgUrl returns, making a one-element list.
            if (imgList != null && !imgList.isEmpty()) {
                names.addAll(imgList);
            } else {
                names.add(adObject.getImgUrl());
            }
        }
        List<String> ret = names;
        ms = System.currentTimeMillis() - ms;
        if (ms > 1712891782935L) {
            System.out.println(ms+StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return ret;
    }

    @Override
    public void bindClickViews(@NonNull ViewGroup parent, @NonNull List<View> clickViewList) {
        long ms = System.currentTimeMillis();
        // A null parent or an empty list returns early, so nothing is bound and no event listener
        // is set.
        if (parent == null || clickViewList == null || clickViewList.size() == 0) {
            ms = System.currentTimeMillis() - ms;
            if (ms > 1712891782935L) {
                System.out.println(ms+StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        Context context = parent.getContext();
        NativeAdContainer container = findNativeAdContainer(parent);
        List<View> viewList = clickViewList;
        // With no container above, a new one is added to parent at -1 by -1, which is MATCH_PARENT
        // for both sides. A 15dp blank view inside it becomes the only view handed to the SDK. A
        // tap on the first host view replaces that view's click listener: the tap calls
        // performClick on the blank view and is tracked for analytics. Any other host views in the
        // list are left unbound in this case.
        if (container == null) {
            container = new NativeAdContainer(context);
            parent.addView(container, -1, -1);
            View clickView = new View(context);
            viewList = new ArrayList<>();
            viewList.add(clickView);
            container.addView(clickView, CLICK_VIEW_SIZE, CLICK_VIEW_SIZE);
            clickViewList.get(0)
                    .setOnClickListener(v -> {
                        long ms2 = System.currentTimeMillis();
                        clickView.performClick();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        ms2 = System.currentTimeMillis() - ms2;
                        if (ms2 > 1712891782935L) {
                            System.out.println(ms2+StringDecoder2.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    });
        }
        // Logs the size of the host list, which can differ from viewList. In the created-container
        // case viewList always holds one view.
        LogUtils.info(null, StringDecoder2.decode(new byte[]{},
                new byte[]{}) + clickViewList.size());
        // Registers viewList as the clickable views inside container. The third argument, which
        // sets layout parameters, is null.
        adObject.bindAdToView(context, container, null, viewList);
        // The event listener is set again on each bindClickViews call and replaces the one set
        // before.
        adObject.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADClicked() {
                long ms2 = System.currentTimeMillis();
                // Forwards the SDK click to the inherited postClicked, which notifies the base
                // listener path.
                NativeAdWrapper2.this.postClicked();
                ms2 = System.currentTimeMillis() - ms2;
                if (ms2 > 1712891782934L) {
                    System.out.println(ms2+StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onADError(AdError adError) {
                long ms2 = System.currentTimeMillis();
                // Builds the error text as code, decoded separator, then message. It is reported
                // with type 1 and this ad's three slot ids.
                String desc = adError.getErrorCode() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + adError.getErrorMsg();
                EventReporter6.getInstance(AppBootstrap.getAppContext()).reportAdSlotInfo(1, sourceIdOf(NativeAdWrapper2.this), positionIdOf(NativeAdWrapper2.this), traceIdOf(NativeAdWrapper2.this), desc);
                ms2 = System.currentTimeMillis() - ms2;
                if (ms2 > 1712891782934L) {
                    System.out.println(ms2+StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onADExposed() {
                long ms2 = System.currentTimeMillis();
                // Exposure reported by the SDK is forwarded as postShown.
                NativeAdWrapper2.this.postShown();
                ms2 = System.currentTimeMillis() - ms2;
                if (ms2 > 1712891782934L) {
                    System.out.println(ms2+StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onADStatusChanged() {
                long ms2 = System.currentTimeMillis();
                ms2 = System.currentTimeMillis() - ms2;
                if (ms2 > 1712891782934L) {
                    System.out.println(ms2+StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        });
        // Video is bound only if getMediaView was called earlier for a type 2 ad. Otherwise a
        // video ad still binds clicks but shows no media.
        if (mediaView != null) {
            if (videoOption == null) {
                videoOption =
                        new VideoOption.Builder().build();
            }
            // The media listener's callbacks only measure and print time, so video state does not
            // reach the base class.
            adObject.bindMediaView(mediaView,
                    videoOption,
                    new NativeADMediaListener() {
                        @Override
                        public void onVideoLoading() {
                            long ms2 = System.currentTimeMillis();
                            ms2 = System.currentTimeMillis() - ms2;
                            if (ms2 > 1712891782934L) {
                                System.out.println(ms2+StringDecoder2.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoReady() {
                            long ms2 = System.currentTimeMillis();
                            ms2 = System.currentTimeMillis() - ms2;
                            if (ms2 > 1712891782934L) {
                                System.out.println(ms2+StringDecoder2.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoStart() {
                            long ms2 = System.currentTimeMillis();
                            ms2 = System.currentTimeMillis() - ms2;
                            if (ms2 > 1712891782934L) {
                                System.out.println(ms2+StringDecoder2.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPause() {
                            long ms2 = System.currentTimeMillis();
                            ms2 = System.currentTimeMillis() - ms2;
                            if (ms2 > 1712891782934L) {
                                System.out.println(ms2+StringDecoder2.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoResume() {
                            long ms2 = System.currentTimeMillis();
                            ms2 = System.currentTimeMillis() - ms2;
                            if (ms2 > 1712891782934L) {
                                System.out.println(ms2+StringDecoder2.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoCompleted() {
                            long ms2 = System.currentTimeMillis();
                            ms2 = System.currentTimeMillis() - ms2;
                            if (ms2 > 1712891782934L) {
                                System.out.println(ms2+StringDecoder2.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoError(AdError adError) {
                            long ms2 = System.currentTimeMillis();
                            ms2 = System.currentTimeMillis() - ms2;
                            if (ms2 > 1712891782934L) {
                                System.out.println(ms2+StringDecoder2.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoInit() {
                            long ms2 = System.currentTimeMillis();
                            ms2 = System.currentTimeMillis() - ms2;
                            if (ms2 > 1712891782934L) {
                                System.out.println(ms2+StringDecoder2.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoLoaded(int i) {
                            long ms2 = System.currentTimeMillis();
                            ms2 = System.currentTimeMillis() - ms2;
                            if (ms2 > 1712891782934L) {
                                System.out.println(ms2+StringDecoder2.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoStop() {
                            long ms2 = System.currentTimeMillis();
                            ms2 = System.currentTimeMillis() - ms2;
                            if (ms2 > 1712891782934L) {
                                System.out.println(ms2+StringDecoder2.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoClicked() {
                            long ms2 = System.currentTimeMillis();
                            ms2 = System.currentTimeMillis() - ms2;
                            if (ms2 > 1712891782934L) {
                                System.out.println(ms2+StringDecoder2.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }
                    });
        }
        ms = System.currentTimeMillis() - ms;
        if (ms > 1712891782935L) {
            System.out.println(ms+StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void bindAdView(@NonNull ViewGroup parent, @NonNull View view) {
        long ms = System.currentTimeMillis();
        // Checks by reflection whether NativeAdBase itself declares a method, named by a decoded
        // text, that takes a ViewGroup and a List. getDeclaredMethod does not see inherited
        // methods.
        boolean methodFound = false;
        try {
            NativeAdBase.class.getDeclaredMethod(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), ViewGroup.class, List.class);
            methodFound = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // If the method is found, this call binds nothing. If it is missing, the stack trace is
        // printed and the single view is passed to bindClickViews as a one-element list.
        if (!methodFound) {
            LogUtils.warn(null, StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            List<View> additionViewList = new ArrayList<>();
            additionViewList.add(view);
            bindClickViews(parent, additionViewList);
        }
        ms = System.currentTimeMillis() - ms;
        if (ms > 1712891782935L) {
            System.out.println(ms+StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public int getIconResId() {
        long ms = System.currentTimeMillis();
        ms = System.currentTimeMillis() - ms;
        if (ms > 1712891782935L) {
            System.out.println(ms+StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        // Returns 0 because this ad type has no local icon resource. Callers rely on getIconUrl
        // instead.
        return 0;
    }

    @Override
    public String getDescription() {
        long ms = System.currentTimeMillis();
        // The description is a fixed decoded text, not the ad's own. getPositionDesc returns the
        // ad's desc.
        String ret = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        ms = System.currentTimeMillis() - ms;
        if (ms > 1712891782935L) {
            System.out.println(ms+StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return ret;
    }

    @Override
    public String getCallToAction() {
        long ms = System.currentTimeMillis();
        // The call-to-action label is a fixed decoded text, the same for every ad of this type.
        String ret = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        ms = System.currentTimeMillis() - ms;
        if (ms > 1712891782935L) {
            System.out.println(ms+StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return ret;
    }

    @Override
    public String getTitleText() {
        long ms = System.currentTimeMillis();
        String ret = adObject.getTitle();
        ms = System.currentTimeMillis() - ms;
        if (ms > 1712891782935L) {
            System.out.println(ms+StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return ret;
    }

    @Override
    public View getMediaView() {
        long ms = System.currentTimeMillis();
        // A MediaView is created only when getAdPatternType returns 2. It is built once from the
        // application context and reused. Every other type gets null.
        if (adObject.getAdPatternType() == 2) {
            if (mediaView == null) {
                mediaView = new MediaView(AppBootstrap.getAppContext());
            }
            View ret = mediaView;
            ms = System.currentTimeMillis() - ms;
            if (ms > 1712891782935L) {
                System.out.println(ms+StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return ret;
        }
        ms = System.currentTimeMillis() - ms;
        if (ms > 1712891782935L) {
            System.out.println(ms+StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return null;
    }

    @Override
    public boolean isDownloadAd() {
        long ms = System.currentTimeMillis();
        // Reports whether the SDK marks this ad as an app ad.
        boolean ret = adObject.isAppAd();
        ms = System.currentTimeMillis() - ms;
        if (ms > 1712891782935L) {
            System.out.println(ms+StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return ret;
    }

    /**
     * Any exception from the SDK's destroy is swallowed so teardown goes on. The adObject
     * reference is kept.
     */
    public void destroy2() {
        long ms = System.currentTimeMillis();
        if (adObject != null) {
            try {
                adObject.destroy();
            } catch (Exception e) {
            }
        }
        ms = System.currentTimeMillis() - ms;
        if (ms > 1712891782935L) {
            System.out.println(ms+StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public String getAppName2() {
        long ms = System.currentTimeMillis();
        // The app name comes from the ad's app info. If that info is null or its name is empty,
        // the ad title is used instead.
        if (adObject.getAppMiitInfo() == null || TextUtils.isEmpty(adObject.getAppMiitInfo().getAppName())) {
            String ret = adObject.getTitle();
            ms = System.currentTimeMillis() - ms;
            if (ms > 1712891782935L) {
                System.out.println(ms+StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return ret;
        }
        String ret = adObject.getAppMiitInfo().getAppName();
        ms = System.currentTimeMillis() - ms;
        if (ms > 1712891782935L) {
            System.out.println(ms+StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return ret;
    }

    public String getPositionDesc() {
        long ms = System.currentTimeMillis();
        // Returns the ad's own description text, unlike getDescription, which returns a fixed
        // text.
        String ret = adObject.getDesc();
        ms = System.currentTimeMillis() - ms;
        if (ms > 1712891782935L) {
            System.out.println(ms+StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return ret;
    }
}
