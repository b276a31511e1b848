/*
 * Adds a token and a keyed-hash signature to a JSON request object. signJson gets the token from
 * getToken, which caches the StringCipher2-encrypted stored token in a static volatile field. The
 * signature is computed from a payload built out of fields of the same JSON object, keyed with the
 * secret from the AppHost module. Both values are written only when both are non-empty. Any
 * failure leaves the object unchanged apart from printed stack traces.
 */
package unnamed;

import android.text.TextUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestSigner {
    /**
     * Shared across threads. Null means the token is not loaded yet or the stored token was empty;
     * in either case the next getToken call looks it up again.
     */
    private static volatile String cachedToken;
    private static final String TOKEN_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String SIGNATURE_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String ALGORITHM = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String CHARSET = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Returns the cached token, loading it on first use by passing the stored token through
     * StringCipher2.encrypt. An empty stored token caches null. An encryption error is only
     * printed and leaves the cache as it was.
     */
    private static String getToken() {
        long startTs = System.currentTimeMillis();
        if (cachedToken == null) {
            try {
                synchronized (RequestSigner.class) {
                    String cipherToken = fetchStoredToken();
                    try {
                        cachedToken = !TextUtils.isEmpty(cipherToken) ? StringCipher2.encrypt(cipherToken) : null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Throwable t) {
                long endTs = System.currentTimeMillis();
                long costMs = endTs - startTs;
                if (costMs > 1712891783503L) {
                    System.out.println(costMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                // Rethrowing after the timing print lets errors from the lookup reach the caller.
                throw t;
            }
        }
        String token = cachedToken;
        long endTs = System.currentTimeMillis();
        long costMs = endTs - startTs;
        if (costMs > 1712891783503L) {
            System.out.println(costMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    /**
     * The signature is computed from the object as passed in, before the token and signature keys
     * are added. If either value is null or empty, nothing is added, so callers must accept an
     * unsigned object.
     */
    public static void signJson(JSONObject jsonObject) {
        long startTs = System.currentTimeMillis();
        String token = getToken();
        String signature = computeSignature(jsonObject);
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(signature)) {
            try {
                jsonObject.put(TOKEN_KEY, token);
                jsonObject.put(SIGNATURE_KEY, signature);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long endTs = System.currentTimeMillis();
        long costMs = endTs - startTs;
        if (costMs > 1712891783503L) {
            System.out.println(costMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The secret is read from AppHost on every signature and never cached, so a changed secret
     * applies to the next call.
     */
    private static String getSecretKey() {
        long startTs = System.currentTimeMillis();
        String secretKey = ModuleRegistry.getModule(AppHost.class).getSecretKey();
        long endTs = System.currentTimeMillis();
        long costMs = endTs - startTs;
        if (costMs > 1712891783503L) {
            System.out.println(costMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return secretKey;
    }

    /**
     * Runs the MAC named by ALGORITHM over content, with the key and content bytes both encoded in
     * CHARSET. Returns the digest as uppercase hex, two characters per byte. Throws if the
     * algorithm or charset is unavailable, or if the key is rejected.
     */
    private static String hmacHex(String key, String content) throws Exception {
        long startTs = System.currentTimeMillis();
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(CHARSET), ALGORITHM);
        Mac mac = Mac.getInstance(ALGORITHM);
        mac.init(secretKeySpec);
        byte[] digest = mac.doFinal(content.getBytes(CHARSET));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // OR-ing in 0x100 forces three hex digits, so substring(1, 3) keeps any leading zero.
            // Byte 0x0A gives 0x10A, then "10a", then "0a", and "0A" after uppercasing. Byte -1
            // gives 0xFF | 0x100 = 0x1FF, then "1ff", then "ff".
            int i = b & 0xFF | 0x100;
            hex.append(Integer.toHexString(i).substring(1, 3));
        }
        String result = hex.toString().toUpperCase();
        long endTs = System.currentTimeMillis();
        long costMs = endTs - startTs;
        if (costMs > 1712891783503L) {
            System.out.println(costMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns null when AppHost gives no secret or when hashing throws. The finally block still
     * runs the timing check after the successful return.
     */
    private static String computeSignature(JSONObject jsonObject) {
        long startTs = System.currentTimeMillis();
        String secret = getSecretKey();
        if (TextUtils.isEmpty(secret)) {
            long endTs = System.currentTimeMillis();
            long costMs = endTs - startTs;
            if (costMs > 1712891783503L) {
                System.out.println(costMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else {
            String content = buildSignaturePayload(jsonObject);
            try {
                String signature = hmacHex(secret, content);
                return signature;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                long endTs = System.currentTimeMillis();
                long costMs = endTs - startTs;
                if (costMs > 1712891783503L) {
                    System.out.println(costMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
            return null;
        }
    }

    /**
     * The data part comes from one field. When that field is empty and a second key is present,
     * the second key's value is used, passed through StringCipher2.decrypt; if decryption throws,
     * the undecrypted value is kept. Missing fields read as "" from optString and as 0 from
     * optLong, so absent fields do not throw.
     */
    private static String buildSignaturePayload(JSONObject jsonObject) {
        long startTs = System.currentTimeMillis();
        String data = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(data) && jsonObject.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            data = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            try {
                data = StringCipher2.decrypt(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The order and the separators of these parts determine the signature, so changing either
        // changes every signature produced.
        String payload = StringDecoder2.decode(new byte[]{}, new byte[]{}) + jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + data + StringDecoder2.decode(new byte[]{}, new byte[]{}) + jsonObject.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long endTs = System.currentTimeMillis();
        long costMs = endTs - startTs;
        if (costMs > 1712891783503L) {
            System.out.println(costMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return payload;
    }

    /**
     * Reads the raw stored token from the AppHost module; getToken transforms and caches it.
     */
    private static String fetchStoredToken() {
        long startTs = System.currentTimeMillis();
        String storedToken = ModuleRegistry.getModule(AppHost.class).getStoredToken();
        long endTs = System.currentTimeMillis();
        long costMs = endTs - startTs;
        if (costMs > 1712891783503L) {
            System.out.println(costMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return storedToken;
    }
}
