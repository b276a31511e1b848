/*
 * Records single user-profile properties through SensorsAnalyticsHelper. Each method builds a
 * one-entry JSONObject under its own decoded key and passes it to setProfile with false,
 * swallowing failures so that reporting does not interrupt callers. reportFlag and reportError
 * catch only JSONException. The other three catch any Exception, so only those three also hide
 * runtime errors thrown by setProfile.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportUtils {

    public static void reportFlag(boolean flag) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}), flag);
            SensorsAnalyticsHelper.setProfile(properties, false);
        } catch (JSONException e) {
        }
    }

    /**
     * In Android's org.json a null value removes the key, so setProfile then receives an empty
     * object.
     */
    public static void reportString(String value) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}), value);
            SensorsAnalyticsHelper.setProfile(properties, false);
        } catch (Exception e) {
        }
    }

    /**
     * Null or empty text returns before any object is built, so nothing is reported.
     */
    public static void reportNonEmpty(String errorMessage) {
        if (TextUtils.isEmpty(errorMessage)) return;
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}), errorMessage);
            SensorsAnalyticsHelper.setProfile(properties, false);
        } catch (Exception e) {
        }
    }

    /**
     * Eligibility is checked first, and canShowAds is read only when the environment is not
     * eligible, which gives three possible labels.
     */
    public static void reportDeviceType() {
        try {
            String type;
            if (EnvironmentChecker.isEligible(AppHelper.getApplication())) {
                type = StringDecoder2.decode(
                        new byte[] {},
                        new byte[] {});
            } else {
                if (SettingsManager.getInstance().canShowAds()) {
                    type = StringDecoder2.decode(
                            new byte[] {},
                            new byte[] {});
                } else {
                    type = StringDecoder2.decode(
                            new byte[] {},
                            new byte[] {});
                }
            }
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}), type);
            SensorsAnalyticsHelper.setProfile(properties, false);
        } catch (Exception e) {
        }
    }

    public static void reportError(String value) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}), value);
            SensorsAnalyticsHelper.setProfile(properties, false);
        } catch (JSONException e) {
        }
    }
}
