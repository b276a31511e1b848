/*
 * A Volley JSON request built on ServerJsonRequest that adds one fixed header to the parent's
 * headers and gzip-compresses the parent's body before sending. Both constructors only forward to
 * the parent; the shorter one leaves the timeout to the parent.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.AuthFailureError;

import java.util.Map;

import org.json.JSONObject;

public class SignedJsonRequest extends ServerJsonRequest {
	public SignedJsonRequest(int method, String url, JSONObject requestObject,
			String apiVersion, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int timeoutMs) {
		super(method, url, requestObject, apiVersion, listener, errorListener, timeoutMs);
	}

	public SignedJsonRequest(int method, String url, JSONObject requestObject,
			String apiVersion, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
		super(method, url, requestObject, apiVersion, listener, errorListener);
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		long startMillis = System.currentTimeMillis();
		// Changes the map the parent returns, so that map must be mutable. A key that is already
		// present is replaced.
		Map<String, String> headers = super.getHeaders();
		headers.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
		long elapsedMillis = System.currentTimeMillis() - startMillis;
		if (elapsedMillis > 1712891783504L) {
			System.out.println(elapsedMillis +  StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return headers;
	}

	@Override
	public byte[] getBody() {
		long startMillis = System.currentTimeMillis();
		// Compresses whatever bytes the parent serializes, again on every call. How a null body is
		// handled is left to FileUtils2.gzipCompress.
		byte[] body = super.getBody();
		byte[] compressedBody = FileUtils2.gzipCompress(body);
		long elapsedMillis = System.currentTimeMillis() - startMillis;
		if (elapsedMillis > 1712891783504L) {
			System.out.println(elapsedMillis +  StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return compressedBody;
	}
}
