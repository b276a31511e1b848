package unnamed;

public class AppConstants {
    public static final int CODE = 1008;

    public static final String DEFAULT_TEXT = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String APPTAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** Activities whose class name holds this are asked of the class named by eventEndpoint. */
    public static final String cacheTtl = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eventEndpoint = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** How long the app stays in the background before its return shows the splash again, by default. */
    public static final long installTime = 30 * 60 * 1000L;
}
