/*
 * Runs KuaishouAdProvider.display with two configs and reads the result in two places: the
 * provider's isActive and KsAdSDK's static load manager, which is null while the SDK is unstarted.
 * The null check needs a clean static at the start. KuaishouAdSourceTest clears it after each of
 * its own tests for this reason.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.kwad.sdk.api.KsAdSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class KuaishouAdProviderTest {

    @Test
    public void startsTheSdkOnlyWithAnAppIdTakenFromTheConfigOrItsExtras() {
        Application app = RuntimeEnvironment.getApplication();

        KuaishouAdProvider without = new KuaishouAdProvider();
        without.display(app, AdConfig2.newBuilder().build());
        assertFalse(without.isActive());
        // Robolectric runs tests in one process, so a load manager left set by any earlier test
        // would fail this check.
        assertNull(KsAdSDK.getLoadManager());

        // no union app id: the id under the extras' key is used
        KuaishouAdProvider fromExtras = new KuaishouAdProvider();
        // No union app id is set, so the id has to come from the extras map. Its one key maps to a
        // one-element list holding the id.
        fromExtras.display(app, AdConfig2.newBuilder()
                .setExtraParams(Collections.singletonMap("", Collections.singletonList("90010")))
                .build());
        assertTrue(fromExtras.isActive());
        assertNotNull(KsAdSDK.getLoadManager());
    }
}
