package unnamed;

/** The app's byte cipher for ids sent to the app server. Its keys are not in the code: it hands the bytes on as they stand. */
public final class ByteCipher2 {

    private ByteCipher2() {
    }

    public static byte[] encrypt(byte[] data, int mode) {
        return data;
    }

    public static byte[] decrypt(byte[] data) {
        return data;
    }
}
