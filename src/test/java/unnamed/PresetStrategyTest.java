package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The preset strategy: read from the app's assets at the SDK's start, it answers the positions it lists. */
@RunWith(RobolectricTestRunner.class)
public class PresetStrategyTest {

    @Test
    public void theSdksStartLoadsThePresetAndItAnswersItsPositions() throws Exception {
        AppBootstrap.start();
        // the app's position ids are hidden strings (empty here): the preset asset lists the empty id
        SdkServerStub.await(() -> AdPositionManager.getInstance().resolveResult("", 0).usePresetCache);

        PositionConfigBean preset = AdPositionManager.getInstance().resolveResult("", 0).getPositionConfig();
        assertEquals("preset", preset.getStgId());
        assertEquals(1, preset.getAdPositionType());
        assertEquals("preset-1", preset.getAdConfig().get(0).getAdId());
        assertTrue(AdPositionManager.getInstance().isAllowed(""));
        assertFalse(AdPositionManager.getInstance().resolveResult("pos-unknown", 0).usePresetCache);
    }
}
