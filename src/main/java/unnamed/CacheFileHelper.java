package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The clip cache on disk: one file a clip address, named by the generator, in the app's cache folder, and a
 * temporary file beside it while it fills. Clips are read through a small caching proxy on this device
 * ({@link #resolve}): it streams a clip from its address and keeps what it streamed in the temporary file, which
 * becomes the clip's file once the whole clip came; a reader that stops early (the preloader, after its first
 * part) leaves the part read in the temporary file.
 */
public class CacheFileHelper {

    private static final String TEMP_SUFFIX = ".download";

    private final File cacheDir;
    private final FileNameGenerator fileNameGenerator;
    private final long maxCacheSize;
    private ServerSocket proxy;
    private final Set<String> filled = Collections.synchronizedSet(new HashSet<>());

    private CacheFileHelper(File cacheDir, FileNameGenerator fileNameGenerator, long maxCacheSize) {
        this.cacheDir = cacheDir;
        this.fileNameGenerator = fileNameGenerator;
        this.maxCacheSize = maxCacheSize;
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public long getMaxCacheSize() {
        return maxCacheSize;
    }

    public File getCacheFile(String url) {
        return new File(cacheDir, fileNameGenerator.generate(url));
    }

    public File getTempFile(String url) {
        return new File(cacheDir, fileNameGenerator.generate(url) + TEMP_SUFFIX);
    }

    /** What to play for a clip: its complete copy in the cache, else its address through the proxy. */
    public String getFilePath(String url) {
        File file = getCacheFile(url);
        return file.isFile() ? file.getAbsolutePath() : resolve(url);
    }

    /** The address to read a clip from: the proxy's, which caches the clip as it streams it. */
    public String resolve(String url) {
        try {
            return "http://127.0.0.1:" + proxyPort() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            return url;
        }
    }

    private synchronized int proxyPort() throws IOException {
        if (proxy == null) {
            proxy = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
            Thread accept = new Thread(() -> {
                while (!proxy.isClosed()) {
                    try {
                        Socket client = proxy.accept();
                        Thread serving = new Thread(() -> serve(client));
                        serving.setDaemon(true);
                        serving.start();
                    } catch (IOException e) {
                        // the proxy closed
                    }
                }
            });
            accept.setDaemon(true);
            accept.start();
        }
        return proxy.getLocalPort();
    }

    /** Answers one read of a clip: from its complete copy, else from its address, kept in the cache meanwhile. */
    private void serve(Socket client) {
        HttpURLConnection source = null;
        String filling = null;
        try (Socket socket = client) {
            BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
            String url = URLDecoder.decode(request.readLine().split(" ")[1].substring(1), "UTF-8");
            File file = getCacheFile(url);
            File temp = getTempFile(url);
            boolean cached = file.isFile();
            // one reader of a clip fills its file; another one at the same time only streams it
            if (!cached && filled.add(url)) {
                filling = url;
            }
            InputStream in;
            if (cached) {
                in = new FileInputStream(file);
            } else {
                source = (HttpURLConnection) new URL(url).openConnection();
                in = source.getInputStream();
            }
            long length = cached ? file.length() : source.getContentLengthLong();
            OutputStream out = socket.getOutputStream();
            try {
                out.write(("HTTP/1.1 200 OK\r\n" + (length >= 0 ? "Content-Length: " + length + "\r\n" : "")
                        + "Connection: close\r\n\r\n").getBytes("UTF-8"));
            } catch (IOException e) {
                in.close();
                throw e;
            }
            cacheDir.mkdirs();
            try (InputStream clip = in; OutputStream copy = filling != null ? new FileOutputStream(temp) : null) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = clip.read(buffer)) != -1) {
                    if (copy != null) {
                        copy.write(buffer, 0, read);
                    }
                    out.write(buffer, 0, read);
                }
            }
            out.flush();
            if (filling != null) {
                temp.renameTo(file);
            }
        } catch (IOException | RuntimeException e) {
            // the clip's address failed, or the reader stopped: the part read stays in the temporary file
        } finally {
            if (filling != null) {
                filled.remove(filling);
            }
            if (source != null) {
                source.disconnect();
            }
        }
    }

    public static class ImageLoaderBuilder {

        private final File cacheDir;
        private FileNameGenerator fileNameGenerator = url -> String.valueOf(url.hashCode());
        private long maxCacheSize;

        public ImageLoaderBuilder(Context context) {
            cacheDir = new File(context.getCacheDir(), "video-cache");
        }

        public ImageLoaderBuilder setFileNameGenerator(FileNameGenerator generator) {
            fileNameGenerator = generator;
            return this;
        }

        public ImageLoaderBuilder setMaxCacheSize(long size) {
            maxCacheSize = size;
            return this;
        }

        public CacheFileHelper build() {
            cacheDir.mkdirs();
            return new CacheFileHelper(cacheDir, fileNameGenerator, maxCacheSize);
        }
    }
}
