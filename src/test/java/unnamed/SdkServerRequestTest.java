/*
 * Exercises the SDK's server requests against the stub server, which the stub's constructor points
 * the request-host setting at. It covers a signed JSON request's body and its parsed reply, and a
 * non-success reply and a protobuf error envelope each arriving as YGServerError. It also covers
 * the JSON field filter and the network error toast. Each test places a reply file, fires a
 * request whose success and error callbacks both fill one holder, then pumps the main looper until
 * something arrives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;
import com.talratra.guang.base.net.BaseModel;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/** SDK-server requests (Volley) against the stand-in server, at the address the setting sdk_request_host gives. */
@RunWith(RobolectricTestRunner.class)
public class SdkServerRequestTest {
    private SdkServerStub server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // Each test gets its own temp directory and port, and construction rewrites
        // sdk_request_host to point at it.
        server = new SdkServerStub();
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    @Test
    public void signedJsonRequestSendsItsParamsAndHandsOnTheReplysData() throws Exception {
        server.reply("{\"\":{\"granted\":true}}");
        AtomicReference<Object> result = new AtomicReference<>();

        // Success and error share one holder, so the assertions tell the outcomes apart by the
        // type of object that arrived.
        new SignedRequest(app).requestWithParam("bb-1", result::set, result::set);

        assertTrue(String.valueOf(await(result)), result.get() instanceof JSONObject);
        assertTrue(((JSONObject) result.get()).getBoolean("granted"));
        // The fresh stub's first recorded request: its head and body are read back from the files
        // it wrote.
        byte[][] sent = server.request(1);
        assertTrue(new String(sent[0], StandardCharsets.UTF_8).startsWith("POST /"));
        assertEquals("{\"\":{\"\":\"bb-1\"}}", new String(sent[1], StandardCharsets.UTF_8));
    }

    public static class TitledModel extends BaseModel {
        @JSONField(ordinal = 1)
        public String title = "t";
    }

    /** A model written through the field filter (JsonFieldFilter) keeps a field annotated without a name. */
    @Test
    public void theFieldFilterKeepsAFieldAnnotatedWithoutAName() {
        assertEquals("{\"title\":\"t\"}", JSON.toJSONString(new TitledModel(), new JsonFieldFilter(TitledModel.class)));
    }

    @Test
    public void aReplyCodeOtherThanSuccessArrivesAsYGServerError() throws Exception {
        server.reply("{\"\":7}");
        AtomicReference<Object> result = new AtomicReference<>();

        new SignedRequest(app).requestWithParam("bb-1", result::set, result::set);

        assertTrue(String.valueOf(await(result)), result.get() instanceof YGServerError);
        assertEquals(7, ((YGServerError) result.get()).getErrorCode());
    }

    @Test
    public void aProtobufErrorEnvelopeArrivesAsYGServerError() throws Exception {
        // Written under "default", this raw envelope with code 5 replaces the success wrapper that
        // reply(Message) would build.
        server.file("default", NetProtobuf.Response.newBuilder().setCode(5).setMsg("busy").build());
        AtomicReference<Object> result = new AtomicReference<>();

        new ConfigRequest(app).fetchGlobalConfig(result::set, result::set);

        assertTrue(String.valueOf(await(result)), result.get() instanceof YGServerError);
        assertEquals(5, ((YGServerError) result.get()).getErrorCode());
        assertEquals("busy", ((YGServerError) result.get()).getMessage());
        GlobalConfigBeanPb.Req sent = GlobalConfigBeanPb.Req.parseFrom(server.request(1)[1]);
        // The outgoing request must carry the sync counter's current value as its operation count.
        assertEquals(SyncStatus.getInstance().getCounter(), sent.getOperationCount());
    }

    @Test
    public void aResultThatIsNoErrorShowsNoNetworkErrorToast() {
        NetworkErrorToast.showErrorIfAny(app, new JSONObject());
        shadowOf(Looper.getMainLooper()).idle();
        // An empty JSONObject counts as no error, so after queued main-thread work has run, no
        // toast has been shown.
        assertNull(ShadowToast.getLatestToast());
    }

    private static Object await(AtomicReference<Object> result) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about 10 s in all; each round first runs pending main-looper
        // tasks so that posted callbacks can fire.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result.get();
    }
}
