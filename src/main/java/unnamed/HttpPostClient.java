/*
 * Sends a map as a URL-encoded form in the request body and writes each line of the reply to the
 * debug log. openConnection prepares the connection: HTTPS connections get a socket factory from a
 * newly built SSLContext, and every connection gets both timeouts. postForm then encodes the map,
 * writes the body, closes the writer and reads the reply to its end before returning.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class HttpPostClient {

    private static final String LOG_TAG = ilI1.iIiil1(new byte[]{}, new byte[]{});
    /**
     * Used for both the connect and the read timeout, so a server that stalls at either stage
     * makes the call throw after 3 seconds.
     */
    private static final int TIMEOUT_MS = 3000;

    private static URLConnection openConnection(URL url) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        URLConnection conn = url.openConnection();
        if (conn instanceof HttpsURLConnection) {
            // The protocol name passed to getInstance comes from ilI1.iIiil1. The empty KeyManager
            // array means no client certificate is offered.
            SSLContext ctx = SSLContext.getInstance(ilI1.iIiil1(new byte[]{}, new byte[]{}));
            // null trust managers: use the platform's default certificate validation
            ctx.init(new KeyManager[0], null, new SecureRandom());
            SSLSocketFactory sslSocketFactory = ctx.getSocketFactory();
            HttpsURLConnection cast = (HttpsURLConnection) conn;
            cast.setSSLSocketFactory(sslSocketFactory);
        }
        conn.setConnectTimeout(TIMEOUT_MS);
        conn.setReadTimeout(TIMEOUT_MS);
        return conn;
    }

    public static void postForm(Map<?, ?> data, URL url) throws UnsupportedEncodingException, IOException, KeyManagementException, NoSuchAlgorithmException {
        URLConnection conn = openConnection(url);
        StringBuilder body = new StringBuilder();
        // Pairs come out in the map's own keySet order, and '&' goes only between pairs. A map
        // holding a=1 and b=2 gives "a=1&b=2", and an empty map gives an empty body.
        for (Object key : data.keySet()) {
            if (body.length() != 0) {
                body.append('&');
            }
            // Keys and values are cast to String, so any other type in the map throws
            // ClassCastException before anything is written.
            String name = (String) key;
            body.append(URLEncoder.encode(name, ilI1.iIiil1(new byte[]{}, new byte[]{})));
            body.append('=');
            body.append(URLEncoder.encode((String) data.get(name), ilI1.iIiil1(new byte[]{}, new byte[]{})));
        }
        // This must come before getOutputStream, which otherwise refuses to return a stream.
        conn.setDoOutput(true);
        // The writer uses the platform default charset. The body is already percent-encoded, so it
        // holds only ASCII characters.
        OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
        AdLogger2.debug(LOG_TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}));
        wr.write(body.toString());
        wr.flush();
        wr.close();
        AdLogger2.debug(LOG_TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}));
        // Asking for the input stream completes the request after the body has been closed. For an
        // HTTP error status this call throws IOException instead of returning the reply.
        BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        while (true) {
            String line = rd.readLine();
            if (line != null) {
                AdLogger2.debug(LOG_TAG, line);
            } else {
                rd.close();
                return;
            }
        }
    }
}
