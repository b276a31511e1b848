/*
 * Parses the input string as a JSON object and claims it only when one field, whose key and
 * expected value both come from StringCipher, matches. On a match it tries to launch the
 * configured main activity, and it reports the input as handled whether or not a launch happened.
 * A parse failure or a mismatch returns false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

public class OpenAppUriHandler extends AbstractHandler {

    @Override
    public boolean canHandle(Context context, String uri) {
        try {
            JSONObject jsonObject = new JSONObject(uri);
            final String type = jsonObject.optString(StringCipher.decrypt(new byte[]{}, new byte[]{}));

            if (!TextUtils.isEmpty(type) && type.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                if (AppBootstrap.getConfig() != null && AppBootstrap.getConfig().getMainActivityClass() != null) {
                    Intent intent = new Intent(context, AppBootstrap.getConfig().getMainActivityClass());
                    // Starting an activity from a Context that is not an activity needs NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
