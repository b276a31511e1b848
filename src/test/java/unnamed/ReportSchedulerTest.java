package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.os.Looper;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * The SDK's start, at the privacy agreement, arms the usage report: before Android 12's rules an alarm of the type
 * computed for a wake-up, 5 minutes on; when it goes off it is armed again, with that type, 25 minutes on. The code
 * names the alarm service by a hidden string, which this build reads as empty text: the test hands the service over
 * under it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportSchedulerTest {

    @Test
    public void theSdksStartArmsTheReportAlarmAndItRearmsWithItsType() throws Exception {
        // the application the launch helper hands the SDK at the agreement (in a run of many tests, the first one's)
        Field held = AppEntry.class.getDeclaredField("application");
        held.setAccessible(true);
        Application app = (Application) held.get(AppEntry.getInstance());
        app.getApplicationInfo().targetSdkVersion = 30;
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}), alarms);
        ShadowAlarmManager shadowAlarms = shadowOf(alarms);
        // in a run of many tests, forget the scheduler an earlier test's start made on its own application
        Field kept = ReportScheduler.class.getDeclaredField("scheduler");
        kept.setAccessible(true);
        kept.set(null, null);
        long before = System.currentTimeMillis();

        // the user agrees to the privacy policy, which starts the SDK
        GlobalConfigTest.agreePrivacy();

        ShadowAlarmManager.ScheduledAlarm first = shadowAlarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, first.getType());
        assertTrue(first.getTriggerAtMs() >= before + 300_000L && first.getTriggerAtMs() < before + 1_500_000L);

        shadowAlarms.getScheduledAlarms().clear();
        long fired = System.currentTimeMillis();
        first.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowAlarmManager.ScheduledAlarm next = shadowAlarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, next.getType());
        assertTrue(next.getTriggerAtMs() >= fired + 1_500_000L);
    }
}
