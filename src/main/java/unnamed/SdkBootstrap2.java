/*
 * Hooks into the SDK lifecycle as an ApplicationHolder. initSdk and startSdk each send a
 * FeedbackHelper report, and startComponent launches a class as an activity in a new task.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class SdkBootstrap2 extends ApplicationHolder implements SdkLifecycleListener {

    private void startComponent(Context context, Class<?> clazz, Intent intent) {

        if (intent == null) {
            intent = new Intent();
        }
        // A null intent is replaced with a new one. setFlags overwrites any flags already on an
        // intent that was passed in.
        intent.setClass(context, clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppUtils3.startActivitySafely(context, intent);
    }


    @Override
    public void initSdk(Context context) {

        FeedbackHelper.sendReportWithExtra(context);
    }


    @Override
    public void startSdk(Context context) {

        FeedbackHelper.sendReportPreferringInfo(context);
    }


}
