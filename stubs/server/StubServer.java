// Stand-in for the app's servers (the SDK server and the app server), for runs and tries on this machine.
// Answers each request with the reply file placed for its path under DIR/replies (else DIR/replies/default)
// and keeps each request as DIR/requests/NNNN.txt (method, path, headers) and DIR/requests/NNNN.body.
// Start: java stubs/server/StubServer.java PORT DIR
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class StubServer {

    public static HttpServer start(int port, Path dir) throws IOException {
        Path replies = dir.resolve("replies");
        Path requests = Files.createDirectories(dir.resolve("requests"));
        AtomicInteger count = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            StringBuilder head = new StringBuilder(exchange.getRequestMethod()).append(' ')
                    .append(exchange.getRequestURI()).append('\n');
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                for (String value : header.getValue()) {
                    head.append(header.getKey()).append(": ").append(value).append('\n');
                }
            }
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            String name = String.format("%04d", count.incrementAndGet());
            Files.write(requests.resolve(name + ".txt"), head.toString().getBytes(StandardCharsets.UTF_8));
            Files.write(requests.resolve(name + ".body"), body);
            Path reply = replies.resolve(path.replaceFirst("^/+", "")).normalize();
            if (!reply.startsWith(replies) || !Files.isRegularFile(reply)) {
                reply = replies.resolve("default");
            }
            byte[] out = Files.isRegularFile(reply) ? Files.readAllBytes(reply) : new byte[0];
            exchange.sendResponseHeaders(Files.isRegularFile(reply) ? 200 : 404, out.length == 0 ? -1 : out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("stub server on http://127.0.0.1:" + args[0] + "/ serving " + args[1]);
    }
}
