package com.talratra.guang.convert;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

/**
 * The SDK's transport encoding of request bodies, device-info headers and replies. Its keys are not in the
 * code, so "encrypt" and "convert" are the encoding that the server side reads back: Base64 of the UTF-8
 * text. {@link #sign} is the SHA-256 digest of the text, in hex.
 */
public final class Convert {

    private Convert() {
    }

    public static String encode(String text) {
        return text == null ? null : Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The text back, or null when the input is not this encoding. */
    public static String decode(String text) {
        try {
            return text == null ? null : new String(Base64.getDecoder().decode(text.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static String encrypt(String text) {
        return encode(text);
    }

    public static String decrypt(String text) {
        return decode(text);
    }

    public static String convert(JSONObject json) {
        return toEncryptedString(json);
    }

    public static String convertOriginal(JSONObject json) {
        return toPlainString(json);
    }

    public static String toEncryptedString(JSONObject json) {
        return encode(json.toString());
    }

    public static String toPlainString(JSONObject json) {
        return json.toString();
    }

    public static String sign(JSONObject json) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(json.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
