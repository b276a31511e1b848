/*
 * Collects device and app metadata into org.json objects and returns fixed strings that depend on
 * the configured environment. Seven getters each read the environment value from the AppHost
 * module, looked up through ModuleRegistry. Each returns its own decoded constant for 0, 2 and 3,
 * and one fallback for every other value. buildDeviceInfo gathers the OAID, IMEI and device id
 * (encrypted with StringCipher2), configuration fields and android.os.Build data.
 * wrapWithDeviceInfo stores that object inside the caller's JSON and then nests the result one
 * level deeper through wrapJson. Every method is static, and each value is read again from the
 * registry or the system on every call.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.convert.Convert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device information collection utility class.
 * Builds device information JSON and returns values that depend on the configured environment.
 */
public class DeviceInfo4 {

    /**
     * Get application configuration
     *
     * @return Application configuration object
     */
    private static AppHost getConfig() {

        long start = System.currentTimeMillis(), rscCode = 1712891783501L;

        // The lookup is repeated on every call and nothing is cached. The environment getters go
        // through this method, while getDeviceId and buildDeviceInfo make the same ModuleRegistry
        // call themselves.
        AppHost config = ModuleRegistry.getModule(AppHost.class);

        if (System.currentTimeMillis() - start > rscCode) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * Get platform ID
     *
     * @return Platform ID string
     */
    public static String getPlatformId() {

        long start = System.currentTimeMillis(), rscCode = 1712891783501L;

        AppHost config = getConfig();

        // Each branch calls getEnvironment again, so the value can be read up to three times in
        // one call. Environment 1, negative values and anything above 3 all reach the final else.
        // A null AppHost makes the first call throw NullPointerException, which nothing here
        // catches.
        if (config.getEnvironment() == 0) {

            String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - start > rscCode) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnString;
        } else if (config.getEnvironment() == 2) {

            String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - start > rscCode) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnString;
        } else if (config.getEnvironment() == 3) {

            String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - start > rscCode) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnString;
        } else {

            String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - start > rscCode) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnString;
        }
    }

    /**
     * Get application key
     *
     * @return Application key
     */
    public static String getAppKey() {

        long start = System.currentTimeMillis(), rscCode = 1712891783501L;

        AppHost config = getConfig();

        // The branches follow the same four-way choice as getPlatformId. A new environment value
        // gets the fallback string in every getter unless each of the seven getters gains its own
        // branch.
        if (config.getEnvironment() == 0) {
            String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - start > rscCode) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnString;
        } else if (config.getEnvironment() == 2) {
            String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - start > rscCode) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnString;
        } else if (config.getEnvironment() == 3) {
            String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - start > rscCode) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnString;
        } else {
            String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - start > rscCode) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnString;
        }
    }

    /**
     * Concatenates the three parts, then appends a separator chosen by whether
     * a marker is already present, a suffix and the current timestamp.
     *
     * @param appKey        First part
     * @param deviceId      Second part
     * @param requestParams Third part
     * @return Resulting string
     */
    public static String buildSignature(String appKey, String deviceId, String requestParams) {

        long start = System.currentTimeMillis(), rscCode = 1712891783501L;

        StringBuilder builder = new StringBuilder();
        // the SDK server's base address: the SDK config's request host
        builder.append(AppBootstrap.getConfig().getRequestHost());
        // The parts are joined with no delimiter, so the boundaries are lost: appKey "ab" with
        // deviceId "c" gives the same text as "a" with "bc". StringBuilder appends a null argument
        // as the four characters "null".
        builder.append(appKey);
        builder.append(deviceId);
        builder.append(requestParams);

        // indexOf searches everything built so far, request host included. A result of -1 means
        // the decoded marker is absent, and the first separator is appended. Any match appends the
        // second separator instead.
        if (builder.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) == -1) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The clock is read last, after all the other parts, so the result always ends in the
        // decimal digits of the current millisecond time. Two calls with the same arguments in
        // different milliseconds therefore return different strings.
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(System.currentTimeMillis());

        String returnString = builder.toString();
        if (System.currentTimeMillis() - start > rscCode) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnString;
    }

    /**
     * Get region information
     *
     * @return Region string
     */
    public static String getRegion() {

        long start = System.currentTimeMillis(), rscCode = 1712891783501L;

        AppHost config = getConfig();

        // The region uses the same environment mapping as the other getters: 0, 2 and 3 each get
        // their own constant, and every other value shares the last branch.
        if (config.getEnvironment() == 0) {

            String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - start > rscCode) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnString;
        } else if (config.getEnvironment() == 2) {

            String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - start > rscCode) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnString;
        } else if (config.getEnvironment() == 3) {

            String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - start > rscCode) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnString;
        } else {
            String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - start > rscCode) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnString;
        }
    }

    /**
     * Get nested JSON object
     *
     * @param json Original JSON object
     * @return Contained JSON object, returns null if not present
     */
    @Nullable
    public static JSONObject getNestedJson(JSONObject json) {

        long start = System.currentTimeMillis(), rscCode = 1712891783501L;

        // A null argument short-circuits to null without reading any key. Otherwise optJSONObject
        // returns null both when the key is missing and when its value isn't a JSONObject, so a
        // null result doesn't tell the caller which case happened.
        JSONObject nestedJson = json == null ? null : json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (System.currentTimeMillis() - start > rscCode) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nestedJson;

    }

    /**
     * Get authentication token
     *
     * @return Token string
     */
    public static String getToken() {

        long start = System.currentTimeMillis(), rscCode = 1712891783501L;

        AppHost config = getConfig();

        // The token is picked by environment like the other getters, and it is a fixed decoded
        // value rather than anything fetched or refreshed at call time.
        if (config.getEnvironment() == 0) {
            String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - start > rscCode) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnString;
        } else if (config.getEnvironment() == 2) {
            String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - start > rscCode) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnString;
        } else if (config.getEnvironment() == 3) {
            String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - start > rscCode) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnString;
        } else {

            String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - start > rscCode) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnString;
        }
    }

    /**
     * Wrap JSON data with device information
     *
     * @param json    Original JSON object
     * @param context Application context
     * @return Wrapped JSON object
     */
    public static JSONObject wrapWithDeviceInfo(JSONObject json, Context context) {

        long start = System.currentTimeMillis(), rscCode = 1712891783501L;

        // json must not be null. put would throw NullPointerException, and the handler below only
        // catches JSONException. The caller's object is changed in place: it gains the device-info
        // key before it is nested.
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildDeviceInfo(context));
        } catch (JSONException e) {
            // A JSONException here only skips the device-info key, and the wrapping below still
            // runs.
            e.printStackTrace();

        }
        // The returned outer object holds the caller's own object, not a copy, so later changes to
        // json show up in the result too.
        JSONObject returnJson = wrapJson(json);

        if (System.currentTimeMillis() - start > rscCode) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnJson;

    }

    /**
     * Get device ID
     *
     * @param context Application context
     * @return Device ID string
     */
    public static String getDeviceId(Context context) {

        long start = System.currentTimeMillis(), rscCode = 1712891783501L;

        AppHost config = ModuleRegistry.getModule(AppHost.class);
        // Unlike buildDeviceInfo, this method doesn't consult isOaidDisabled, so the OAID is
        // returned even when that flag is set. config is used outside any try block, so a null
        // AppHost throws.
        String oaid = config.getOaid();

        if (TextUtils.isEmpty(oaid)) {
            // TextUtils.isEmpty covers both null and "", so the fallback runs in either case. Its
            // result is returned as is and can itself be empty.
            oaid = DeviceInfo.getOaidFromSources(context);
        }

        if (System.currentTimeMillis() - start > rscCode) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return oaid;
    }

    /**
     * Get application ID
     *
     * @return Application ID string
     */
    public static String getAppId() {

        long start = System.currentTimeMillis(), rscCode = 1712891783501L;

        AppHost config = getConfig();

        // The app id follows the same environment choice: 0, 2 and 3 each have a dedicated
        // constant, and every other value gets the fallback.
        if (config.getEnvironment() == 0) {
            String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - start > rscCode) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnString;
        } else if (config.getEnvironment() == 2) {
            String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - start > rscCode) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnString;
        } else if (config.getEnvironment() == 3) {
            String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - start > rscCode) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnString;
        } else {
            String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - start > rscCode) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnString;
        }
    }

    /**
     * Get session ID
     *
     * @return Session ID string
     */
    public static String getSessionId() {

        long start = System.currentTimeMillis(), rscCode = 1712891783501L;

        AppHost config = getConfig();

        // The session id is chosen per environment and is the same string on every call within one
        // environment, because nothing here generates or stores a value.
        if (config.getEnvironment() == 0) {

            String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - start > rscCode) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnString;
        } else if (config.getEnvironment() == 2) {
            String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - start > rscCode) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnString;
        } else if (config.getEnvironment() == 3) {

            String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - start > rscCode) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnString;
        } else {
            String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - start > rscCode) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnString;
        }
    }

    /**
     * Wrap JSON object
     *
     * @param json Original JSON object
     * @return Wrapped JSON object, or the original one if wrapping fails
     */
    public static JSONObject wrapJson(JSONObject json) {

        long start = System.currentTimeMillis(), rscCode = 1712891783501L;

        // A fresh object is built each time, so the wrapper is never shared between calls.
        JSONObject wrappedJson = new JSONObject();
        try {
            wrappedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (Exception e) {
            // On any exception the caller's object comes back unwrapped, so the shape of the
            // result depends on whether put succeeded. If json is null, org.json's put removes the
            // key instead of storing it, which leaves an empty outer object.
            wrappedJson = json;
        }
        if (System.currentTimeMillis() - start > rscCode) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return wrappedJson;
    }

    /**
     * Wrap JSON array
     *
     * @param jsonArray Original JSON array
     * @return Wrapped JSON object
     */
    public static JSONObject wrapArray(JSONArray jsonArray) {

        long start = System.currentTimeMillis(), rscCode = 1712891783501L;

        // Unlike wrapJson, there is no fallback here: if put fails, the empty new object is
        // returned, never the array itself.
        JSONObject wrappedJson = new JSONObject();
        try {
            wrappedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonArray);
        } catch (Exception e) {
            // ignored
        }
        if (System.currentTimeMillis() - start > rscCode) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return wrappedJson;
    }

    /**
     * Build device information JSON object
     *
     * @param context Application context
     * @return Device information JSON object
     */
    public static JSONObject buildDeviceInfo(Context context) {

        long start = System.currentTimeMillis(), rscCode = 1712891783501L;

        // This object is returned even when nothing is added to it, so a null context yields an
        // empty object instead of null.
        JSONObject json = new JSONObject();
        // Both modules are looked up before the context check. config is first used inside the try
        // block, so if it is null, the final catch absorbs the NullPointerException and an empty
        // object is returned.
        AppHost config = ModuleRegistry.getModule(AppHost.class);
        UserService userService = ModuleRegistry.getModule(UserService.class);

        if (context != null) {

            try {
                //获取oaid
                String oaid;
                // When the disabled flag is set, the OAID becomes a decoded constant, and neither
                // the config value nor DeviceInfo's sources are read.
                if (config.isOaidDisabled()) {
                    oaid = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    oaid = config.getOaid();
                    if (TextUtils.isEmpty(oaid)) {
                        oaid = DeviceInfo.getOaidFromSources(context);
                    }
                }

                // This try block is nested, so a failure while encrypting or encoding the OAID
                // drops only these two keys and collection goes on with the IMEI. The same OAID is
                // stored twice under separate keys: once through StringCipher2.encrypt and once
                // through Convert.encode. An empty OAID stores "" for both.
                try {
                    String encryptedOaid = !TextUtils.isEmpty(oaid) ? StringCipher2.encrypt(oaid) : "";
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encryptedOaid);

                    String convertedOaid = !TextUtils.isEmpty(oaid) ? Convert.encode(oaid) : "";
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), convertedOaid);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The IMEI is encrypted only when it is non-empty. A null or empty IMEI is
                    // stored as "", so the key is present whenever put succeeds.
                    String imei = DeviceInfo.getImei(context);
                    imei = !TextUtils.isEmpty(imei) ? StringCipher2.encrypt(imei) : "";
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), imei);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // From here to the end of the outer try, any exception skips every later field.
                // The fields already put stay in the returned object, so the result can be
                // partial.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                // org.json's put with a null object value removes the key rather than storing
                // null. A config getter that returns null therefore leaves its field out of the
                // object.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getProductId());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getChannel());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getCurrentChannel());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getSDKVersionName());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getSDKVersionCode());
                // The version name comes from AppUtils3 for this app's own package, not from
                // config like the version code on the next line.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils3.getVersionName(context, context.getPackageName()));
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getAppVersionCode());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getSourceTag());


                try {
                    //获取设备Id
                    String deviceId = config.getDeviceId();
                    // Unlike the OAID and IMEI, an empty device id leaves its key absent instead
                    // of storing "". An encryption failure also leaves the key absent, but the
                    // remaining fields are still collected.
                    if (!TextUtils.isEmpty(deviceId)) {
                        deviceId = StringCipher2.encrypt(deviceId);
                        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

                String deviceName = config.getDeviceName();
                // The device name is URL-encoded with a charset named by a decoded string, so
                // spaces become '+', for example "My Phone" becomes "My+Phone". An
                // UnsupportedEncodingException here ends the outer try, and the brand, model,
                // package and user fields are then missing.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        TextUtils.isEmpty(deviceName) ? "" : URLEncoder.encode(deviceName, StringDecoder.decode(new byte[]{}, new byte[]{})));
                // The Build values are fixed for the device and need no context, but they are
                // skipped along with the rest if an earlier line threw.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.BRAND);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());

                // getExtraInfo is called twice, so the value stored is whatever the second call
                // returns, even if it differs from the one checked.
                if (!TextUtils.isEmpty(config.getExtraInfo())) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getExtraInfo());
                }
                // The user id is added only when both the UserService module and its UserInfo are
                // non-null. Otherwise its key is absent, while the user tag below is still put.
                if (userService != null) {
                    UserInfo userInfo = userService.getUserInfo();
                    if (userInfo != null) {
                        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.getUserId());
                    }
                }
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getUserTag());
            } catch (JSONException e) {
                // All three handlers only print the trace. Java requires the specific types to be
                // listed before the Exception catch-all, and the catch-all also takes runtime
                // exceptions such as one from a null config.
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
        if (System.currentTimeMillis() - start > rscCode) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    /**
     * Get channel name
     *
     * @return Channel name string
     */
    public static String getChannelName() {

        long start = System.currentTimeMillis(), rscCode = 1712891783501L;

        AppHost config = getConfig();

        // The channel name is chosen by the same environment switch as the other getters,
        // independent of config.getChannel(), which buildDeviceInfo reads separately.
        if (config.getEnvironment() == 0) {

            String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - start > rscCode) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnString;
        } else if (config.getEnvironment() == 2) {

            String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - start > rscCode) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnString;
        } else if (config.getEnvironment() == 3) {

            String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - start > rscCode) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnString;
        } else {

            String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - start > rscCode) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnString;
        }
    }

    /**
     * This is a public static final primitive, so Java inlines the value 0 into calling classes at
     * compile time. Changing it only affects callers after they are recompiled.
     */
    public static final int decodedSlot01 = 0;

    @Deprecated
    public static final int flagThree = 0;
}
