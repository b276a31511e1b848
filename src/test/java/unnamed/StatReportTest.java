package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.statistics.cache.repository.Stat;

import android.database.sqlite.SQLiteDatabase;
import android.os.Message;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.function.Predicate;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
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

    /** The body of the first POST that is the one wanted (requests of other parts may come before it). */
    private byte[] post(Predicate<byte[]> wanted) throws Exception {
        for (int n = 1; ; n++) {
            byte[][] request = server.request(n);
            if (new String(request[0], StandardCharsets.UTF_8).startsWith("POST /") && wanted.test(request[1])) {
                return request[1];
            }
        }
    }

    /** What a JSON body holds under its hidden (here empty) keys; nothing for another body. */
    private static String count(byte[] body) {
        try {
            JSONObject sent = new JSONObject(new String(body, StandardCharsets.UTF_8)).optJSONObject("");
            return sent == null ? "" : sent.optString("");
        } catch (JSONException notJson) {
            return "";
        }
    }

    @Test
    public void storedEventsGoUpInOneBatchThroughTheStatClient() throws Exception {
        // (its reply is never read: ServerJsonRequest reads replies with a hidden charset)
        server.reply("{\"\":7}");
        Stat open = StatJsonUtils.createStat("app_open", new JSONObject().put("n", 1));
        Stat show = StatJsonUtils.createStat("ad_show", new JSONObject().put("n", 2));

        new StatsReporter(new TimedJsonStore(AppBootstrap.getAppContext())).reportStats(Arrays.asList(open, show));

        byte[] batch = post(body -> body.length > 1 && body[0] == (byte) 0x1f && body[1] == (byte) 0x8b);
        String json = new String(new GZIPInputStream(new ByteArrayInputStream(batch)).readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(json, 2, new JSONObject(json).getJSONObject("").getJSONArray("").length());
    }

    @Test
    public void theUsageReportSendsTheImpressionChannelsCount() throws Exception {
        server.reply("{\"\":{}}");
        // the impression channel counts for a user signed in within a day
        ModuleRegistry.getModule(UserService.class).setTimeout(System.currentTimeMillis());

        ReportScheduler.reportUsage();

        // the event code and the count stand under hidden (here empty) keys: the count, put last, is what stays
        String count = count(post(body -> count(body).matches("\\d+")));
        assertTrue(count, Integer.parseInt(count) >= 1);
    }

    /** A stat write that finds the table locked again at its second try waits for its last try. */
    @Test
    public void aStatWriteLockedAtItsSecondTryIsTriedOnceMore() throws Exception {
        StatCacheHandler cache = new StatCacheHandler(new TimedJsonStore(AppBootstrap.getAppContext()), null);
        SQLiteDatabase other = SQLiteDatabase.openDatabase(
                StatDatabaseHolder.getDatabase().getOpenHelper().getWritableDatabase().getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        other.beginTransaction(); // another writer holds the table
        StatCacheHandler.MessageWrapper second = new StatCacheHandler.MessageWrapper();
        second.retryCount = 1;
        second.payload = StatJsonUtils.createStat("app_open", new JSONObject().put("n", 1));
        Throwable[] thrown = new Throwable[1];
        Thread write = new Thread(() -> {
            try {
                cache.handleMessage(Message.obtain(null, 104, second));
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        write.start();
        write.join();
        other.endTransaction();
        other.close();
        assertNull(String.valueOf(thrown[0]), thrown[0]);
    }

    /** The ad stack's entries that the reports name (AdStack): two identifiers of one name are one entry of a set. */
    @Test
    public void twoIdentifiersOfTheSameNameAreOneEntryOfASet() {
        Identifier.NameHolder first = new Identifier.NameHolder();
        first.name = "reward";
        Identifier.NameHolder second = new Identifier.NameHolder();
        second.name = "reward";
        assertEquals(1, new HashSet<>(Arrays.asList(Identifier.ofName(first), Identifier.ofName(second))).size());
    }
}
