package unnamed;

import static org.junit.Assert.assertFalse;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** App events wait until the privacy policy is agreed; the SDK's start, which the agreement runs, lets them go. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyHoldTest {

    @Test
    public void anEventHeldBeforeTheAgreementIsSentAfterIt() throws Exception {
        List<String> sent = new CopyOnWriteArrayList<>();
        EventReporter6 reporter = EventReporter6.getInstance(RuntimeEnvironment.getApplication());
        // what reaches the Sensors sender passes its filters
        SensorsEventSender.getInstance(RuntimeEnvironment.getApplication()).registerLifecycleCallbacks((name, json) -> {
            sent.add(name);
            return false;
        });

        // the start before the agreement (in a run of many tests, one before may have agreed already)
        ComponentManager.Companion.getInstance().getAdProvider().preInit(RuntimeEnvironment.getApplication(), new AdParams());

        reporter.dispatchEvent("held_event", new JSONObject());
        Thread.sleep(200);
        assertFalse(sent.contains("held_event"));

        // the agreement (AppEntry.agreePrivacy) starts the SDK, which sends what was held
        AppBootstrap.start();
        SdkServerStub.await(() -> sent.contains("held_event"));
    }
}
