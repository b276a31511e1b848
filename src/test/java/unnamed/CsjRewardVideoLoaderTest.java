package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** A CSJ reward video loads and shows through its loader, on the CSJ stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CsjRewardVideoLoaderTest {

    @Test
    public void rewardVideoLoadsThenShowsWithItsEventsToThePosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new TtSdkAdapter().showWithCallback(activity.getApplication(),
                AdConfig2.newBuilder().setPlatformAppId("5001121").build(), (success, message) -> { });
        List<String> events = new ArrayList<>();
        AdErrorCallback position = new AdErrorCallback() {
            @Override
            public void onAdShown() {
                events.add("shown");
            }

            @Override
            public void onAdClosed() {
                events.add("closed");
            }

            @Override
            public void onAdError(AdSlotInfo info) {
                events.add("error " + info.getCode());
            }
        };
        PositionConfigBean.PositionConfigItem config = new PositionConfigBean.PositionConfigItem();
        config.setAdId("945123456");
        RewardVideoAdAdapter loader = new RewardVideoAdAdapter(activity, null, config, position, new ViewSettings(), "pos1");

        loader.onStartLoad();
        ShadowLooper.idleMainLooper();
        assertTrue(loader.isReady());

        loader.show(activity, -1);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("shown", "closed"), events);
    }
}
