package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.syvetor.answer.web.HiddenColorShadow;
import com.syvetor.main.view.SplashScreen;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.SessionTracker;
import unnamed.SettingsManager;

/**
 * Back from the background: the foreground tracker (AppForegroundTracker, registered at the app's start) opens the
 * return splash once the app was away longer than its threshold (30 minutes when the server set none). The tracker
 * is instrumented so that its clock is the test's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HiddenColorShadow.class, instrumentedPackages = "unnamed.AppForegroundTracker")
public class ReturnSplashTest {
    /**
     * The usage timer stores the time spent in the app under the same hidden (here empty) key as the privacy flag,
     * which then reads as not agreed: the flag is written again as agreeing writes it.
     */
    private static void agreedAgain() {
        SettingsManager.getInstance().markSettingTrue();
    }

    @Test
    public void aLongBackgroundOpensTheSplashOnReturn() {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        splash.pause().stop().destroy();

        main.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(29));
        agreedAgain();
        main.restart().resume();
        assertNull(shadowOf(main.get()).getNextStartedActivity());

        main.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(31));
        agreedAgain();
        main.restart().resume();
        Intent back = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), back.getComponent().getClassName());

        // the splash goes on to the main page (MainActivity, singleTask: the page left)
        SplashScreen returned = Robolectric.buildActivity(SplashScreen.class, back).setup().get();
        assertTrue(returned.isFinishing());
        Intent page = shadowOf(returned).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), page.getComponent().getClassName());
    }

    /** The page's session tracker (ActivityLifecycleTracker's): a stop after the timeout ended its session reports none. */
    @Test
    public void aStopAfterTheSessionTimedOutReportsASessionOfNoTime() throws Exception {
        SensorsDataAPI.sharedInstance().enableDataCollect();
        Activity page = Robolectric.buildActivity(Activity.class).get();
        SessionTracker tracker = new SessionTracker(Activity.class.getCanonicalName());
        int before = sessions().size();
        tracker.onActivityResumed(page, 0);
        tracker.onActivityStopped(page, 0);
        shadowOf(Looper.getMainLooper()).idle(); // the timeout that ends the session
        tracker.onActivityStopped(page, 0);
        for (int i = 0; i < 500 && sessions().size() < before + 2; i++) Thread.sleep(10);
        assertEquals(0L, sessions().get(before + 1).optLong("duration", -1));
    }

    private static List<JSONObject> sessions() {
        synchronized (SensorsDataAPI.sharedInstance()) {
            return SensorsDataAPI.sharedInstance().events.stream().map(event -> (JSONObject) event[1])
                    .filter(properties -> properties != null && properties.has("duration")).collect(Collectors.toList());
        }
    }
}
