package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashFileTest {

    private static Set<String> filesUnderStorage() throws Exception {
        Set<String> names = new HashSet<>();
        try (Stream<Path> paths = Files.walk(Environment.getExternalStorageDirectory().getParentFile().toPath())) {
            paths.filter(Files::isRegularFile).forEach(path -> names.add(path.toString()));
        }
        return names;
    }

    @Test
    public void theStartInstallsTheCrashHandlerAndACrashWritesItsFile() throws Exception {
        // the Application attached the crash switch: uncaught exceptions reach the crash handler
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());

        // the crash file goes under the app's folder on external storage
        Set<String> before = filesUnderStorage();
        // (a handler of its own: the app's one keeps the folder of the first test that started the app)
        CrashHandler handler = new CrashHandler();
        handler.install(RuntimeEnvironment.getApplication());
        handler.reportSilently(new IllegalStateException("boom"));
        handler.restoreDefaultHandler();
        Set<String> after = filesUnderStorage();
        after.removeAll(before);
        assertTrue("no crash file written", after.size() == 1);
        // its folder is the storage folder and the app folder's name, which is hidden (here empty): beside the storage folder
        assertEquals(Environment.getExternalStorageDirectory().getParent(), new File(after.iterator().next()).getParent());
    }
}
