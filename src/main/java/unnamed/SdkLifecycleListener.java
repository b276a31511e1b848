package unnamed;

import android.content.Context;

/** A module that the SDK sets up at its start, then starts once the app may run it (SdkBootstrap2). */
public interface SdkLifecycleListener extends AdEventListener {
    void initSdk(Context context);

    void startSdk(Context context);
}
