/*
 * Processes an ad payload JSON string and provides small helpers that put ad data into Intents or
 * JSON. dispatchAdData reads a nested object from the payload and uses it to update the channel in
 * AppBootstrap, store a pending extra in EventReporter6 and, if asked, start the configured main
 * activity. It then passes the raw payload to up to two static methods found by reflection, and
 * calls ValidatorChain only when neither of them reports success. The two Method fields are
 * resolved once, when the class loads, and each stays null if its lookup fails.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class AdLaunchHelper {
    /**
     * Set once in the static block and null when the class or method lookup fails, in which case
     * dispatchAdData skips it.
     */
    private static Method primaryLauncher;
    private static Method secondaryLauncher;

    static {
        // Each lookup has its own try, so a failed first lookup does not stop the second. The
        // target must be a static method taking (Context, String) and returning boolean, because
        // it is later invoked with a null receiver and its result is cast to boolean.
        try {
            primaryLauncher =
                    Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                    Context.class,
                                    String.class);
        } catch (Exception e) {
        }
        try {
            secondaryLauncher =
                    Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                    Context.class,
                                    String.class);
        } catch (Exception e) {
        }
    }
    public static void dispatchAdData(Context context, String adJson) {
        // Any parse or launch exception in this first block is swallowed, so the launcher chain
        // below still runs with the raw string even when adJson is malformed.
        long lStartMs = System.currentTimeMillis();
        try {
            JSONObject jsonObject =
                    new JSONObject(adJson).optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (jsonObject != null) {
                String channel = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // optString returns an empty string for a missing key, so an absent channel leaves
                // the previously set channel unchanged.
                if (!TextUtils.isEmpty(channel)) {
                    AppBootstrap.setChannel(channel);
                }
                String extra =
                        jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Called without a check, so a missing key stores an empty string and replaces any
                // earlier pending extra.
                EventReporter6.setPendingExtra(extra);
                boolean showWindow =
                        jsonObject.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
                // The activity starts only when the flag is true and a config with a main activity
                // class exists. The NEW_TASK flag lets a context that is not an Activity start it.
                if (showWindow && AppBootstrap.getConfig() != null &&
                        AppBootstrap.getConfig().getMainActivityClass() != null) {
                    Intent intent =
                            new Intent(context, AppBootstrap.getConfig().getMainActivityClass());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        } catch (Exception e) {
        }
        // Try the reflectively resolved launchers first, then fall back to the local handler
        boolean handled = false;
        // A failed invocation, or a null result when it is unboxed, is caught here and leaves
        // handled as false.
        try {
            if (primaryLauncher != null) {
                handled =
                        (boolean) primaryLauncher.invoke(null, context, adJson);
            }
        } catch (Exception e) {
        }
        // The secondary launcher runs only if the primary is missing, threw an exception or
        // returned false.
        if (!handled) {
            try {
                if (secondaryLauncher != null) {
                    handled =
                            (boolean) secondaryLauncher.invoke(null, context, adJson);
                }
            } catch (Exception e) {
            }
        }
        if (!handled) {
            // The boolean that isAllowed returns is ignored, and this call is the last fallback.
            ValidatorChain.isAllowed(context, adJson);
        }
        long lEndMs = System.currentTimeMillis();
        // The elapsed milliseconds are printed only when they exceed this constant. The same
        // timing check closes the other methods.
        if(lEndMs - lStartMs > 1712891783314L){
            System.out.println(lEndMs - lStartMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static void addExtras(Intent intent, String adId, String extra) {
        long lStartMs = System.currentTimeMillis();
        // A null intent or an empty adId makes the method do nothing. The extra is added only when
        // it is non-empty, so an adId with an empty extra adds only one entry.
        if (intent != null && !TextUtils.isEmpty(adId)) {
            intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}),adId);
            if (!TextUtils.isEmpty(extra)) {
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), extra);
            }
            long lEndMs = System.currentTimeMillis();
            if(lEndMs - lStartMs > 1712891783314L){
                System.out.println(lEndMs - lStartMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long lEndMs = System.currentTimeMillis();
        if(lEndMs - lStartMs > 1712891783314L){
            System.out.println(lEndMs - lStartMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static void putJsonExtra(Intent intent, JSONObject jsonObject) {
        long lStartMs = System.currentTimeMillis();
        // The value is copied with optString, so a missing key puts an empty string into the
        // intent.
        if (intent != null && jsonObject != null) {
            intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
        long lEndMs = System.currentTimeMillis();
        if(lEndMs - lStartMs > 1712891783314L){
            System.out.println(lEndMs - lStartMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }


    public static String wrapJson(String adId, String content) {
        long lStartMs = System.currentTimeMillis();
        JSONObject root = new JSONObject();
        // If content is not valid JSON, the exception is printed and whatever was put before the
        // failure stays in root, so the method still returns a string.
        try {
            root.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adId);
            root.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    new JSONObject(content));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String wrapped = root.toString();
        long lEndMs = System.currentTimeMillis();
        if(lEndMs - lStartMs > 1712891783314L){
            System.out.println(lEndMs - lStartMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return wrapped;
    }

}
