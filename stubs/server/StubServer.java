// Stand-in for the app's servers (the SDK server and the app server), for runs and tries on this machine.
// Answers each request with the reply file placed for its path under DIR/replies (else DIR/replies/default)
// and keeps each request as DIR/requests/NNNN.txt (method, path, headers) and DIR/requests/NNNN.body.
// Start: java stubs/server/StubServer.java PORT DIR
// A plain socket server rather than the JDK's HttpServer: the app names its signed device-info header with a
// hidden string, empty here, and the JDK's server refuses a header with an empty name.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.atomic.AtomicInteger;

public class StubServer {

    public static ServerSocket start(int port, Path dir) throws IOException {
        Path replies = dir.resolve("replies");
        Path requests = Files.createDirectories(dir.resolve("requests"));
        AtomicInteger count = new AtomicInteger();
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    answer(socket, replies, requests, String.format("%04d", count.incrementAndGet()));
                } catch (IOException e) {
                    // the socket closed or the client went away: take the next one
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
        return server;
    }

    private static void answer(Socket socket, Path replies, Path requests, String name) throws IOException {
        InputStream in = socket.getInputStream();
        String head = readHead(in);
        int length = 0;
        for (String line : head.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon >= 0 && line.substring(0, colon).trim().equalsIgnoreCase("Content-Length")) {
                length = Integer.parseInt(line.substring(colon + 1).trim());
            }
        }
        byte[] body = in.readNBytes(length);
        Files.write(requests.resolve(name + ".txt"), head.getBytes(StandardCharsets.UTF_8));
        // the body comes whole or not at all: a reader waits for it by its name
        Path part = Files.write(requests.resolve(name + ".part"), body);
        Files.move(part, requests.resolve(name + ".body"), StandardCopyOption.ATOMIC_MOVE);
        String target = head.split(" ", 3)[1];
        Path reply = replies.resolve(target.replaceFirst("[?#].*", "").replaceFirst("^/+", "")).normalize();
        if (!reply.startsWith(replies) || !Files.isRegularFile(reply)) {
            reply = replies.resolve("default");
        }
        boolean found = Files.isRegularFile(reply);
        byte[] out = found ? Files.readAllBytes(reply) : new byte[0];
        OutputStream os = socket.getOutputStream();
        os.write(((found ? "HTTP/1.1 200 OK" : "HTTP/1.1 404 Not Found") + "\r\nContent-Length: " + out.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        os.write(out);
        os.flush();
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            head.write(b);
            byte[] h = head.toByteArray();
            int n = h.length;
            if (n >= 4 && h[n - 4] == '\r' && h[n - 3] == '\n' && h[n - 2] == '\r' && h[n - 1] == '\n') {
                return new String(h, 0, n - 4, StandardCharsets.UTF_8);
            }
        }
        throw new IOException("request ended before its headers did");
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("stub server on http://127.0.0.1:" + args[0] + "/ serving " + args[1]);
        Thread.currentThread().join();
    }
}
