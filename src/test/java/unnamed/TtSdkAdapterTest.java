/*
 * Checks, under Robolectric, how TtSdkAdapter starts TTAdSdk from the platform app id in
 * AdConfig2. A config with no id is answered false at once and leaves the adapter inactive.
 * Callers that arrive while a start is running are answered together once the main looper runs. A
 * later call is answered true at once, and its new id does not restart the SDK.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TtSdkAdapterTest {

    @Test
    public void startsTheSdkWithTheConfiguredAppIdAndAnswersEveryCaller() {
        Application app = RuntimeEnvironment.getApplication();
        List<Boolean> results = new ArrayList<>();

        TtSdkAdapter without = new TtSdkAdapter();
        // With no platform app id the caller hears false straight away; this is the only answer
        // present before the looper is idled.
        without.showWithCallback(app, AdConfig2.newBuilder().build(), (success, message) -> results.add(success));
        assertFalse(without.isActive());

        TtSdkAdapter csj = new TtSdkAdapter();
        csj.showWithCallback(app, AdConfig2.newBuilder().setPlatformAppId("5001121").build(),
                (success, message) -> results.add(success));
        // a caller while the start runs waits for it
        csj.showWithCallback(app, null, (success, message) -> results.add(success));
        assertFalse(csj.isActive());
        assertEquals(List.of(false), results);

        // Running the main looper's queued work completes the start, and both waiting callers are
        // then answered true in call order.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(csj.isActive());
        assertTrue(TTAdSdk.isInitSuccess());
        assertEquals("5001121", TTAdSdk.getConfig().getAppId());
        assertEquals(List.of(false, true, true), results);
    }

    @Test
    public void aCallAfterTheStartHasFinishedAnswersAtOnceAndStartsNothingAgain() {
        Application app = RuntimeEnvironment.getApplication();
        List<Boolean> results = new ArrayList<>();
        TtSdkAdapter csj = new TtSdkAdapter();
        csj.showWithCallback(app, AdConfig2.newBuilder().setPlatformAppId("5001121").build(),
                (success, message) -> results.add(success));
        shadowOf(Looper.getMainLooper()).idle();

        csj.showWithCallback(app, AdConfig2.newBuilder().setPlatformAppId("5002222").build(),
                (success, message) -> results.add(success));
        assertEquals(List.of(true, true), results);
        // The second config's id is ignored: the SDK keeps the id of the first start.
        assertEquals("5001121", TTAdSdk.getConfig().getAppId());
    }
}
