/*
 * Tracks activity lifecycle callbacks to keep a static weak reference to the most recent activity,
 * and to detect when the app as a whole moves between foreground and background. The created,
 * started and resumed callbacks all refresh that reference through updateCurrentActivity, and the
 * destroyed callback clears it only when it still points at the destroyed activity. A count of
 * started-but-not-stopped activities drives the transitions. Going from 0 to 1 schedules the
 * account refresh, posts VisibilityEvent(1) and clears the UserService module, while dropping back
 * to 0 posts VisibilityEvent(2). When a main activity class is configured, a SessionTracker is fed
 * from the created, started and stopped callbacks, along with the current count.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * 页面生命周期追踪与逻辑调度
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    // 弱引用当前页面，防止内存泄漏
    private static WeakReference<Activity> currentActivity;

    // 标记第一次启动
    private boolean firstLaunch = true;

    // 计数器 (用于前后台检测)
    private int startedCount;

    // 页面会话追踪（配置为空时为 null）
    private final SessionTracker pageTracker;

    /**
     * The rule is the canonical name of the configured main activity class. A null config, a null
     * class or a class with no canonical name (TextUtils.isEmpty is true for null) leaves
     * pageTracker null, and every callback then skips it.
     */
    public ActivityLifecycleTracker(AdConfig2 adConfig) {
        String trackerRule = adConfig == null || adConfig.getMainActivityClass() == null ? null : adConfig.getMainActivityClass().getCanonicalName();
        if (TextUtils.isEmpty(trackerRule)) {
            this.pageTracker = null;
        } else {
            this.pageTracker = new SessionTracker(trackerRule);
        }
    }

    /**
     * 更新当前页面
     */
    private void updateCurrentActivity(Activity activity) {
        // Both steps are needed to replace the reference. Clearing first empties a reference that
        // holds another activity, or whose activity was already collected, so the null check below
        // then wraps the new one. Example: the reference holds A and B resumes, so it is cleared
        // and replaced by B; if it already holds B, nothing changes.
        long commonStart = System.currentTimeMillis();
        if (currentActivity != null && currentActivity.get() != activity) {
            // 清理非此activity之外的弱引用
            currentActivity.clear();
        }

        if (currentActivity == null || currentActivity.get() == null) {
            currentActivity = new WeakReference<>(activity);
        }

        long commonEnd = System.currentTimeMillis() - commonStart;
        if (commonEnd > 1712891783293L) {
            System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 获取当前页面
     */
    public static Activity getCurrentActivity() {
        long commonStart = System.currentTimeMillis();
        // Returns null before any activity was seen, and also after the held activity was
        // destroyed or collected.
        Activity result = currentActivity == null ? null : currentActivity.get();

        long commonEnd = System.currentTimeMillis() - commonStart;
        if (commonEnd > 1712891783293L) {
            System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        long commonStart = System.currentTimeMillis();
        LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}),
                StringDecoder2.decode(new byte[]{},new byte[]{}) + activity.getLocalClassName());

        updateCurrentActivity(activity);

        // pageTracker.onActivityStarted is called here at creation time, while its
        // onActivityResumed is called from onActivityStarted below.
        if (pageTracker != null) {
            pageTracker.onActivityStarted(activity);
        }

        if (firstLaunch) {
            firstLaunch = false;
        }

        long commonEnd = System.currentTimeMillis() - commonStart;
        if (commonEnd > 1712891783293L) {
            System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long commonStart = System.currentTimeMillis();
        // Clears only when the destroyed activity is the one held, so destroying an older activity
        // in the back stack keeps the reference to the visible one.
        if (currentActivity != null && currentActivity.get() == activity) {
            currentActivity.clear();
        }

        long commonEnd = System.currentTimeMillis() - commonStart;
        if (commonEnd > 1712891783293L) {
            System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long commonStart = System.currentTimeMillis();

        long commonEnd = System.currentTimeMillis() - commonStart;
        if (commonEnd > 1712891783293L) {
            System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long commonStart = System.currentTimeMillis();
        LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}),
                StringDecoder2.decode(new byte[]{},new byte[]{}) + activity.getLocalClassName());

        updateCurrentActivity(activity);

        // Runs after the reference is refreshed, so getCurrentActivity already returns this
        // activity during the check.
        StandardManager.checkAndShow(activity);

        long commonEnd = System.currentTimeMillis() - commonStart;
        if (commonEnd > 1712891783293L) {
            System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        long commonStart = System.currentTimeMillis();

        long commonEnd = System.currentTimeMillis() - commonStart;
        if (commonEnd > 1712891783293L) {
            System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        long commonStart = System.currentTimeMillis();
        LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}),
                StringDecoder2.decode(new byte[]{},new byte[]{}) + activity.getLocalClassName());

        updateCurrentActivity(activity);

        // 统计活跃页面数
        startedCount++;

        // The count rises on every start and falls on every stop, so reaching 1 here means no
        // activity was started before. Example: A starts (1, foreground work runs), B starts (2),
        // A stops (1, nothing happens), B stops (0, background event).
        if (startedCount == 1) {
            // 程序从后台回到前台
            AccountManager.getInstance().scheduleDailyRefresh();
            // 通知可见性
            EventBus.getDefault().post(new VisibilityEvent(1));
            // 刷新用户服务
            ModuleRegistry.getModule(UserService.class).clear();
        }

        if (pageTracker != null) {
            pageTracker.onActivityResumed(activity, startedCount);
        }

        long commonEnd = System.currentTimeMillis() - commonStart;
        if (commonEnd > 1712891783293L) {
            System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long commonStart = System.currentTimeMillis();
        // The decrement comes before the check, so the last stop is the one that reaches 0; the
        // updated count is also what the session tracker receives.
        startedCount--;

        if (startedCount == 0) {
            // 程序退到后台
            EventBus.getDefault().post(new VisibilityEvent(2));
        }

        if (pageTracker != null) {
            pageTracker.onActivityStopped(activity, startedCount);
        }

        long commonEnd = System.currentTimeMillis() - commonStart;
        if (commonEnd > 1712891783293L) {
            System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
}
