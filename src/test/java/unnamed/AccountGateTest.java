package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The account gate: the account server's answer, read as the account refresh reads it (ConfigParser) and handed to
 * ActivityGuard as AccountManager hands it, bars the app at the next gate check with the unusable notice (AppUnusableNoticeActivity) when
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
        try {
            ActivityGuard.getInstance().handleResponse(answer(true));
            assertTrue(ActivityGuard.getInstance().isBlocked());
            assertEquals(Boolean.TRUE, checkGate());
            assertTrue(ActivityGuard.getInstance().isNoticeShown());
        } finally {
            ActivityGuard.getInstance().handleResponse(answer(false));
            ActivityGuard.getInstance().setNoticeShown(false);
        }
        assertEquals(Boolean.FALSE, checkGate());
        assertFalse(ActivityGuard.getInstance().isNoticeShown());
    }
}
