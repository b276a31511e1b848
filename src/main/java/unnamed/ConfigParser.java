/*
 * Turns server JSON into AdConfig, AdResult and ConfigResponse objects. parseFeatureConfig and
 * parseConfig both go through fillFeatureConfig, which reads the shared base fields with defaults
 * and passes the nested object to parseNestedConfig and arrays to parseStringList. parseConfig
 * then copies several of those base fields into AdResult fields before reading its own keys.
 * parseStringLists parses a raw string into three string lists. In debug mode each public parser
 * logs its result serialized with fastjson; all methods are static and share no state.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigParser {

    /**
     * Always returns a new AdConfig, never null. A null responseObj leaves every field at its
     * AdConfig default, because fillFeatureConfig returns early.
     */
    public static AdConfig parseFeatureConfig(JSONObject responseObj) {
        long startMillis = System.currentTimeMillis();
        AdConfig featureConfig = new AdConfig();
        fillFeatureConfig(featureConfig, responseObj);
        // The logged text is the whole object serialized by fastjson, so it is built only when
        // debug mode is on.
        if (AppBootstrap.isDebugMode()) {
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(featureConfig));
        }
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1712891783333L) {
            System.out.println(elapsedMillis +  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return featureConfig;
    }

    /**
     * Overwrites fields of the passed object in place, so an AdResult can be filled the same way.
     * Missing keys fall back to the opt defaults: name and tag become empty strings, valid is
     * true, sequence is 0, priority is 1, clickable and loaded are false, and timestamp is 0.
     */
    private static void fillFeatureConfig(AdConfig featureConfig, JSONObject jsonObject) {
        long startMillis = System.currentTimeMillis();
        if (jsonObject == null) {
            long elapsedMillis = System.currentTimeMillis() - startMillis;
            if (elapsedMillis > 1712891783333L) {
                System.out.println(elapsedMillis +  StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        featureConfig.name = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        featureConfig.valid = jsonObject.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        featureConfig.sequence = jsonObject.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        featureConfig.priority = jsonObject.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
        // source ends up null when the key is missing or is not an object, because
        // parseNestedConfig returns null for a null argument.
        featureConfig.source = parseNestedConfig(jsonObject.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        featureConfig.clickable = jsonObject.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        featureConfig.tag = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        featureConfig.loaded = jsonObject.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        // imageUrls is never null. An absent array gives an empty list.
        featureConfig.imageUrls = parseStringList(jsonObject.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        featureConfig.timestamp = jsonObject.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0L);
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1712891783333L) {
            System.out.println(elapsedMillis +  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null rather than an empty AdSource when the object is absent, so readers of source
     * must check for null. When present, enabled defaults to false and updateTime to 0.
     */
    private static AdSource parseNestedConfig(JSONObject jsonObject) {
        long startMillis = System.currentTimeMillis();
        if (jsonObject == null) {
            long elapsedMillis = System.currentTimeMillis() - startMillis;
            if (elapsedMillis > 1712891783333L) {
                System.out.println(elapsedMillis +  StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdSource nestedConfig = new AdSource();
        nestedConfig.enabled = jsonObject.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        nestedConfig.updateTime = jsonObject.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0L);
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1712891783333L) {
            System.out.println(elapsedMillis +  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return nestedConfig;
    }

    /**
     * Returns a non-null AdResult even for null data. Its fields then keep their defaults, and the
     * debug log still runs.
     */
    public static AdResult parseConfig(JSONObject data) {
        long startMillis = System.currentTimeMillis();
        AdResult adResult = new AdResult();
        if (data != null) {
            // Must run before the copies below, since they read the base fields this call has just
            // filled from the same object.
            fillFeatureConfig(adResult, data);
            // the session as AccountManager reads it (the account gate's flags follow, under ActivityGuard's names)
            adResult.token = adResult.name;
            adResult.loggedIn = adResult.valid;
            adResult.memberLevel = adResult.sequence;
            adResult.vip = adResult.clickable;
            adResult.success = data.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            // optInt without a fallback yields 0 when the key is absent or not numeric. The
            // optString calls below likewise yield an empty string.
            adResult.code = data.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            adResult.detail = data.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            adResult.url = data.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            adResult.title = data.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            adResult.logoutRequired = data.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            adResult.queueEnabled = data.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            // version is set only when the key exists, so an absent key keeps AdResult's own
            // default instead of being forced to 0.
            if (data.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                adResult.version = data.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0L);
            }
            adResult.unusable = data.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            adResult.noticeTitle = data.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            adResult.noticeContent = data.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // allowedIds is never null. Blank entries are dropped by parseStringList.
            adResult.allowedIds = parseStringList(data.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            adResult.landingUrl = data.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            adResult.extra = data.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        if (AppBootstrap.isDebugMode()) {
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(adResult));
        }
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1712891783333L) {
            System.out.println(elapsedMillis +  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adResult;
    }

    /**
     * Returns null only for null or empty input. Malformed JSON fails in the JSONObject
     * constructor, which only prints the stack trace. The method then still returns a
     * ConfigResponse whose lists keep their ConfigResponse defaults.
     */
    public static ConfigResponse parseStringLists(String responseString) {
        long startMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(responseString)) {
            long elapsedMillis = System.currentTimeMillis() - startMillis;
            if (elapsedMillis > 1712891783333L) {
                System.out.println(elapsedMillis +  StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConfigResponse response = new ConfigResponse();
        try {
            JSONObject object = new JSONObject(responseString);
            // Each of the three lists is non-null whenever parsing succeeds, even if its key is
            // missing.
            response.allowList = parseStringList(object.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            response.denyList = parseStringList(object.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            response.tags = parseStringList(object.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        } catch (
                JSONException e) {
            e.printStackTrace();
        }

        // Runs after a parse failure too, so the log then shows the unfilled response.
        if (AppBootstrap.isDebugMode()) {
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(response));
        }
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1712891783333L) {
            System.out.println(elapsedMillis +  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return response;

    }


    /**
     * Always returns a fresh mutable ArrayList, and a null or empty array gives an empty list.
     * Elements are read with optString, so a number such as 5 becomes "5". Empty strings are
     * skipped: ["a", "", "b"] yields [a, b].
     */
    private static List<String> parseStringList(JSONArray array) {
        long startMillis = System.currentTimeMillis();
        List<String> result = new ArrayList<String>();
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                String word = array.optString(i);
                if(!TextUtils.isEmpty(word)) {
                    result.add(word);
                }
            }
        }
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1712891783333L) {
            System.out.println(elapsedMillis +  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
