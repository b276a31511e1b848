// Stand-in for the app-server body encoder library (com.android.encode.encode24), absent from the tree:
// the two calls the app uses, as the plain reversible encoding Base64 of the UTF-8 text.
package com.android.encode.encode24;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class GZEncodeUtils {

    private GZEncodeUtils() {
    }

    public static String aEn3(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String aDe3(String text) {
        return new String(Base64.getDecoder().decode(text.trim()), StandardCharsets.UTF_8);
    }
}
