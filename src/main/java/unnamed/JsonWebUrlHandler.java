/*
 * Parses a string as a JSON message and, when its type field matches one expected value and it
 * carries a data object, copies that data into an Intent for a web activity and starts it.
 * canHandle both tests and acts: returning true means the activity was already launched, and false
 * means the message was not this kind or parsing failed. A timing check in the finally block runs
 * on every exit path.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talratra.guang.pack.activity.YGSdkWebActivity;

import org.json.JSONObject;

/**
 * The class keeps no fields, so each call to canHandle is independent of earlier calls.
 */
public class JsonWebUrlHandler extends AbstractHandler {

    @Override
    public boolean canHandle(Context context, String url) {
        // Taken before parsing so the finally block measures the whole call, failed parses
        // included.
        long startTime = System.currentTimeMillis();
        try {
            // Throws JSONException for input that is not a JSON object, such as a plain URL, and
            // the catch turns that into false.
            JSONObject json = new JSONObject(url);
            String type = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject data = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // All three conditions must hold: an empty or missing type, a different type, or an
            // absent data object returns false without launching anything.
            if (!TextUtils.isEmpty(type) && type.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && data != null) {
                // optInt gives 0 when the field is absent or not numeric.
                int intValue = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), intValue);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // Read once and held because the same value is stored under three extras: here,
                // again after the paired values, and once more through addExtras.
                String reusedValue = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), reusedValue);
                // Each boolean read falls back to the default given beside it, so a missing key
                // yields true on some lines and false on others.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                // Both values are read before either is stored, and optString returns an empty
                // string for a missing key, so absent fields become empty extras rather than null.
                String firstPairedValue = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String secondPairedValue = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), firstPairedValue);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), secondPairedValue);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), reusedValue);
                // Needed because context may not be an Activity, and starting an activity from
                // another Context without a new-task flag throws.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // Called after the individual extras are set, so any extra the helper writes under
                // a key already used replaces the earlier value.
                AdLaunchHelper.putJsonExtra(intent, data);
                AdLaunchHelper.addExtras(intent, StringDecoder.decode(new byte[]{}, new byte[]{}), reusedValue);
                intent.setClass(context, YGSdkWebActivity.class);
                // Launching is the last step before returning true; if it throws, the catch
                // returns false.
                context.startActivity(intent);
                return true;
            } else {
                return false;
            }
        } catch (final Exception e) {
            // Any exception, from parsing or from startActivity, is printed and reported as not
            // handled.
            e.printStackTrace();
            return false;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            // Prints the elapsed milliseconds with a suffix only when they exceed this fixed
            // threshold; otherwise nothing is logged.
            if (elapsed > 1712891783314L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
