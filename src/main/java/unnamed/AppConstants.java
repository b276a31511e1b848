package unnamed;

public class AppConstants {
    public static final int CODE = 1008;

    public static final String DEFAULT_TEXT = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String APPTAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** Activities whose class name holds this are asked of the class named by exclusionCheckClassName. */
    public static final String checkedActivityNamePart = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String exclusionCheckClassName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** How long the app stays in the background before its return shows the splash again, by default. */
    public static final long defaultReturnSplashThreshold = 30 * 60 * 1000L;
}
