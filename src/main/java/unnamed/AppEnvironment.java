package unnamed;

/** The app's environment: where the application is held. */
public final class AppEnvironment {

    private static final AppEnvironment INSTANCE = new AppEnvironment();

    private final AppContextHolder appContextHolder = new AppContextHolder();

    public static AppEnvironment getInstance() {
        return INSTANCE;
    }

    public static AppEnvironment get() {
        return INSTANCE;
    }

    public AppContextHolder getAppContextHolder() {
        return appContextHolder;
    }
}
