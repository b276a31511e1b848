/*
 * Volley string request that decodes the response body with a charset named by a decoded string
 * instead of one parsed from the headers, and caches the result according to the response's cache
 * headers.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;
import java.io.UnsupportedEncodingException;

public class StringRequest extends com.android.volley.toolbox.StringRequest {

	public StringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
	}

	public StringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(url, listener, errorListener);
	}

	@Override
	public Response<String> parseNetworkResponse(NetworkResponse response) {
		long startTime = System.currentTimeMillis();
		String parsed;
		try {
			parsed = new String(response.data, StringDecoder2.decode("",""));
		} catch (UnsupportedEncodingException e) {
			// An unsupported charset name falls back to the platform default charset rather than
			// failing the request.
			parsed = new String(response.data);
		}
		Response<String> result = Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1712891783504l)
			System.out.println(elapsed + StringDecoder2.decode("",""));
		return result;
	}
}
