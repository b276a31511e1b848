package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/** SDK-server requests (Volley) against the stand-in server, at the address the SDK config's request host gives. */
@RunWith(RobolectricTestRunner.class)
public class SdkServerRequestTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ServerSocket server;
    private Path dir;
    private Application app;

    @Before
    public void startServerAndSdk() throws Exception {
        dir = folder.getRoot().toPath();
        Files.createDirectories(dir.resolve("replies"));
        server = StubServer.start(0, dir);
        app = RuntimeEnvironment.getApplication();
        ModuleRegistry.registerClass(AppHost.class.getCanonicalName(), SdkInfoProvider.class);
        ModuleRegistry.initModules(app);
        AppBootstrap.init(app, AdConfig2.newBuilder()
                .setRequestHost("http://127.0.0.1:" + server.getLocalPort() + "/").build());
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    @Test
    public void signedJsonRequestSendsItsParamsAndHandsOnTheReplysData() throws Exception {
        Files.write(dir.resolve("replies/default"), "{\"\":{\"granted\":true}}".getBytes(StandardCharsets.UTF_8));
        AtomicReference<Object> result = new AtomicReference<>();

        new SignedRequest(app).requestWithParam("bb-1", result::set, result::set);

        assertTrue(String.valueOf(await(result)), result.get() instanceof JSONObject);
        assertTrue(((JSONObject) result.get()).getBoolean("granted"));
        String head = new String(Files.readAllBytes(dir.resolve("requests/0001.txt")), StandardCharsets.UTF_8);
        assertTrue(head, head.startsWith("POST /"));
        assertEquals("{\"\":{\"\":\"bb-1\"}}", new String(Files.readAllBytes(dir.resolve("requests/0001.body")), StandardCharsets.UTF_8));
    }

    @Test
    public void aReplyCodeOtherThanSuccessArrivesAsYGServerError() throws Exception {
        Files.write(dir.resolve("replies/default"), "{\"\":7}".getBytes(StandardCharsets.UTF_8));
        AtomicReference<Object> result = new AtomicReference<>();

        new SignedRequest(app).requestWithParam("bb-1", result::set, result::set);

        assertTrue(String.valueOf(await(result)), result.get() instanceof YGServerError);
        assertEquals(7, ((YGServerError) result.get()).getErrorCode());
    }

    @Test
    public void aProtobufErrorEnvelopeArrivesAsYGServerError() throws Exception {
        Files.write(dir.resolve("replies/default"), NetProtobuf.Response.newBuilder().setCode(5).setMsg("busy").build().toByteArray());
        AtomicReference<Object> result = new AtomicReference<>();

        new ConfigRequest(app).fetchGlobalConfig(result::set, result::set);

        assertTrue(String.valueOf(await(result)), result.get() instanceof YGServerError);
        assertEquals(5, ((YGServerError) result.get()).getErrorCode());
        assertEquals("busy", ((YGServerError) result.get()).getMessage());
        GlobalConfigBeanPb.Req sent = GlobalConfigBeanPb.Req.parseFrom(Files.readAllBytes(dir.resolve("requests/0001.body")));
        assertEquals(SyncStatus.getInstance().getCounter(), sent.getOperationCount());
    }

    private static Object await(AtomicReference<Object> result) throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result.get();
    }
}
