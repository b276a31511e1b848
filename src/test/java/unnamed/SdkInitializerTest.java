/*
 * Checks that the vendor SDK initializer turns active only when the ad config it is given carries
 * a vendor app id.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkInitializerTest {

    @Test
    public void startsTheBaiduSdkOnlyWithAnAppSid() {
        Application app = RuntimeEnvironment.getApplication();

        // A fresh initializer is used for each case, so state from the first call cannot carry
        // into the second.
        SdkInitializer without = new SdkInitializer();
        without.display(app, AdConfig2.newBuilder().build());
        assertFalse(without.isActive());

        SdkInitializer baidu = new SdkInitializer();
        baidu.display(app, AdConfig2.newBuilder().setVendorAppId("e866cfb0").build());
        assertTrue(baidu.isActive());
    }
}
