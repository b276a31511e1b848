/*
 * Measures time between activity resume and stop around one target activity, counts the target's
 * starts per day in preferences, and periodically posts both as a SessionEvent. The first resume
 * of the target activity creates a repeating scheduler. After that, a resume records a start
 * timestamp and a stop computes elapsed time and triggers the scheduler. Each Refresher run
 * reports the session, then runs onTimeout on the main thread, which clears or restamps the
 * timestamp depending on whether a stop marked the session active. The lifecycle methods and the
 * ticks share backgroundSince, elapsedMs and sessionActive.
 */
package unnamed;

import android.app.Activity;

import java.util.Calendar;

public class SessionTracker {
  public static final String logTag = StringDecoder2.decode(new byte[] {}, new byte[] {});
  /**
   * One minute before the first Refresher run; passed to schedule together with periodMs.
   */
  private static final int initialDelayMs = 60000;
  /**
   * Empty, so isExcluded finds no match and every activity name counts as included.
   */
  public static final String[] excludedNames = new String[0];
  public static final String lastSessionEvent =
      StringDecoder2.decode(new byte[] {}, new byte[] {});
  public static final String sessionEvent = StringDecoder2.decode(new byte[] {}, new byte[] {});
  /**
   * Three minutes between Refresher runs after the initial delay.
   */
  private static final int periodMs = 180000;
  /**
   * Runs onTimeout; held as one instance so Refresher hands the same runnable to the main thread
   * on every tick.
   */
  private final Runnable task;
  private final String targetActivity;
  /**
   * Start timestamp in epoch milliseconds, set on resume or by resetSession; 0 means none is
   * recorded, and computeElapsed then returns 0.
   */
  private long backgroundSince;
  /**
   * Starts of the target activity on the day held in lastDay; both values are written through
   * prefs by saveState.
   */
  private int dailyCount;
  private long elapsedMs;
  /**
   * Day of year, not a full date, so the same day number in another year counts as the same day.
   */
  private int lastDay;
  private PreferenceStore prefs;
  /**
   * Set by a stop that is not a configuration change; resetSession reads it to choose between
   * clearing and restamping backgroundSince.
   */
  private boolean sessionActive;
  /**
   * Null until the target activity first resumes and never cleared here, so hasTimer stays true
   * from then on.
   */
  private RepeatingTaskScheduler timer;

  /**
   * Takes the canonical class name of the activity to watch and restores the daily counter before
   * any lifecycle call arrives.
   */
  public SessionTracker(String targetActivity) {
    this.targetActivity = targetActivity;
    task =
        () -> onTimeout();
    backgroundSince = 0;
    elapsedMs = 0;
    sessionActive = false;
    loadState();
  }

  /**
   * With increase false, a same-day call leaves the count unchanged, but a call on a new day still
   * sets it to 1, so a tick after midnight reports 1 even with no start.
   */
  private void updateDailyCount(boolean increase) {
    long startTime = System.currentTimeMillis();
    int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    if (lastDay == currentDay) {
      if (increase) {
        dailyCount++;
      }
    } else {
      dailyCount = 1;
      lastDay = currentDay;
    }
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1712891783117L) {
      System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }
  }

  /**
   * Static accessor so the inner Refresher can reach the private task field.
   */
  public static Runnable getTask(SessionTracker tracker) {
    long startTime = System.currentTimeMillis();
    Runnable returnValue = tracker.task;
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1712891783117L) {
      System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }
    return returnValue;
  }

  /**
   * Elapsed time and day count are refreshed and persisted before the event is built, so
   * SessionEvent carries the values just saved.
   */
  private void reportSession() {
    long startTime = System.currentTimeMillis();
    elapsedMs = computeElapsed();
    updateDailyCount(false);
    saveState();
    ThreadPoolManager.post(new SessionEvent(elapsedMs, dailyCount));
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1712891783117L) {
      System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }
  }

  /**
   * Uses substring matching, so an entry matches any activity name that contains it, not only an
   * exact name.
   */
  private boolean isExcluded(String activityName) {
    long startTime = System.currentTimeMillis();
    for (String excluded : excludedNames) {
      if (activityName.contains(excluded)) {
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712891783117L) {
          System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return true;
      }
    }
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1712891783117L) {
      System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }
    return false;
  }

  /**
   * Static entry point that lets Refresher run the private reportSession.
   */
  public static void onTimerTick(SessionTracker tracker) {
    long startTime = System.currentTimeMillis();
    tracker.reportSession();
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1712891783117L) {
      System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }
  }

  /**
   * Whole seconds, truncated: 45,500 ms gives 45.
   */
  private int elapsedSeconds() {
    long startTime = System.currentTimeMillis();
    int returnValue = (int) (elapsedMs / 1000);
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1712891783117L) {
      System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }
    return returnValue;
  }

  /**
   * A stored day that differs from today resets the count to 0 here. On a day change,
   * updateDailyCount sets the count to 1 instead.
   */
  private void loadState() {
    long startTime = System.currentTimeMillis();
    prefs =
        new PreferenceStore(
            AppBootstrap.getAppContext(), StringDecoder2.decode(new byte[] {}, new byte[] {}));
    dailyCount = prefs.getInt(StringDecoder2.decode(new byte[] {}, new byte[] {}));
    lastDay = prefs.getInt(StringDecoder2.decode(new byte[] {}, new byte[] {}));
    int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    if (lastDay != currentDay) {
      dailyCount = 0;
      lastDay = currentDay;
    }
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1712891783117L) {
      System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }
  }

  private boolean hasTimer() {
    long startTime = System.currentTimeMillis();
    boolean returnValue = timer != null;
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1712891783117L) {
      System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }
    return returnValue;
  }

  private void saveState() {
    long startTime = System.currentTimeMillis();
    prefs.putInt(StringDecoder2.decode(new byte[] {}, new byte[] {}), dailyCount);
    prefs.putInt(StringDecoder2.decode(new byte[] {}, new byte[] {}), lastDay);
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1712891783117L) {
      System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }
  }

  /**
   * After a stop has marked the session active, the next timeout clears the flag and the
   * timestamp, so the next resume stamps a fresh start. Otherwise the timestamp moves to now and
   * measurement restarts from this tick. elapsedMs is zeroed in both cases.
   */
  private void resetSession() {
    long startTime = System.currentTimeMillis();
    if (sessionActive) {
      sessionActive = false;
      backgroundSince = 0;
    } else {
      backgroundSince = System.currentTimeMillis();
    }
    elapsedMs = 0;
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1712891783117L) {
      System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }
  }

  /**
   * Compares the full canonical name, so a subclass or a same-named class in another package does
   * not match.
   */
  private boolean isTargetActivity(Activity activity) {
    long startTime = System.currentTimeMillis();
    boolean returnValue = activity.getClass().getCanonicalName().equals(targetActivity);
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1712891783117L) {
      System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }
    return returnValue;
  }

  /**
   * Reached on the main thread through Refresher, after reportSession has already used the current
   * elapsed time.
   */
  private void onTimeout() {
    long startTime = System.currentTimeMillis();
    LogUtils.info(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}));
    resetSession();
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1712891783117L) {
      System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }
  }

  /**
   * Example: backgroundSince 1,000,000 and now 1,045,500 give 45,500 ms.
   */
  private long computeElapsed() {
    long startTime = System.currentTimeMillis();
    long returnValue = backgroundSince == 0 ? 0 : System.currentTimeMillis() - backgroundSince;
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1712891783117L) {
      System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }
    return returnValue;
  }

  /**
   * Only starts of the target activity increment and persist the daily count; every other activity
   * is ignored.
   */
  public void onActivityStarted(Activity activity) {
    long startTime = System.currentTimeMillis();
    if (!isTargetActivity(activity)) {
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1712891783117L) {
        System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
      }
      return;
    }
    updateDailyCount(true);
    saveState();
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1712891783117L) {
      System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }
  }

  /**
   * Does nothing until the target activity has resumed once and created the scheduler.
   */
  public void onActivityStopped(Activity activity, int changingConfiguration) {
    long startTime = System.currentTimeMillis();
    if (!hasTimer()) {
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1712891783117L) {
        System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
      }
      return;
    }
    elapsedMs = computeElapsed();
    // Zero marks a real stop; only then is the session marked active and the scheduler triggered.
    // A nonzero value skips that block but still logs the elapsed seconds.
    if (changingConfiguration == 0) {
      if (isExcluded(activity.getClass().getSimpleName())) {
        LogUtils.warn(
            logTag,
            StringDecoder2.decode(new byte[] {}, new byte[] {})
                + activity.getClass().getSimpleName());
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712891783117L) {
          System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return;
      }
      LogUtils.info(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}));
      sessionActive = true;
      timer.runTask();
    }
    LogUtils.info(
        logTag,
        StringDecoder2.decode(new byte[] {}, new byte[] {})
            + elapsedSeconds()
            + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1712891783117L) {
      System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }
  }

  /**
   * The first resume of the target activity creates and schedules the scheduler. If a start
   * timestamp already exists, only elapsedMs is refreshed and the method returns, so the earlier
   * start time survives switches between activities.
   */
  public void onActivityResumed(Activity activity, int changingConfiguration) {
    long startTime = System.currentTimeMillis();
    if (timer == null && isTargetActivity(activity)) {
      timer = new RepeatingTaskScheduler();
      timer.schedule(new Refresher(), initialDelayMs, periodMs);
      LogUtils.info(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }
    if (hasTimer()) {
      LogUtils.info(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}));
      if (backgroundSince != 0) {
        elapsedMs = computeElapsed();
        LogUtils.info(
            logTag,
            StringDecoder2.decode(new byte[] {}, new byte[] {})
                + elapsedSeconds()
                + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712891783117L) {
          System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return;
      }
      String activityName = activity.getClass().getSimpleName();
      if (!isExcluded(activityName)) {
        // Stamps the start only when none is recorded, then starts the scheduler.
        backgroundSince = System.currentTimeMillis();
        if (timer != null) {
          timer.start();
        }
        LogUtils.info(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}));
      } else {
        LogUtils.warn(
            logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}) + activityName);
      }
    }
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1712891783117L) {
      System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }
  }

  // Reports the session, then hands the timeout task to the main thread.
  public class Refresher implements Runnable {
    private Refresher() {}

    @Override
    public void run() {
      long startTime = System.currentTimeMillis();
      // The report runs before the timeout task so the event uses elapsedMs before resetSession
      // sets it to zero.
      SessionTracker.onTimerTick(SessionTracker.this);
      ThreadUtils2.runOnMainThread(SessionTracker.getTask(SessionTracker.this));
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1712891783117L) {
        System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
      }
    }
  }
}
