/*
 * Turns the key/value map returned by the SDK authorization call into separate string fields. The
 * constructor first copies three top-level entries into resultStatus, resultBody and memo. It then
 * splits resultBody into segments, matches each segment against four prefixes, removes the prefix
 * with extractValue and optionally strips a wrapping character with trimValue. The getters then
 * return what was parsed, or null for anything the map or the body did not contain.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class AlipayAuthResult {
    // 鉴权返回码
    private String resultStatus;
    // 用户结果数据
    private String resultBody;
    private String memo;
    // 用户支付宝唯一id
    private String userId;
    // 授权码
    private String authCode;
    // 开发者唯一id
    private String openId;
    // 支付宝用户号
    private String alipayAccount;

    /**
     * @param rawAuthResult 授权结果内容
     * @param trimWrapping 为 true 时去掉各值首尾的包裹字符
     */
    public AlipayAuthResult( Map<String, String> rawAuthResult, boolean trimWrapping) {
        // A null map returns here, before any parsing, so every getter then returns null.
        if (rawAuthResult == null) return;
        // Map keys are unique, so the order of iteration cannot change which value ends up in each
        // field.
        for (String key : rawAuthResult.keySet()) {
            if (TextUtils.equals(key, StringCipher.decode(new byte[]{}, new byte[]{}))) {
                resultStatus = rawAuthResult.get(key);
            } else if (TextUtils.equals(key, StringCipher.decode(new byte[]{}, new byte[]{}))) {
                resultBody = rawAuthResult.get(key);
            } else if (TextUtils.equals(key, StringCipher.decode(new byte[]{}, new byte[]{}))) {
                memo = rawAuthResult.get(key);
            }
        }
        // String.split treats the decoded separator as a regular expression, not as a literal
        // string.
        String[] resultValues = resultBody.split(StringCipher.decode(new byte[]{11}, new byte[]{}));
        // The prefixes are tested in order and the first match wins; segments matching none are
        // ignored, and a later segment with the same prefix overwrites an earlier one.
        for (String value : resultValues) {
            if (value.startsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                // extractValue drops as many leading characters as its prefix has: a 20-character
                // segment with an 8-character prefix yields the last 12 characters, which
                // trimValue may then shorten further.
                userId = trimValue(extractValue(StringCipher.decode(new byte[]{}, new byte[]{}), value), trimWrapping);
            } else if (value.startsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                authCode = trimValue(extractValue(StringCipher.decode(new byte[]{}, new byte[]{}), value), trimWrapping);
            } else if (value.startsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                openId = trimValue(extractValue(StringCipher.decode(new byte[]{}, new byte[]{}), value), trimWrapping);
            } else if (value.startsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                alipayAccount = trimValue(extractValue(StringCipher.decode(new byte[]{}, new byte[]{}), value), trimWrapping);
            }
        }
    }

    /**
     * When remove is true and source is non-empty, the first match of the leading pattern is
     * removed via replaceFirst, which treats the pattern as a regex, and exactly one trailing
     * character is cut if the end matches. For a 5-character value wrapped in a one-character
     * marker on both sides, this returns the inner 3 characters.
     */
    private String trimValue(String source, boolean remove) {
        long time = System.currentTimeMillis();
        if (remove && !TextUtils.isEmpty(source)) {
            if (source.startsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                source = source.replaceFirst(StringCipher.decode(new byte[]{}, new byte[]{}), "");
            }
            if (source.endsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                source = source.substring(0, source.length() - 1);
            }
        }
        long l = System.currentTimeMillis() - time;
        if (l > 1712891783106L) {
            System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    /**
     * source must be at least as long as prefix; a shorter source makes substring throw
     * StringIndexOutOfBoundsException.
     */
    private String extractValue(String prefix, String source) {
        long time = System.currentTimeMillis();
        String ret = source.substring(prefix.length(), source.length());
        long l = System.currentTimeMillis() - time;
        if (l > 1712891783106L) {
            System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * The getters return fields set once in the constructor; none of them is recomputed later.
     */
    public String getMemo() {
        long time = System.currentTimeMillis();
        String ret = memo;
        long l = System.currentTimeMillis() - time;
        if (l > 1712891783106L) {
            System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public String getOpenId() {
        long time = System.currentTimeMillis();
        String ret = openId;
        long l = System.currentTimeMillis() - time;
        if (l > 1712891783106L) {
            System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public String getAuthCode() {
        long time = System.currentTimeMillis();
        String ret = authCode;
        long l = System.currentTimeMillis() - time;
        if (l > 1712891783106L) {
            System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public String getUserId() {
        long time = System.currentTimeMillis();
        String ret = userId;
        long l = System.currentTimeMillis() - time;
        if (l > 1712891783106L) {
            System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public String getAlipayAccount() {
        long time = System.currentTimeMillis();
        String ret = alipayAccount;
        long l = System.currentTimeMillis() - time;
        if (l > 1712891783106L) {
            System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public String getResultStatus() {
        long time = System.currentTimeMillis();
        String ret = resultStatus;
        long l = System.currentTimeMillis() - time;
        if (l > 1712891783106L) {
            System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public String getResultBody() {
        long time = System.currentTimeMillis();
        String ret = resultBody;
        long l = System.currentTimeMillis() - time;
        if (l > 1712891783106L) {
            System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Only openId, resultStatus, memo and resultBody appear here, but resultBody still holds the
     * raw segments that userId, authCode and alipayAccount were parsed from.
     */
    @Override
    public String toString() {
        long time = System.currentTimeMillis();
        String s = StringCipher.decode(new byte[]{}, new byte[]{}) + openId + StringCipher.decode(new byte[]{}, new byte[]{})
                + resultStatus + StringCipher.decode(new byte[]{}, new byte[]{}) + memo + StringCipher.decode(new byte[]{}, new byte[]{})
                + resultBody + StringCipher.decode(new byte[]{}, new byte[]{});
        long l = System.currentTimeMillis() - time;
        if (l > 1712891783106L) {
            System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }
}
