package unnamed;

/** The server environment the SDK talks to: production in a release build, the test server in a debug build. */
public final class NetEnvironment {

    public static boolean isProduction() {
        return !DebugConfig.isDebug();
    }

    public static boolean isTest() {
        return DebugConfig.isDebug();
    }
}
