package unnamed;

/** The app's environment: where the application is held. */
public final class AppEnvironment {

    private static final AppEnvironment INSTANCE = new AppEnvironment();

    private final AppContextHolder appContextHolder = new AppContextHolder();
    private final Paths paths = new Paths();

    /** Where the app keeps its files on the device. */
    public static final class Paths {
        public String getRootDirName() {
            return AppStorageConstants.StoragePaths.appBaseDir;
        }
    }

    public static AppEnvironment getInstance() {
        return INSTANCE;
    }

    public static AppEnvironment get() {
        return INSTANCE;
    }

    public AppContextHolder getAppContextHolder() {
        return appContextHolder;
    }

    public Paths getPaths() {
        return paths;
    }
}
