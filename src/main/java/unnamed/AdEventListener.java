package unnamed;

import android.app.Application;
import android.content.Context;

/** A module that ModuleRegistry creates and attaches to the application. */
public interface AdEventListener {
    void attachApplication(Application application);

    Application getApplication();

    Context getContext();
}
