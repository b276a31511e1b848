package com.talratra.guang.convert;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The SDK's encoding of request bodies, device-info headers and replies. Its keys are not in the code, so it
 * hands the text on as it stands; {@link #sign} is the SHA-256 digest of the text, in hex.
 */
public final class Convert {

    private Convert() {
    }

    public static String encode(String text) {
        return text;
    }

    public static String decode(String text) {
        return text;
    }

    public static String encrypt(String text) {
        return text;
    }

    public static String decrypt(String text) {
        return text;
    }

    public static String convert(JSONObject json) {
        return json.toString();
    }

    public static String convertOriginal(JSONObject json) {
        return json.toString();
    }

    public static String toEncryptedString(JSONObject json) {
        return json.toString();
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
