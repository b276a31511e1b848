package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** The activity the main page runs in, kept for what needs an activity's context later. */
public final class ActivityContextHelper {

    private static WeakReference<Activity> activity = new WeakReference<>(null);

    private ActivityContextHelper() {
    }

    public static void attach(Activity current) {
        activity = new WeakReference<>(current);
    }
}
