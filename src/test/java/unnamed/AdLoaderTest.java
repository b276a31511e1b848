package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The loader base: a failed load's show-time error on to the position's listener. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    private final List<String> events = new ArrayList<>();

    private final AdErrorCallback position = new AdErrorCallback() {
        @Override
        public void onAdShown() {
            events.add("shown");
        }

        @Override
        public void onAdClicked() {
            events.add("clicked");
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

    /** A network loader as the ad networks' loaders report: by the listener the base hands them. */
    static class NetworkLoader extends AdLoader {
        private final boolean fill;

        NetworkLoader(Context context, AdListener5 listener, boolean fill) {
            super(context, null, new PositionConfigBean.PositionConfigItem(), listener, new ViewSettings(), "pos1");
            this.fill = fill;
        }

        @Override
        public void loadAd() {
            if (fill) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailed("no fill");
            }
        }

        @Override
        public void showAd(Activity activity) {
            adListener.onAdShown();
            adListener.onAdClicked();
            adListener.onAdClosed();
        }
    }

    @Test
    public void aFailedLoaderReportsTheShowError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NetworkLoader empty = new NetworkLoader(activity, position, false);
        empty.onStartLoad();
        assertTrue(empty.isFailed());
        empty.show(activity, -1);
        assertEquals(List.of("error 503"), events);
    }
}
