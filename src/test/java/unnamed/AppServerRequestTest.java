/*
 * Sends requests through VolleyQueues' small queue to a StubServer on a free local port, then
 * checks both what the server recorded and what reached the callbacks. The @Before method starts a
 * server that records into a new temporary folder, and the @After method closes it. Each test
 * reads the first recorded request from requests/0001.txt (the head) and, where needed,
 * requests/0001.body. Both tests wait by polling a shared AtomicReference that either callback
 * fills.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.encode.encode24.GZEncodeUtils;
import com.android.volley.Request;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/**
 * An app-server request (the ApiClient family's ServerJsonRequest2 on its queue) against the stand-in server. The
 * clients' own address comes from the debug host picker, whose hidden key is the same (empty) one as the debug
 * version code's, so the request is made here at the server's address directly.
 */
@RunWith(RobolectricTestRunner.class)
public class AppServerRequestTest {
    /**
     * A new folder for each test means requests/0001 always holds this test's first request.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ServerSocket server;
    private Path dir;

    @Before
    public void startServer() throws Exception {
        dir = folder.getRoot().toPath();
        // Port 0 lets the system choose a free port, which the tests read back with getLocalPort.
        server = StubServer.start(0, dir);
    }

    @After
    public void stopServer() throws Exception {
        // Closing the socket frees the port for the next test.
        server.close();
    }

    @Test
    public void requestSendsItsEncodedBodyAndAFailedReplyArrivesAsCommonServerError() throws Exception {
        // The response listener and the error listener both call result::set, so this holds
        // whichever answer arrives.
        AtomicReference<Object> result = new AtomicReference<>();

        // The payload is wrapped by DeviceInfoCollector. The same object is used later to compute
        // the body expected on the wire.
        JSONObject body = DeviceInfoCollector.wrapJsonObject(new JSONObject().put("page", "data"), true);
        VolleyQueues.getSmallQueue().add(new ServerJsonRequest2("http://127.0.0.1:" + server.getLocalPort() + "/page",
                body, result::set, result::set));

        // The loop runs up to 500 rounds of 20 ms, about 10 seconds. Each idle lets Volley deliver
        // its answer on the main looper.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // If the result is not a CommonServerError, the assertion message prints whatever did
        // arrive, or "null" on a timeout.
        assertTrue(String.valueOf(result.get()), result.get() instanceof CommonServerError);
        String head = new String(Files.readAllBytes(dir.resolve("requests/0001.txt")), StandardCharsets.UTF_8);
        assertTrue(head, head.startsWith("POST /"));
        // The recorded body must match GZEncodeUtils.aEn3 applied to the JSON text exactly.
        assertEquals(GZEncodeUtils.aEn3(body.toString()), new String(Files.readAllBytes(dir.resolve("requests/0001.body")), StandardCharsets.UTF_8));
    }

    @Test
    public void aGetRequestWithoutABodyGoesOutAsAGet() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();

        // A GET with a null body. Here only the outgoing method is checked, not the answer type.
        VolleyQueues.getSmallQueue().add(new ApiJsonRequest2(Request.Method.GET,
                "http://127.0.0.1:" + server.getLocalPort() + "/page", null, result::set, result::set));

        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        String head = new String(Files.readAllBytes(dir.resolve("requests/0001.txt")), StandardCharsets.UTF_8);
        // The request line must start with the GET method and the /page path.
        assertTrue(head, head.startsWith("GET /page"));
    }
}
