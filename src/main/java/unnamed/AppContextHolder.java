/*
 * Keeps one static Application set by setApplication. All three getters return it, so they return
 * null until that call.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/** Holds the application that the app's start hands in. */
public final class AppContextHolder {

    private static Application application;

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static Context getAppContext() {
        return application;
    }
}
