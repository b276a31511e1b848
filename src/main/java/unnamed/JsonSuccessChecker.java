/*
 * Decides whether a response string is a JSON object whose field, named by a decoded key, holds
 * exactly a decoded expected value; every failure path returns false.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class JsonSuccessChecker extends AbstractHandler {

    @Override
    public boolean canHandle(Context context, String response) {
        long startTime = System.currentTimeMillis();
        try {
            // Input that is not a JSON object throws here and ends in the catch, so the check
            // answers false.
            JSONObject jsonObject = new JSONObject(response);
            String msg = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // optString yields an empty string for a missing key, so an absent field fails rather
            // than matching.
            if (!TextUtils.isEmpty(msg) && msg.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                long consumer = System.currentTimeMillis() - startTime;
                if(consumer > 1712891783315L) System.out.println(consumer + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long consumer = System.currentTimeMillis() - startTime;
        if(consumer > 1712891783315L) System.out.println(consumer + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }
}
