/*
 * Checks that GdtAdInitializer.display stays inactive with a config lacking an exchange app id,
 * and starts the GDT SDK with the id when one is set. It also checks two global flags it leaves:
 * app-install collection off, and privacy agreement off after logMessage(false).
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GdtAdInitializerTest {

    @Test
    public void startsTheSdkWithTheConfiguredAppIdAndNotWithoutOne() {
        Application app = RuntimeEnvironment.getApplication();

        GdtAdInitializer without = new GdtAdInitializer();
        without.display(app, AdConfig2.newBuilder().build());
        assertFalse(without.isActive());

        GdtAdInitializer gdt = new GdtAdInitializer();
        gdt.display(app, AdConfig2.newBuilder().setExchangeAppId("1110").build());
        assertTrue(gdt.isActive());
        assertEquals("1110", GDTAdSdk.getAppId());
        assertFalse(GlobalSetting.isEnableCollectAppInstallStatus());

        // The assertion below ties logMessage(false) to the SDK's static privacy-agreement flag.
        gdt.logMessage(false);
        assertFalse(GlobalSetting.isAgreePrivacyStrategy());
    }
}
