/*
 * Groups ad constants into nested interfaces: one resource key, three integer levels from 0 to 2,
 * and seven text keys. The string values are produced by StringDecoder2.decode when each nested
 * interface is initialized.
 */
package unnamed;

public interface AdConstants2 {

    public interface ResourceKeys {
        String KEY_1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public interface AdLevels {
        /**
         * These are plain int constants, so the compiler inlines them into callers, and changing a
         * value means recompiling those callers.
         */
        int LEVEL_2 = 2;
        int LEVEL_1 = 1;
        int LEVEL_0 = 0;
    }

    public interface TextKeys {

        String KEY_1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_4 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_5 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_6 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_7 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
