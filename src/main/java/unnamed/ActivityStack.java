/*
 * A single shared instance keeps weak references to activities in the order they were pushed,
 * newest last, so the top is the last one still alive. Every method synchronizes on the instance.
 * The weak references let the system collect finished activities even if nothing removes them.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** The app's live activities, the last created or resumed on top (fed by AppForegroundTracker). */
public final class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public synchronized void push(Activity activity) {
        // Removing first keeps each activity in the list at most once, so pushing one that is
        // already there moves it to the top.
        remove(activity);
        activities.add(new WeakReference<>(activity));
    }

    public synchronized void setResumed(Activity activity) {
        push(activity);
    }

    public synchronized void remove(Activity activity) {
        // Walking backwards means removing index i never shifts entries still to be visited;
        // references already collected are dropped on the same pass.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a == null || a == activity) {
                activities.remove(i);
            }
        }
    }

    public synchronized Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a != null) {
                return a;
            }
        }
        return null;
    }
}
