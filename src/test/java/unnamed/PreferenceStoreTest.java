package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    @Test
    public void keptValuesSurviveANewStoreAndRemovedOnesGo() {
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication(), "prefs");
        store.putString("token", "abc");
        store.putLong("refreshedAt", 42L);

        PreferenceStore again = new PreferenceStore(RuntimeEnvironment.getApplication(), "prefs");
        assertEquals("abc", again.getString("token"));
        assertEquals(42L, again.getLong("refreshedAt"));
        assertTrue(again.removeKey("token"));
        assertFalse(again.hasKey("token"));
    }
}
