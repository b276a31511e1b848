package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The account gate: the account server's answer, read as the account refresh reads it (ConfigParser) and handed to
 * ActivityGuard as AccountManager hands it, bars the app at the next gate check with the unusable-notice screen when
 * it says so (its one hidden-key value true), and lets the start through when it does not.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountGateTest {

    private static AdResult answer(boolean word) throws Exception {
        AdResult result = ConfigParser.parseConfig(new JSONObject().put("", word));
        result.code = 200;
        return result;
    }

    private static Boolean checkGate() {
        AtomicReference<Boolean> intercepted = new AtomicReference<>();
        ActivityGuard.getInstance().checkGate(new AgreementCallback() {
            @Override
            public void onResult(boolean value) {
                intercepted.set(value);
            }

            @Override
            public void onContinue() {
            }
        });
        return intercepted.get();
    }

    @Test
    public void theServersUnusableWordOpensTheNoticeAtTheNextCheck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try {
            ActivityGuard.getInstance().handleResponse(answer(true));
            assertTrue(ActivityGuard.getInstance().isBlocked());
            assertEquals(Boolean.TRUE, checkGate());
            assertEquals(AppUnusableNoticeActivity.class.getName(),
                    shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        } finally {
            ActivityGuard.getInstance().handleResponse(answer(false));
            ActivityGuard.getInstance().setNoticeShown(false);
        }
        assertEquals(Boolean.FALSE, checkGate());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
