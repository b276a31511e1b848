package unnamed;

import com.talratra.guang.convert.Convert;

/** The SDK's string cipher for ids and tokens sent to the server, under the name these files call it: {@link Convert}. */
public final class StringCipher2 {

    private StringCipher2() {
    }

    public static String encrypt(String text) {
        return Convert.encrypt(text);
    }

    public static String decrypt(String text) {
        return Convert.decrypt(text);
    }
}
