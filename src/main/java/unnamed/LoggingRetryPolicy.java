/*
 * Volley retry policy that writes a debug log with the updated retry count on each permitted
 * retry.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;

public class LoggingRetryPolicy extends DefaultRetryPolicy {

	public LoggingRetryPolicy(int timeoutMs, int maxRetries, float backoffMultiplier) {
		super(timeoutMs, maxRetries, backoffMultiplier);
	}
	
	@Override
	public void retry(VolleyError error) throws VolleyError {
		// The superclass throws once attempts run out, so the log below runs only for granted
		// retries.
		super.retry(error);
		LogUtils.debugLines(StringDecoder.decode(new byte[]{}, new byte[]{}),
				StringDecoder.decode(new byte[]{}, new byte[]{}) + getCurrentRetryCount());
	}

}
