package unnamed;

/** The app's current launch: one id for the process, so that the startup steps reported with it go together. */
public final class SessionInfo {
    private static final String CURRENT = RequestIdGenerator.generateRequestId();

    private SessionInfo() {
    }

    public static String current() {
        return CURRENT;
    }
}
