/*
 * Carries one ad request from the app as plain mutable fields, each with a getter and setter that
 * only assign or return the field, with no checks on the values. The position id goes by several
 * names (ad unit, unit, ad id, page name), and all of them read or write the single positionId
 * field, so whichever setter runs last decides the position. The context falls back to the
 * activity when no context was set first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/** What the app asks for: the ad position and where and how to show the ad. */
public class AdRequest {
    private Context context;
    private Activity activity;
    private String positionId;
    private ViewGroup container;
    private ViewGroup bannerContainer;
    private boolean preload;
    /**
     * Starts true, so a request counts as enabled unless setEnabled(false) is called.
     */
    private boolean enabled = true;
    private String tag;
    private String label;
    private String value;
    private AdListenerAdapter adListener;
    private AdRenderFactory rendererFactory;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        // Fills the context only while it is still null, so call order matters: setContext(app)
        // then setActivity(a) keeps app, while setActivity(a) then setContext(app) ends with app
        // replacing a.
        if (context == null) {
            context = activity;
        }
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    /** The app's ad unit is the SDK's ad position. */
    public String getAdUnitId() {
        return positionId;
    }

    public void setAdUnitId(String adUnitId) {
        // Writes the same field as setPositionId and setPageName; setUnitId and setAdId route here
        // too.
        this.positionId = adUnitId;
    }

    public void setUnitId(String unitId) {
        setAdUnitId(unitId);
    }

    public void setAdId(String adId) {
        setAdUnitId(adId);
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public boolean isPreload() {
        return preload;
    }

    public void setPreload(boolean preload) {
        this.preload = preload;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** A page names the ad position it asks for. */
    public String getPageName() {
        return positionId;
    }

    public void setPageName(String pageName) {
        // Replaces any ad unit or position id set earlier, since they share one field.
        this.positionId = pageName;
    }

    public AdRenderFactory getRendererFactory() {
        return rendererFactory;
    }

    public void setRendererFactory(AdRenderFactory rendererFactory) {
        this.rendererFactory = rendererFactory;
    }

    public AdListenerAdapter getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListenerAdapter adListener) {
        this.adListener = adListener;
    }
}
