package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The device's identity as the start gathers it: an OAID that came before the privacy policy was agreed is still
 * the one the device header reads once the SDK has started; the started SDK hands the risk black box to the
 * reports that ask for it; the channel is the one the build wrote into the APK; the check digits of a known id
 * (user group and bucket).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdentityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theStartGathersTheDeviceIdentity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the OAID answered (StorageOaidFetcher), then the privacy policy agreed, which starts the SDK
        StorageOaidFetcher.prepareTimed(StorageOaidFetcher.getInstance(app), "oaid-1", null);
        GlobalConfigTest.agreePrivacy();
        assertEquals("oaid-1", ComponentManager.Companion.getInstance().getDeviceIdProvider().getMdidInfo().getOaid());

        for (int i = 0; i < 200 && BlackBoxManager.callbackResult == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        AtomicReference<String> blackBox = new AtomicReference<>();
        BlackBoxManager.requestBlackBox(blackBox::set);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(blackBox.get().isEmpty());
        assertEquals(cn.tongdun.mobrisk.TDRisk.getBlackBox(), blackBox.get());

        String shipped = app.getApplicationInfo().sourceDir;
        try {
            app.getApplicationInfo().sourceDir = apkWithChannel("{\"channel\":\"2001\"}").getPath();
            ChannelUtils.channel = null;
            assertEquals("2001", ChannelUtils.getChannel(app));
        } finally {
            app.getApplicationInfo().sourceDir = shipped;
            ChannelUtils.channel = null;
        }

        // the last hex digit picks one of 8 groups, the last three one of 100 buckets
        assertEquals(5, CheckCodeUtil.checkDigit("3f9a2c"));
        assertEquals(64, CheckCodeUtil.computeSuffix("3f9a2c"));
    }

    @Test
    public void aCheckCodeDecodesToTheHexOfItsBucket() {
        assertEquals("d4", CheckCodeUtil.decodeCode(CheckCodeUtil.buildCode("0d4")));
    }

    /** A zip whose APK Signing Block holds the channel payload, as the build writes it. */
    private File apkWithChannel(String payload) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(1);
        }
        ByteBuffer zip = ByteBuffer.wrap(bytes.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        int end = zip.capacity() - 22;
        int centralDirectory = zip.getInt(end + 16);
        byte[] value = payload.getBytes(StandardCharsets.UTF_8);
        int size = 8 + 4 + value.length + 8 + 16;
        ByteBuffer block = ByteBuffer.allocate(8 + size).order(ByteOrder.LITTLE_ENDIAN);
        block.putLong(size).putLong(4 + value.length).putInt(ApkReader.PAYLOAD_ID).put(value).putLong(size)
                .put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        zip.putInt(end + 16, centralDirectory + block.capacity());
        ByteArrayOutputStream apk = new ByteArrayOutputStream();
        apk.write(zip.array(), 0, centralDirectory);
        apk.write(block.array());
        apk.write(zip.array(), centralDirectory, zip.capacity() - centralDirectory);
        File file = folder.newFile("channel.apk");
        Files.write(file.toPath(), apk.toByteArray());
        return file;
    }
}
