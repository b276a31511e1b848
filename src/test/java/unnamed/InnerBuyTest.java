package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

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

/**
 * A purchase through the pay module the Application put in the registry: the pay server places the order, then
 * WeChat (not installed here) and the Alipay stand-in both leave it unpaid, the caller hears the failure, and the
 * member info knows no membership.
 */
@RunWith(RobolectricTestRunner.class)
public class InnerBuyTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ServerSocket server;
    private Path dir;

    @Before
    public void startPayServer() throws Exception {
        dir = folder.getRoot().toPath();
        Files.createDirectories(dir.resolve("replies"));
        server = StubServer.start(0, dir);
        Application app = RuntimeEnvironment.getApplication();
        Settings.Global.putString(app.getContentResolver(), "sdk_request_host",
                "http://127.0.0.1:" + server.getLocalPort() + "/");
        // the order: its pay data (WeChat's pay request as JSON) under the reply's (hidden, here empty) keys
        Files.write(dir.resolve("replies/default"), "{\"\":{\"\":\"{\\\"appid\\\":\\\"wx-app\\\"}\"}}"
                .getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    @Test
    public void anOrderPaidNeitherByWeChatNorByAlipayStaysUnpaidAndGivesNoMembership() throws Exception {
        InnerBuyService buy = ModuleRegistry.getModule(InnerBuyService.class);
        buy.setUserId("user-1");
        PayParams goods = new PayParams("vip-month", "VIP month", null);

        for (int payType : new int[]{1, 2}) {
            AtomicReference<PayResult> paid = new AtomicReference<>();
            AtomicReference<NetworkErrorInfo> failed = new AtomicReference<>();
            buy.pay(null, payType, goods, paid::set, failed::set);
            SdkServerStub.await(() -> failed.get() != null || paid.get() != null);

            assertNull(paid.get());
            // WeChat: 2, not installed; Alipay: its failed-payment status
            assertEquals(payType == 1 ? 2 : 4000, failed.get().getErrorCode2());
        }
        AtomicReference<MemberInfo> member = new AtomicReference<>();
        buy.queryMemberInfo(member::set);
        SdkServerStub.await(() -> member.get() != null);
        assertEquals(0, member.get().getEndTime());
        String order = new String(Files.readAllBytes(dir.resolve("requests/0001.body")), StandardCharsets.UTF_8);
        assertTrue(order, order.contains("vip-month") && order.contains("user-1"));
    }
}
