package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The loader base: a load's result, the show-time events on to the position's listener, expiry. */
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
    public void loadedAdShowsWithItsEventsInOrderAndAFailedOneReportsTheShowError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NetworkLoader loaded = new NetworkLoader(activity, position, true);
        loaded.onStartLoad();
        assertTrue(loaded.isReady());
        loaded.show(activity, -1);
        assertEquals(List.of("shown", "clicked", "closed"), events);
        assertFalse(loaded.isReady());

        events.clear();
        NetworkLoader empty = new NetworkLoader(activity, position, false);
        empty.onStartLoad();
        assertTrue(empty.isFailed());
        empty.show(activity, -1);
        assertEquals(List.of("error 503"), events);
    }

    @Test
    public void placeholderSourceLoadsThroughTheCoreFactoryAndExpires() {
        AdLoader loader = AdLoaderFactory3.createAdLoader(RuntimeEnvironment.getApplication(), null,
                new PositionConfigBean.PositionConfigItem(), position, new ViewSettings(), "pos1");
        loader.setExpireTime(5);
        loader.onStartLoad();
        assertTrue(loader.isReady());
        assertFalse(loader.isExpired());

        ShadowLooper.idleMainLooper(6, TimeUnit.MINUTES);
        assertTrue(loader.isExpired());
    }
}
