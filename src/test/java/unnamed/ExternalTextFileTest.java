/*
 * One test calls FileUtils2 in a fixed order on the same name: a write, then an append, then a
 * read whose text must hold all three pieces in sequence.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Text kept in a file on shared storage: written, appended to and read back. */
@RunWith(RobolectricTestRunner.class)
public class ExternalTextFileTest {

    @Test
    public void aWrittenTextReportsSuccessAndReadsBack() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(FileUtils2.writeMediaText(context, "notes.txt", "first"));
        // The fourth argument comes after the appended text, so "first", " second" and "\n" join
        // into the expected string.
        assertTrue(FileUtils2.appendMediaText(context, "notes.txt", " second", "\n"));
        assertEquals("first second\n", FileUtils2.readExternalText(context, "notes.txt"));
    }
}
