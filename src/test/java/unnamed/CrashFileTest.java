package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashFileTest {

    private static Set<String> filesBesideExternalStorage() {
        Set<String> names = new HashSet<>();
        File[] files = Environment.getExternalStorageDirectory().getParentFile().listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) names.add(file.getName());
            }
        }
        return names;
    }

    @Test
    public void theStartInstallsTheCrashHandlerAndACrashWritesItsFile() {
        // the Application attached the crash switch: uncaught exceptions reach the crash handler
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());

        // the crash file goes under the app's folder on external storage (its separators are hidden, so beside it here)
        Set<String> before = filesBesideExternalStorage();
        CrashHandler.getInstance().reportSilently(new IllegalStateException("boom"));
        Set<String> after = filesBesideExternalStorage();
        after.removeAll(before);
        assertTrue("no crash file written", after.size() == 1);
    }
}
