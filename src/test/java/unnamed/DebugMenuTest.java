/*
 * Marks the app debuggable, builds MainActivity, and long-presses its main container to open the
 * debug menu. The test reads the newest AlertDialog's rows and picks the Reward eCPM row, which
 * opens an edit dialog. It types a value and saves it, then checks both that InformationEdit holds
 * the value and that the latest menu shows it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.widget.EditText;

import com.syvetor.main.MainActivity;
import com.syvetor.main.R;
import com.syvetor.main.debug.InformationEdit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

/** A debug build's main page opens the debug menu on a long press; it lists its groups and rows, and an edit row keeps its value. */
@RunWith(RobolectricTestRunner.class)
public class DebugMenuTest {

    @Test
    public void longPressOnTheMainPageListsTheDebugItems() {
        // The flag is set before the activity is built, so the page is created as a debug build
        // and the long press opens the menu.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.main_container).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // The rows include group headers and value rows, and value rows are indented by four
        // spaces.
        List<CharSequence> rows = Arrays.asList(shadowOf(menu).getItems());
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("App information", "Route", "Jump", "Ads", "Edit", "Switches",
                "    Reward eCPM: ", "    Package: " + main.getPackageName(), "    Channel launch: false")));

        // The row is found by its exact text, which includes its currently empty value.
        shadowOf(menu).clickOnItem(rows.indexOf("    Reward eCPM: "));
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(edit).getView()).setText("12.5");
        // The positive button saves the typed value.
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("12.5", InformationEdit.getEditValue());
        // After saving, the latest dialog is the menu again, now listing the new value in the same
        // row.
        List<CharSequence> again = Arrays.asList(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
        assertTrue(again.toString(), again.contains("    Reward eCPM: 12.5"));
    }
}
