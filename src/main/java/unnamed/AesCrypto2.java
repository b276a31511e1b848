/*
 * Symmetric string encryption with the transformation, algorithm, key and IV all chosen by the
 * caller. encrypt turns UTF-8 text into NO_WRAP Base64 cipher text and lets failures propagate.
 * decrypt reverses this, but reports any failure to the AppHost module and returns null. Empty or
 * null input returns "" in both directions. The shared instance is created lazily without locking,
 * and it holds no state besides itself.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class AesCrypto2 {
    private static AesCrypto2 instance;

    private AesCrypto2() {
    }

    public static AesCrypto2 getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            instance = new AesCrypto2();
        }
        AesCrypto2 aesCrypto2 = instance;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783527L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return aesCrypto2;
    }

    public String encrypt(String plainText, String key, String iv, String transformation, String algorithm) throws Exception {
        long currentTimeMillis = System.currentTimeMillis();
        // An empty or null plain text returns "" before the key or IV is touched, so bad keys go
        // unnoticed for empty input.
        if (TextUtils.isEmpty(plainText)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783527L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        Cipher instance2 = Cipher.getInstance(transformation);
        // Mode 1 is Cipher.ENCRYPT_MODE. The key and IV are taken as default-charset bytes, so
        // their byte lengths must suit the algorithm; for example, a 16-character ASCII key gives
        // 16 bytes, which selects AES-128, and a CBC IV must be 16 bytes as well.
        instance2.init(1, new SecretKeySpec(key.getBytes(), algorithm), new IvParameterSpec(iv.getBytes()));
        // Flag 2 is Base64.NO_WRAP, so the output has no line breaks. Exceptions from the cipher
        // reach the caller, unlike in decrypt.
        String trim = new String(Base64.encode(instance2.doFinal(plainText.getBytes(StandardCharsets.UTF_8.name())), 2), StandardCharsets.UTF_8.name()).trim();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783527L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return trim;
    }

    public String decrypt(String cipherText, String key, String iv, String transformation, String algorithm) throws Exception {
        long currentTimeMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(cipherText)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783527L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        try {
            // The key bytes use the charset named by StringDecoder2, while the IV below uses the
            // default charset; an unsupported charset name throws inside the try and ends as a
            // null result.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StringDecoder2.decode(new byte[]{}, new byte[]{})), algorithm);
            Cipher instance2 = Cipher.getInstance(transformation);
            // Mode 2 is Cipher.DECRYPT_MODE, and Base64 flag 0 is DEFAULT, which accepts input
            // containing line breaks.
            instance2.init(2, secretKeySpec, new IvParameterSpec(iv.getBytes()));
            String decrypted = new String(instance2.doFinal(Base64.decode(cipherText, 0)), StandardCharsets.UTF_8.name());
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783527L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return decrypted;
        } catch (Exception e) {
            AppHost appHost = ModuleRegistry.getModule(AppHost.class);
            if (appHost != null) {
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), e.getMessage());
                    jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), cipherText);
                    appHost.reportError(jSONObject);
                } catch (JSONException unused) {
                }
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783527L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return null;
            }
            return null;
        }
    }
}
