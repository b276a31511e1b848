package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.io.ByteArrayInputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Stored events go up to the statistics server as one batch, through the stat client (TimedJsonStore). */
@RunWith(RobolectricTestRunner.class)
public class StatBatchTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ServerSocket server;

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    @Test
    public void theStoredEventsReachTheServerInOnePost() throws Exception {
        Path dir = folder.getRoot().toPath();
        Files.createDirectories(dir.resolve("replies"));
        // the server refuses this batch, so its rows stay in the table
        Files.write(dir.resolve("replies/default"), "{\"\":7}".getBytes(StandardCharsets.UTF_8));
        server = StubServer.start(0, dir);
        Application app = RuntimeEnvironment.getApplication();
        AppBootstrap.init(app, AdConfig2.newBuilder()
                .setRequestHost("http://127.0.0.1:" + server.getLocalPort() + "/").build());
        Stat open = StatJsonUtils.createStat("app_open", new JSONObject().put("n", 1));
        Stat show = StatJsonUtils.createStat("ad_show", new JSONObject().put("n", 2));

        new StatsReporter(new TimedJsonStore(app)).reportStats(Arrays.asList(open, show));

        Path body = dir.resolve("requests/0001.body");
        SdkServerStub.await(() -> Files.exists(body));
        String head = new String(Files.readAllBytes(dir.resolve("requests/0001.txt")), StandardCharsets.UTF_8);
        assertTrue(head, head.startsWith("POST /"));
        byte[] sent = Files.readAllBytes(body);
        String json = new String(new GZIPInputStream(new ByteArrayInputStream(sent)).readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(json, 2, new JSONObject(json).getJSONObject("").getJSONArray("").length());
    }
}
