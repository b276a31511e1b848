/*
 * Tracks whether the app is in the foreground by counting started activities through Application
 * lifecycle callbacks, and records the time of each switch to the foreground and to the
 * background. When the count rises back to 1 after a recorded background time, the gap is compared
 * with a threshold from SettingsManager; if it is long enough and both settings hold, it navigates
 * with ARouter, falling back to launching SplashScreen. Created activities whose names match
 * either marker are pushed into ActivityStack, and every destroyed activity is removed from it. A
 * self-rescheduling tick task is restarted on AsyncExecutor at each switch to the foreground.
 * registerLifecycleCallbacks must be called on the Application before any of this happens.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;
import com.syvetor.main.view.SplashScreen;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AppForegroundTracker {
    /**
     * Set while this class is initialized, before excludedActivityNames exists; that order is
     * harmless because the constructor never touches the list.
     */
    private static final AppForegroundTracker instance = SingletonHolder.getInstance();
    /**
     * Compared by exact match against Activity.getLocalClassName() in isExcludedActivity; filled
     * once by the static block below.
     */
    private static final List<String> excludedActivityNames = new ArrayList<>();

    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped, so 0 to 1 marks the
     * app entering the foreground and 1 to 0 marks it leaving.
     */
    private int startedCount;
    /**
     * Wall-clock milliseconds of the last switch to the foreground; starts at construction time.
     */
    private long lastForegroundTime;
    /**
     * -1 means there is no background time to measure against; set on each switch to the
     * background and cleared after the foreground check or when MainActivity is created.
     */
    private long lastBackgroundTime;
    /**
     * Grows by 10 per tick and is never reset; with ticks 10000 ms apart it advances about one
     * unit per second of ticking.
     */
    private int tickCount = 0;
    /**
     * Does nothing itself; only scheduled on background entry and cancelled on the next foreground
     * entry.
     */
    private Runnable emptyTask = () -> {};
    /**
     * Calls tick, which posts this same task again, so once posted it repeats until
     * AsyncExecutor.cancel(tickTask).
     */
    private Runnable tickTask = () -> {
        tick();
    };

    private void tick() {
        tickCount += 10;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + tickCount;
        // Reposting here keeps the chain alive; cancelling and reposting elsewhere restarts the
        // 10000 ms period from that moment.
        AsyncExecutor.postDelayed(tickTask, 10000);
    }

    /**
     * Excluded if the local class name is in the list; otherwise, only when the full class name
     * contains AppConstants.checkedActivityNamePart, the answer comes from a static method found
     * by reflection, and any failure there yields false.
     */
    private boolean isExcludedActivity(Activity activity) {
        if (excludedActivityNames.contains(activity.getLocalClassName())) {
            return true;
        }
        if (activity.getClass().getName().contains(AppConstants.checkedActivityNamePart)) {
            try {
                Class<?> clazz = Class.forName(AppConstants.exclusionCheckClassName);
                Method method = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Activity.class);
                // invoke with a null target needs a static method; a null result fails on unboxing
                // and lands in the catch, giving false.
                return (Boolean) method.invoke(null, activity);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    static {
        excludedActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        excludedActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        excludedActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        excludedActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        excludedActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        excludedActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        excludedActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A background time of -1 keeps the first start after launch from being treated as a return.
     */
    private AppForegroundTracker() {
        lastForegroundTime = System.currentTimeMillis();
        lastBackgroundTime = -1;
    }

    public static AppForegroundTracker getInstance() {
        return instance;
    }

    public void registerLifecycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                // The pushed activities are the ones whose local class name contains either marker
                // string.
                String acName = activity.getLocalClassName();
                // 将acName压入栈
                if (acName.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                        acName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String mainActName = ComponentManager.Companion.getInstance().getMainService().getMainActivityName();
                    //主Activity重复压栈处理
                    if (TextUtils.equals(mainActName, acName)) {
                        // Returning here also skips the MainActivity handling below for this
                        // activity.
                        return;
                    }
                    ActivityStack.getInstance().push(activity);
                }
                if (activity instanceof MainActivity) { // 是否到达主页面
                    // Clearing the background time means the next start will not trigger the
                    // return navigation.
                    lastBackgroundTime = -1;

                    // agreePrivacy runs only while isSettingOnDefaultFalse reports false.
                    if (!SettingsManager.getInstance().isSettingOnDefaultFalse()) {
                        AppEntry.getInstance().agreePrivacy();
                    }
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                ActivityStack.getInstance().setResumed(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                // Only the transition to 1 acts; later starts while already in the foreground just
                // raise the count.
                startedCount++;

                if (startedCount == 1) { // 表示APP切入到前台
                    DurationTracker.getInstance().restart();

                    lastForegroundTime = System.currentTimeMillis();
                    // No recorded background time, so there is no gap to measure.
                    if (lastBackgroundTime == -1) {
                    } else {
                        String msg3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + isExcludedActivity(activity);
                        if (!isExcludedActivity(activity)) {
                            // The cached value is in seconds; e.g. 30 gives 30000 ms, and a return
                            // after 45000 ms in the background exceeds it. A negative product
                            // falls back to the default threshold.
                            long time = SettingsManager.getInstance().getCachedInt() * 1000L;
                            if (time < 0) time = AppConstants.defaultReturnSplashThreshold;
                            long timeMargin = lastForegroundTime - lastBackgroundTime;
                            if (timeMargin > time) {
                                boolean settingOnDefaultTrue = SettingsManager.getInstance().isSettingOnDefaultTrue();
                                boolean settingOnDefaultFalse = SettingsManager.getInstance().isSettingOnDefaultFalse();
                                // Navigation needs both settings to be true at once.
                                if (settingOnDefaultTrue && settingOnDefaultFalse) {
                                    String n1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                    String n2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                    if (!ComponentManager.Companion.getInstance().getAppService().isNavigationBlocked()) {
                                        try {
                                            // withTransition(0, 0) suppresses the enter and exit
                                            // animations.
                                            ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).withTransition(0, 0).navigation(activity);
                                        } catch (RuntimeException e) {
                                            // ARouter knows its routes only from the installed APK it scans, and the
                                            // route's path is hidden: the return screen is the launcher's splash
                                            activity.startActivity(new Intent(activity, SplashScreen.class));
                                            // Suppresses the animation just as the ARouter path
                                            // does.
                                            activity.overridePendingTransition(0, 0);
                                        }
                                    }
                                }
                            }
                        }
                        // Cleared whether or not navigation happened, so each background period is
                        // judged once.
                        lastBackgroundTime = -1;
                    }

                    // Cancelling before posting stops a second tick chain from running beside an
                    // earlier one.
                    AsyncExecutor.cancel(emptyTask);
                    AsyncExecutor.cancel(tickTask);
                    AsyncExecutor.post(tickTask);

                    if (!isExcludedActivity(activity)) {
                        // Unlike onBackground, this is skipped when the activity that brought the
                        // app forward is excluded.
                        ComponentManager.Companion.getInstance().getAppService().onForeground();
                    }
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                startedCount--;

                if (startedCount == 0) { // 表示App已经退到后台了
                    DurationTracker.getInstance().stop();

                    // Saved here and read back on the next start to compute the time spent in the
                    // background.
                    lastBackgroundTime = System.currentTimeMillis();

                    PrefsHelper prefsHelper = PrefsHelper.openUserPrefs(AppContextHolder.getApplication());
                    boolean isActivated = prefsHelper.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    int isStartLock = prefsHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String log3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String msg = log3 + isActivated + isStartLock;
                    // Acts only when the stored flag is false, the config switch is off and the
                    // stored int is positive; the int is seconds, so 5 schedules emptyTask after
                    // 5000 ms.
                    if (!isActivated && !SettingsManager.getInstance().isEnabledByConfig() && isStartLock > 0) {
                        AsyncExecutor.scheduleDelayed(emptyTask, isStartLock * 1000);
                        AsyncExecutor.cancel(tickTask);
                        // Restarts the tick chain so its next run is 10000 ms after the app left
                        // the foreground.
                        AsyncExecutor.postDelayed(tickTask, 10000);
                    }
                    // Sent on every switch to the background, with no exclusion check.
                    ComponentManager.Companion.getInstance().getAppService().onBackground();
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            // Every destroyed activity is removed, including ones never pushed because their name
            // did not match.
            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                // 将act从栈中抛出
                ActivityStack.getInstance().remove(activity);
            }
        });
    }

    /**
     * The instance is built when this holder class is first initialized, which happens through the
     * instance field above.
     */
    public static class SingletonHolder {
        private static final AppForegroundTracker INSTANCE = new AppForegroundTracker();

        private SingletonHolder() {
            // 私有化构造方法
        }
        public static AppForegroundTracker getInstance() {
            return INSTANCE;
        }
    }
}
