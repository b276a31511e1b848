package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Statistics that go up to the SDK server (stubs/server at the request host). */
@RunWith(RobolectricTestRunner.class)
public class StatReportTest {
    private SdkServerStub server;

    @Before
    public void startServer() throws Exception {
        server = new SdkServerStub();
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    /** The first request: a POST; its body. */
    private byte[] firstPost() throws Exception {
        byte[][] request = server.request(1);
        String head = new String(request[0], StandardCharsets.UTF_8);
        assertTrue(head, head.startsWith("POST /"));
        return request[1];
    }

    @Test
    public void storedEventsGoUpInOneBatchThroughTheStatClient() throws Exception {
        // the server refuses this batch, so its rows stay in the table
        server.reply("{\"\":7}");
        Stat open = StatJsonUtils.createStat("app_open", new JSONObject().put("n", 1));
        Stat show = StatJsonUtils.createStat("ad_show", new JSONObject().put("n", 2));

        new StatsReporter(new TimedJsonStore(AppBootstrap.getAppContext())).reportStats(Arrays.asList(open, show));

        String json = new String(new GZIPInputStream(new ByteArrayInputStream(firstPost())).readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(json, 2, new JSONObject(json).getJSONObject("").getJSONArray("").length());
    }

    @Test
    public void theUsageReportSendsTheImpressionChannelsCount() throws Exception {
        server.reply("{\"\":{}}");
        // the impression channel counts for a user signed in within a day
        ModuleRegistry.getModule(UserService.class).setTimeout(System.currentTimeMillis());

        ReportScheduler.reportUsage();

        // the event code and the count stand under hidden (here empty) keys: the count, put last, is what stays
        String sent = new String(firstPost(), StandardCharsets.UTF_8);
        assertTrue(sent, Integer.parseInt(new JSONObject(sent).getJSONObject("").getString("")) >= 1);
    }
}
