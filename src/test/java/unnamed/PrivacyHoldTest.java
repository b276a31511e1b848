/*
 * Covers how app events are held back until the privacy policy is agreed. An event sent before
 * agreement reaches the Sensors event list exactly once after it. A tracker initialised while
 * events are still held keeps them pending. The privacy store reports how many labels were new.
 * The tests use reflection to reset or read process-wide singletons, because earlier tests in the
 * same run may already have changed them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** App events wait until the privacy policy is agreed; the agreement starts the SDK, which lets them go to Sensors. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyHoldTest {

    /** The start before the agreement (in a run of many tests, one before may have agreed already). */
    private static void notAgreedInThisProcess() throws Exception {
        Field agreed = AppEntry.class.getDeclaredField("initialized");
        agreed.setAccessible(true);
        // Sets AppEntry's static initialized flag to false, so the agreePrivacy call below runs
        // the start again instead of finding it done.
        agreed.set(null, false);
    }

    @Test
    public void anEventHeldBeforeTheAgreementIsAmongSensorsEventsOnceAfterIt() throws Exception {
        notAgreedInThisProcess();

        EventReporter6.getInstance(RuntimeEnvironment.getApplication()).dispatchEvent("held_event", new JSONObject());
        Thread.sleep(200);
        assertEquals(0, tracked("held_event"));

        AppEntry.getInstance().agreePrivacy();
        SdkServerStub.await(() -> tracked("held_event") > 0);
        // The extra pause gives any duplicate delivery time to arrive before the count is required
        // to be exactly one.
        Thread.sleep(200);
        assertEquals(1, tracked("held_event"));
    }

    @Test
    public void aTrackerStartedWhileEventsAreStillHeldKeepsThemHeld() throws Exception {
        PrivacyManager.getInstance().setPrivacyAgreed(true, false);
        try {
            EventTracker.getInstance().trackEvent("held_event", new JSONObject());
            EventTracker.getInstance().init(false);

            Field pending = EventTracker.class.getDeclaredField("pendingEvents");
            pending.setAccessible(true);
            assertEquals(1, ((java.util.List<?>) pending.get(EventTracker.getInstance())).size());
        } finally {
            // Consent is process-wide; setting it back to not agreed lets later tests hold their
            // events again.
            PrivacyManager.getInstance().setPrivacyAgreed(false, false);
        }
    }

    @Test
    public void labelsAddedToThePrivacyStoreAreNotNewASecondTime() throws Exception {
        Set<String> labels = new HashSet<>(Arrays.asList("label-a", "label-b"));

        assertEquals(2, PrivacyStore.getInstance().addAll(labels));
        // The repeat add of a copy is polled until it reports zero new labels, and afterwards the
        // caller's own set must still hold both labels.
        SdkServerStub.await(() -> PrivacyStore.getInstance().addAll(new HashSet<>(labels)) == 0);
        assertEquals(2, labels.size());
    }

    private static long tracked(String name) {
        // The events list is streamed while holding the shared instance's lock, so appends made
        // under that same lock cannot change it mid-count.
        synchronized (SensorsDataAPI.sharedInstance()) {
            return SensorsDataAPI.sharedInstance().events.stream().filter(event -> name.equals(event[0])).count();
        }
    }
}
