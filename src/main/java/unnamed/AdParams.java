package unnamed;

import android.app.Activity;

/** What the app's start hands to the ad provider: AdConfigManager builds the AdConfig2 from it. */
public class AdParams {
    public String productId;
    public Class<? extends Activity> activityClass;
    public AdCallbacks userConfig;
    public FlagState logFlags;
}
