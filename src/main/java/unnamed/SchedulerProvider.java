package unnamed;

import android.content.Context;

/** Hands out the alarm schedulers of an application (ReportScheduler's periodic report), one for each action. */
public final class SchedulerProvider {
    private final Context context;

    private SchedulerProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    public static SchedulerProvider getInstance(Context context) {
        return new SchedulerProvider(context);
    }

    public AlarmScheduler getScheduler(String action) {
        return new AlarmScheduler(context, action);
    }
}
