/*
 * Encrypts and decrypts text with a symmetric cipher whose algorithm and transformation names come
 * from StringDecoder2, using a key and IV normalized to 16 characters by padKey. Encryption turns
 * UTF-8 text into single-line Base64; decryption reverses that, so a value from encrypt decrypts
 * back with the same key and IV.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {
    public static String encrypt(String originalText, String key, String iv) throws Exception {
        iv = padKey(iv);
        key = padKey(key);

        // The key and IV become bytes through the platform default charset, so 16 characters give
        // 16 bytes only when each character encodes to a single byte.
        byte[] textBytes = key.getBytes();
        SecretKeySpec keySpec = new SecretKeySpec(textBytes, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        IvParameterSpec ivp = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivp);

        byte[] encryptedBytes = cipher.doFinal(originalText.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP keeps the output on one line; trim then removes any surrounding whitespace.
        return new String(Base64.encode(encryptedBytes, Base64.NO_WRAP), StandardCharsets.UTF_8).trim();
    }

    public static String decrypt(String encryptedText, String key, String iv) throws Exception {
        iv = padKey(iv);
        key = padKey(key);

        byte[] textBytes = key.getBytes();
        SecretKeySpec keySpec = new SecretKeySpec(textBytes, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        IvParameterSpec ivp = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivp);

        // DEFAULT decoding also accepts input containing line breaks, not just the single-line
        // form encrypt produces.
        byte[] encryptedBytes = Base64.decode(encryptedText, Base64.DEFAULT);
        byte[] originalBytes = cipher.doFinal(encryptedBytes);
        return new String(originalBytes, StandardCharsets.UTF_8);
    }

    // Brings the value to 16 characters: shorter values get a filler prepended, longer ones are cut.
    private static String padKey(String key) {

        // Example: a 10-character key gives gap -6, so six copies of the filler go in front; a
        // 20-character key gives gap 4 and keeps its first 16 characters; a null key fails here
        // with a NullPointerException.
        int gap = key.length() - 16;
        if (gap < 0) {
            StringBuilder sb = new StringBuilder("");
            for (int i = 0; i < -gap; i++) {
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(key);
            return sb.toString();
        }
        if (gap > 0) {
            key = key.substring(0, 16);
        }
        return key;
    }
}
