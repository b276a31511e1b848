package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.google.protobuf.Message;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.io.Closeable;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * stubs/server as the SDK server of a config test: the setting sdk_request_host points at it, and every
 * request gets the protobuf reply placed last (none placed: 404).
 */
final class SdkServerStub implements Closeable {
    private final Path replies;
    private final Path requests;
    private final ServerSocket socket;
    private final String host;

    SdkServerStub() throws IOException {
        Path dir = Files.createTempDirectory("sdk-server");
        replies = Files.createDirectories(dir.resolve("replies"));
        requests = dir.resolve("requests");
        socket = StubServer.start(0, dir);
        host = "http://127.0.0.1:" + socket.getLocalPort() + "/";
        Settings.Global.putString(AppBootstrap.getApplication().getContentResolver(), "sdk_request_host", host);
    }

    void reply(Message data) throws IOException {
        Files.write(replies.resolve("default"),
                NetProtobuf.Response.newBuilder().setCode(0).setData(data.toByteString()).build().toByteArray());
    }

    /** A JSON reply, for the SDK server's JSON requests. */
    void replyJson(String json) throws IOException {
        Files.write(replies.resolve("default"), json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** A file served as it stands at {@link #url}(path). */
    void file(String path, Message content) throws IOException {
        Path file = replies.resolve(path);
        Files.createDirectories(file.getParent());
        Files.write(file, content.toByteArray());
    }

    /** A reply as it stands (JSON), to every request. */
    void reply(String text) throws IOException {
        Files.write(replies.resolve("default"), text.getBytes(StandardCharsets.UTF_8));
    }

    /** The n-th request as it came: its head (method, path, headers), then its body; waits for it. */
    byte[][] request(int n) throws Exception {
        Path body = requests.resolve(String.format("%04d.body", n));
        await(() -> Files.exists(body));
        return new byte[][]{Files.readAllBytes(requests.resolve(String.format("%04d.txt", n))), Files.readAllBytes(body)};
    }

    String url(String path) {
        return host + path;
    }

    void noReply() throws IOException {
        Files.deleteIfExists(replies.resolve("default"));
    }

    /** How many requests came (their heads are kept as NNNN.txt). */
    int requests() {
        String[] kept = requests.toFile().list((folder, name) -> name.endsWith(".txt"));
        return kept == null ? 0 : kept.length;
    }

    /** Runs the main thread until the answer came, for at most 10 s. */
    static void await(BooleanSupplier answered) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!answered.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer within 10 s");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
