/*
 * Extends the native banner so that, once ad data is set, a close view is shown and wired to a
 * close handler. The handler removes the banner container from the view tree, and also its parent
 * when the parent's class name matches one of four names. It then tells the ad's callback the ad
 * was closed and records the click for analytics. The close view only acts after setNativeDate has
 * attached the handler, and the handler uses the ad data captured at that call.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class NativeAdView extends NativeAdBanner {

    public NativeAdView(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);

    }

    @Override
    public void setNativeDate(NativeAdBase<?> nativeDate) {
        long sqStart = System.currentTimeMillis();
        super.setNativeDate(nativeDate);
        View closeView = getCloseView();
        // With null data or no close view, the close view keeps its current state and no handler
        // is attached.
        if (nativeDate != null && closeView != null) {
            closeView.setVisibility(View.VISIBLE);
            // The lambda captures this call's nativeDate, so a later setNativeDate replaces both
            // the listener and the data it closes.
            closeView.setOnClickListener(view -> handleAdClick(nativeDate, view));
        }
        long sqDiff = System.currentTimeMillis() - sqStart;
        if (sqDiff > 1712891783383L) {
            System.out.println(sqDiff + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @SensorsDataInstrumented
    private void handleAdClick(NativeAdBase<?> nativeDate, View v) {
        long sqStart = System.currentTimeMillis();
        // The parent is null when the container is not attached; then only the container itself is
        // removed.
        ViewGroup renderWrapper = (ViewGroup) bannerContainer.getParent();
        if (renderWrapper != null) {
            try {
                String className = renderWrapper.getClass().getName();
                // equals on the full class name matches only these exact classes; a subclass of a
                // matching wrapper is left in place.
                if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(className) ||
                        StringDecoder.decode(new byte[] {}, new byte[] {}).equals(className) ||
                        StringDecoder.decode(new byte[] {}, new byte[] {}).equals(className) ||
                        StringDecoder.decode(new byte[] {}, new byte[] {}).equals(className)) {
                    ViewUtils.remove(renderWrapper);
                }
            } catch (Exception err) {
            }

        }

        // Exceptions from either removal are swallowed so the close callback and click tracking
        // below still run.
        try {
            ViewUtils.remove(bannerContainer);

        } catch (Exception err) {
        }
        // nativeDate cannot be null here, because the listener is only attached for non-null data.
        AdListener5 listener = nativeDate.getCallback();
        if (listener != null) listener.onAdClosed();    // 广告点击关闭
        // Sends the click to Sensors Data auto-tracking by hand; the annotation above marks this
        // method as already instrumented.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long sqDiff = System.currentTimeMillis() - sqStart;
        if (sqDiff > 1712891783383L) {
            System.out.println(sqDiff + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
