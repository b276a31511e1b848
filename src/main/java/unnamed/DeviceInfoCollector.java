/*
 * Builds the JSON description of the device and app that goes with requests, along with the signed
 * query strings and wrapper objects around it. There are two collection paths, chosen by the
 * static cacheEnabled flag. The fresh path reads every value on each call. The synchronized cached
 * path reads build and app values once, then refreshes identifiers, network, channel,
 * configuration, timestamp and hash on each call. Device identifiers pass through a
 * SettingsManager gate and, when DebugConfig is enabled, through stored overrides, while
 * environment prefixes come from SavedValueStore in debug and from ConfigKeys4 otherwise.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.android.encode.encode24.AESUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so the cache fields below are shared by every caller in the process.
 */
public class DeviceInfoCollector {
    private static StringBuilder sharedBuilder;
    /**
     * Holds the encoded device identifier for the cached path; it is computed again only while
     * empty, which resetCachedOaid forces by setting it to the empty string.
     */
    private static String cachedOaid;
    /**
     * Read at the start of each collectDeviceInfo call, so toggling it switches later calls
     * between the fresh and cached paths without touching existing cache contents.
     */
    private static boolean cacheEnabled = false;
    /**
     * Created lazily on the first cached call with a non-null context and changed in place
     * afterwards; nothing in this class sets it back to null, so the fixed fields in it are read
     * once per process.
     */
    private static JSONObject cachedInfo = null;

    public static void setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
    }

    /**
     * Same as collectDeviceInfo(context, false, true): the encoded identifier field is included,
     * but the raw identifier field guarded by includeOaid is not.
     */
    public static JSONObject buildDeviceInfo(Context context) {
        return collectDeviceInfoBasic(context, false);
    }

    /**
     * Builds a new JSONObject per call. includeDeviceId adds the encoded identifier and puts the
     * identifier into the hash input, while includeOaid has an effect only together with
     * includeDeviceId. A null context yields an empty object, and a JSONException stops filling
     * but still returns the fields put before it.
     */
    public static JSONObject collectDeviceInfo(Context context, boolean includeOaid, boolean includeDeviceId) {
        // 如果启用了缓存模式，使用缓存版本
        if (cacheEnabled) {
            return collectDeviceInfoCached(context, includeOaid, includeDeviceId);
        }
        
        JSONObject jsonObject = new JSONObject();
        long time1 = SystemClock.elapsedRealtime();
        if (context != null) {
            try {
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getVersionCode());
                // Both flags must be true for this raw identifier field; includeOaid alone adds
                // nothing.
                if (includeOaid && includeDeviceId) {
                    jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getDeviceIdentifier(context));
                }
                if (includeDeviceId) {
                    // If the provider throws while encoding, the raw identifier from
                    // getDeviceIdentifier is stored under the same key instead, so the field is
                    // still present.
                    try {
                        jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getDeviceIdProvider().encodeDeviceId(getDeviceIdentifier(context)));
                    } catch (Exception e) {
                        jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getDeviceIdentifier(context));
                    }
                }
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppUtils2.getVersionCode(context, context.getPackageName()));
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppUtils2.getVersionName(context, context.getPackageName()));
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ChannelUtils.getChannel(context));
                // The account id is read fresh on every call here, unlike the cached path, which
                // keeps the first non-empty value.
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getIdentityProvider().getAccountId());
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ConfigKeys4.flavor);
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getTimeZoneName());
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getTimeZoneId());
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfo3.getScreenResolution(context));
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getDeviceId());
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfo3.getNetworkType(context));
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfo3.getChannelId(context));
                // OAID and CDID fields are added only when the provider returns info and the
                // matching value is non-null; the OAID stored is whatever getOaid2 returns, which
                // is an empty string while the settings gate is off.
                MdidInfoBean mdidInfo = ComponentManager.Companion.getInstance().getDeviceIdProvider().getMdidInfo();
                if (mdidInfo != null) {
                    if (mdidInfo.getOaid() != null) {
                        jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getOaid2(context));
                    }
                    if (mdidInfo.getCdid() != null) {
                        jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), mdidInfo.getCdid());
                    }
                }
                // The configuration is read from the application's resources through AppHelper,
                // not from the passed context.
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ResourceConfigReader.getInstance().readConfig(AppHelper.getApplication().getResources()));
                // One timestamp is read and reused both for the stored field and in the hash input
                // below, so the two always carry the same millisecond value.
                long currentTimeMillis = System.currentTimeMillis();
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), currentTimeMillis);

                // The hash input is made of fixed pieces, the flavor, the identifier only when
                // includeDeviceId is true, and the timestamp; with includeDeviceId false the
                // identifier is skipped rather than replaced. The MD5 hex is lowercased before it
                // is stored.
                StringBuilder b = new StringBuilder();
                b.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                b.append(ConfigKeys4.flavor);
                b.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (includeDeviceId) {
                    b.append(getDeviceIdentifier(context));
                }
                b.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                b.append(currentTimeMillis);
                b.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                b.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), HashUtils.md5Hex(b.toString()).toLowerCase());
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
        long time2 = SystemClock.elapsedRealtime();
        // 耗时统计，结果未被使用
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String elapsedMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + (time2 - time1);
        return jsonObject;
    }

    /**
     * Unlike getDeviceIdentifier, this reads the identity provider's id and is not gated by the
     * settings check.
     */
    public static String getDeviceId() {
        return ComponentManager.Companion.getInstance().getIdentityProvider().getDeviceId();
    }

    public static JSONObject collectDeviceInfoBasic(Context context, boolean includeOaid) {
        return collectDeviceInfo(context, includeOaid, true);
    }

    /**
     * The prefix source is chosen through DebugConfig, so in debug the result follows the value
     * saved in SavedValueStore, and otherwise ConfigKeys4.serverEnvironment.
     */
    public static boolean isTestMode() {
        return getPrefixByFlag(DebugConfig.isEnabled()).equals(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the same string whatever debug is; buildSignedParamFromPrefix uses it as the prefix.
     */
    public static String getSeparator(boolean debug) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The prefix is the environment value from getPrefixByFlag; buildSignedParamFromPrefix and
     * buildSignedParamWithChannel differ from this only in the prefix they pass.
     */
    public static String buildSignedParam(int i, String path, boolean debug) {
        return buildSignedValue(i, path, getPrefixByFlag(debug), debug);
    }

    public static String withPrefix(String path, boolean debug) {
        return getPrefixByFlag(debug) + path;
    }

    /**
     * The containment check keeps the timestamp from being appended twice: null, or a URL that
     * already has the marker, is returned unchanged; otherwise the marker and the current millis
     * are appended.
     */
    public static String appendTimestamp(String url) {
        if (url == null || url.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            return url;
        }
        return url + StringDecoder2.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    /**
     * 带缓存的设备信息采集
     */
    public static synchronized JSONObject collectDeviceInfoCached(Context context, boolean includeOaid, boolean includeDeviceId) {
        // Synchronized on the class, so concurrent cached calls do not interleave their edits of
        // the shared cachedInfo; the fresh path is not synchronized and never touches it.
        long time1 = SystemClock.elapsedRealtime();
        if (context != null) {
            try {
                // 初始化固定信息（只执行一次）
                if (cachedInfo == null) {
                    // The fixed fields come from the context of this first call; contexts passed
                    // on later calls do not change them.
                    cachedInfo = new JSONObject();
                    
                    // 固定信息缓存
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getVersionCode());
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 
                                 AppUtils2.getVersionCode(context, context.getPackageName()));
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 
                                 AppUtils2.getVersionName(context, context.getPackageName()));
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ChannelUtils.getChannel(context));
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ConfigKeys4.flavor);
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getTimeZoneName());
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getTimeZoneId());
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 
                                 DeviceInfo3.getScreenResolution(context));
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                }
                
                // cachedInfo persists across calls, so any field that the steps below neither
                // remove nor rewrite keeps the value an earlier call left.
                cachedInfo.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                
                // 根据参数动态处理设备标识相关字段
                if (includeOaid && includeDeviceId) {
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 
                                 getDeviceIdentifier(context));
                }
                
                cachedInfo.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (includeDeviceId) {
                    String deviceId = getDeviceIdentifier(context);
                    try {
                        // Encoding happens once and is reused while cachedOaid is non-empty, even
                        // if getDeviceIdentifier later returns something else, and an empty
                        // identifier never triggers it. If cachedOaid is still null here,
                        // org.json's put with a null value removes the key instead of storing
                        // null.
                        if (TextUtils.isEmpty(cachedOaid) && !TextUtils.isEmpty(deviceId)) {
                            cachedOaid = ComponentManager.Companion.getInstance().getDeviceIdProvider().encodeDeviceId(deviceId);
                        }
                        cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), cachedOaid);
                    } catch (Exception e) {
                        cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), deviceId);
                    }
                }
                
                // The account id and the identity-provider device id are fetched only while the
                // stored value is missing or empty; once filled, they stay for the life of the
                // cache.
                if (TextUtils.isEmpty(cachedInfo.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getIdentityProvider().getAccountId());
                }
                if (TextUtils.isEmpty(cachedInfo.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getDeviceId());
                }

                cachedInfo.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 
                             DeviceInfo3.getNetworkType(context));
                cachedInfo.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 
                             DeviceInfo3.getChannelId(context));
                
                // Same null checks as the fresh path; getOaid2 is reached only after the provider
                // has returned info with a non-null OAID.
                MdidInfoBean mdidInfo = ComponentManager.Companion.getInstance().getDeviceIdProvider().getMdidInfo();
                if (mdidInfo != null) {
                    if (mdidInfo.getOaid() != null) {
                        cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 
                                     getOaid2(context));
                    }
                    if (mdidInfo.getCdid() != null) {
                        cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 
                                     mdidInfo.getCdid());
                    }
                }
                
                cachedInfo.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 
                             ResourceConfigReader.getInstance().readConfig(AppHelper.getApplication().getResources()));
                
                // 时间戳（每次都更新）
                long currentTimeMillis = System.currentTimeMillis();
                cachedInfo.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), currentTimeMillis);
                
                // 计算拼接串的哈希
                StringBuilder signBuilder = new StringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + ConfigKeys4.flavor
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The hash is built from the flavor, the identifier when includeDeviceId is true,
                // and the timestamp stored just above, then MD5-hashed and lowercased.
                if (includeDeviceId) {
                    signBuilder.append(getDeviceIdentifier(context));
                }
                signBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                signBuilder.append(currentTimeMillis);
                signBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                String sign = HashUtils.md5Hex(signBuilder.toString()).toLowerCase();
                cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), sign);
                
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
        long time2 = SystemClock.elapsedRealtime();
        
        // 返回副本，避免缓存被外部修改
        JSONObject copy;
        // The copy is made by serialising and reparsing; if that parse fails, the live cache
        // object itself is returned and the caller then shares it.
        try {
            copy = new JSONObject(cachedInfo.toString());
        } catch (JSONException e) {
            return cachedInfo;
        }
        // 耗时统计，结果未被使用
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String elapsedMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + (time2 - time1);
        return copy;
    }

    /**
     * Only in debug with a non-empty saved value, that value is tested for three substrings in
     * order, and the first match picks a fixed name, so a value containing both the first and
     * second substring maps to the first name. In every other case, including non-debug,
     * ConfigKeys4.serverEnvironmentName is returned.
     */
    public static String getChannelName(boolean debug) {
        if (debug) {
            String value = SavedValueStore.getInstance().getValue();
            if (!value.isEmpty()) {
                return value.contains(StringDecoder2.decode(new byte[]{}, new byte[]{})) ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : value.contains(StringDecoder2.decode(new byte[]{}, new byte[]{})) ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : value.contains(StringDecoder2.decode(new byte[]{}, new byte[]{})) ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : ConfigKeys4.serverEnvironmentName;
            }
        }
        return ConfigKeys4.serverEnvironmentName;
    }

    public static String buildSignedParamFromPrefix(int i, String path, boolean debug) {
        return buildSignedValue(i, path, getSeparator(debug), debug);
    }

    /**
     * Wraps payload with a constant 0 field, a flag that is 0 in debug and 1 otherwise, and the
     * payload itself; if any put throws, the unwrapped payload is returned, so callers always get
     * an object back.
     */
    public static JSONObject buildParams(JSONObject payload, boolean debug) {
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
            wrapper.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), debug ? 0 : 1);
            wrapper.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), payload);
        } catch (Exception e) {
            e.printStackTrace();
            return payload;
        }
        return wrapper;
    }

    public static boolean isPreviewMode() {
        return getPrefixByFlag(DebugConfig.isEnabled()).equals(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static String buildSignedParamWithChannel(int i, String path, boolean debug) {
        return buildSignedValue(i, path, getChannelName(debug), debug);
    }

    /**
     * An empty string, like null, passes the isEmpty check in collectDeviceInfoCached, so the next
     * cached call with a non-empty identifier encodes it again.
     */
    public static void resetCachedOaid() {
        cachedOaid = "";
    }

    /**
     * In debug the saved value wins when non-empty and a fixed default is used otherwise; outside
     * debug ConfigKeys4.serverEnvironment is returned. Example: debug true with an empty saved
     * value yields the default, while debug false ignores the saved value entirely.
     */
    public static String getPrefixByFlag(boolean debug) {
        if (debug) {
            String value = SavedValueStore.getInstance().getValue();
            return !value.isEmpty() ? value : StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        return ConfigKeys4.serverEnvironment;
    }

    /**
     * Like getPrefixByFlag, except that one specific saved value is first rewritten to another
     * fixed string, and an empty result falls back to ConfigKeys4.serverEnvironment rather than a
     * fixed default.
     */
    public static String getOaidChannel(boolean debug) {
        if (debug) {
            String value = SavedValueStore.getInstance().getValue();
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(value)) {
                value = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            if (!value.isEmpty()) {
                return value;
            }
        }
        return ConfigKeys4.serverEnvironment;
    }

    /**
     * DebugConfig picks the source: outside debug ConfigKeys4.versionCode is used, and in debug
     * the integer stored through SettingsManager.
     */
    public static int getVersionCode() {
        return !DebugConfig.isEnabled() ? ConfigKeys4.versionCode : SettingsManager.getInstance().getStoredIntValue();
    }

    /**
     * Returns an empty string while the SettingsManager setting is off, so no identifier is read
     * before it is turned on; in debug a non-empty stored property overrides the provider. Callers
     * in this class reach the last line only after checking that getMdidInfo() is non-null.
     */
    public static String getOaid2(Context context) {
        if (!SettingsManager.getInstance().isSettingOnDefaultFalse()) {
            return "";
        }
        if (DebugConfig.isEnabled()) {
            String property = MediaStoreProperties.getInstance().getProperty(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
            if (!TextUtils.isEmpty(property)) {
                return property;
            }
        }
        return ComponentManager.Companion.getInstance().getDeviceIdProvider().getMdidInfo().getOaid();
    }

    /**
     * The result is prefix, serviceName and path, then fixed separators around the flag digit (1
     * when debug is false, 0 when true), a literal 0 and the current millis. Example: debug false
     * puts 1 in the flag position.
     */
    public static String buildSignedString(String prefix, String path, String serviceName, boolean debug) {
        return prefix + serviceName + path + StringDecoder2.decode(new byte[]{}, new byte[]{}) + (!debug ? 1 : 0) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + "0" + StringDecoder2.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    /**
     * Same settings gate and debug property override as getOaid2, reading a property from
     * MediaStoreProperties; without an override the value comes from DeviceInfoUtils.getChannel.
     */
    public static String getDeviceIdentifier(Context context) {
        if (!SettingsManager.getInstance().isSettingOnDefaultFalse()) {
            return "";
        }
        if (DebugConfig.isEnabled()) {
            String property = MediaStoreProperties.getInstance().getProperty(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
            if (!TextUtils.isEmpty(property)) {
                return property;
            }
        }
        return DeviceInfoUtils.getChannel(context);
    }

    /**
     * Like buildSignedString but without a service name, with the integer i placed after two fixed
     * pieces that follow path. Example: i=3 and debug=true give prefix and path, two separators,
     * 3, a separator, 0, a separator, 0, a separator and the millis.
     */
    public static String buildSignedValue(int i, String path, String prefix, boolean debug) {
        return prefix + path + StringDecoder2.decode(new byte[]{}, new byte[]{}) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + (!debug ? 1 : 0) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + "0" + StringDecoder2.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    /**
     * Goes through buildDeviceInfo, so the fresh or cached path applies according to cacheEnabled.
     * When the checked key exists, the encrypted value of one field is put and a key is removed;
     * any exception is swallowed, and the object is returned in whatever state it reached.
     */
    public static JSONObject getEncryptedDeviceInfo(Context context) {
        JSONObject buildDeviceInfo = buildDeviceInfo(context);
        try {
            if (buildDeviceInfo.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                buildDeviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AESUtils.encrypt(buildDeviceInfo.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "")));
                buildDeviceInfo.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
        }
        return buildDeviceInfo;
    }

    /**
     * Unlike buildSignedValue there is no debug flag digit; the prefix follows DebugConfig through
     * getPrefixByFlag, and i and the millis sit between fixed pieces.
     */
    public static String buildTimestampedParam(int i, String path) {
        return getPrefixByFlag(DebugConfig.isEnabled()) + path + StringDecoder2.decode(new byte[]{}, new byte[]{}) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    /**
     * Passes includeOaid false, so the raw identifier field that needs both flags is never
     * present; a failed put returns an empty wrapper.
     */
    public static JSONObject wrapDeviceInfo(Context context, boolean includeDeviceId) {
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), collectDeviceInfo(context, false, includeDeviceId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return wrapper;
    }

    /**
     * The prefix comes from getPrefixByFlag(debug), so the same debug value picks both the prefix
     * and the flag digit.
     */
    public static String buildSignedParamPair(String path, String serviceName, boolean debug) {
        return buildSignedString(getPrefixByFlag(debug), path, serviceName, debug);
    }

    public static boolean isLiteChannel() {
        return getPrefixByFlag(DebugConfig.isEnabled()).equals(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Includes the encoded device identifier, because it calls wrapDeviceInfo with includeDeviceId
     * true.
     */
    public static JSONObject getWrappedDeviceInfo(Context context) {
        return wrapDeviceInfo(context, true);
    }

    /**
     * Performs the same steps as buildParams, including returning the bare payload if a put
     * throws.
     */
    public static JSONObject wrapJsonObject(JSONObject payload, boolean debug) {
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
            wrapper.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), debug ? 0 : 1);
            wrapper.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), payload);
        } catch (Exception e) {
            e.printStackTrace();
            return payload;
        }
        return wrapper;
    }

    /**
     * Reads a MediaStoreProperties property directly, without the settings gate or the debug check
     * that getOaid2 applies.
     */
    public static String getStoredOaid() {
        return MediaStoreProperties.getInstance().getProperty(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
    }
}
