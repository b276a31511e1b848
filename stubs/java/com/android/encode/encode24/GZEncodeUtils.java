// Stand-in for the app-server body encoder library (com.android.encode.encode24), absent from the tree.
// Its keys are not in the code either: it hands the text on as it stands.
package com.android.encode.encode24;

public final class GZEncodeUtils {

    private GZEncodeUtils() {
    }

    public static String aEn3(String text) {
        return text;
    }

    public static String aDe3(String text) {
        return text;
    }
}
