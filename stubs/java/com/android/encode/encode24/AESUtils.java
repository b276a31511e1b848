// Stand-in for the AES helper of the app-server encoder library (com.android.encode.encode24), absent from
// the tree. Its key is not in the code: it hands the text on as it stands.
package com.android.encode.encode24;

public final class AESUtils {

    private AESUtils() {
    }

    public static String encrypt(String text) {
        return text;
    }
}
