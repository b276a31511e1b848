package unnamed;

/** The app's environment: where the application is held. */
public final class AppEnvironment {

    private static final AppEnvironment INSTANCE = new AppEnvironment();

    private final AppContextHolder appContextHolder = new AppContextHolder();
    private final Paths paths = new Paths();

    /** Where the app keeps its files on the device. */
    public static final class Paths {
        /** The name of the app's base folder ({@code appBaseDir} is the storage root and this name). */
        public String getRootDirName() {
            String base = AppStorageConstants.StoragePaths.appBaseDir;
            return base.substring(AppStorageConstants.StoragePaths.rootPath.length() + AppStorageConstants.pathSeparator.length());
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
