/*
 * Merges a map of query parameters into a URL string. Keys already present with a non-empty value
 * are rewritten in place by a regex replacement, and all other keys are appended through
 * Uri.Builder.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * URL参数处理工具类
 */
public class UrlParamUtils {

    /**
     * 替换参数值
     *
     * @param url   原url
     * @param key   参数名
     * @param value 新的参数值
     * @return String
     */
    private static String replaceParamValue(String url, String key, String value) {
        final long startTime = System.currentTimeMillis();
        // Here key goes into a regular expression and value into a replacement string, so regex
        // metacharacters in key, or $ and backslash in value, are interpreted rather than copied
        // literally; with an empty url or key, the input is returned unchanged.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(key)) {
            url = url.replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{}), key + StringDecoder2.decode(new byte[]{}, new byte[]{}) + value);
        }
        long time = System.currentTimeMillis() - startTime;
        if(time > 1712891783326L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return url;
    }

    /**
     * @param url    原url
     * @param params 参数值
     * @return String
     */
    public static String appendParams(String url, Map<String, String> params) {
        final long startTime = System.currentTimeMillis();
        Uri uri = Uri.parse(url);
        Map<String, String> diffParams = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            // A key present with an empty value, such as a=, counts as absent and is appended
            // again, which leaves that key twice in the query.
            if (TextUtils.isEmpty(uri.getQueryParameter(key))) {
                diffParams.put(key, entry.getValue());
            } else {
                url = replaceParamValue(url, key, entry.getValue());
            }
        }
        if (diffParams.size() > 0) {
            String newUrl = url;
            // url is parsed again after the in-place replacements, so the appended keys follow
            // them; because diffParams is a HashMap, appended keys come in no fixed order.
            Uri.Builder builder = Uri.parse(newUrl).buildUpon();
            for (Map.Entry<String, String> entry : diffParams.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            url = builder.toString();
        }
        long time = System.currentTimeMillis() - startTime;
        if(time > 1712891783326L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return url;
    }

}
