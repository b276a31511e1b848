package unnamed;

public class AppConstants {
    public static final int CODE = 1008;

    public static final String DEFAULT_TEXT = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
