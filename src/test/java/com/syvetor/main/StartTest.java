package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.syvetor.main.view.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppBootstrap;
import unnamed.SettingsManager;

/** The app's start: the launcher asks for the privacy policy; refusing leaves, agreeing reaches the main page,
 * and so does the launcher again in the same process. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private SplashScreen openAndAnswer(int button) {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    @Test
    public void refusingLeavesAndAgreeingReachesTheMainPage() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);

        SplashScreen refused = openAndAnswer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(refused.isFinishing());
        assertNull(shadowOf(refused).getNextStartedActivity());
        assertFalse(SettingsManager.getInstance().isSettingOnDefaultFalse());

        SplashScreen agreed = openAndAnswer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(agreed.isFinishing());
        Intent next = shadowOf(agreed).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, next).setup().pause().stop().destroy();
        assertTrue(AppBootstrap.isSdkStarted());
        assertNull(shadowOf(agreed).getNextStartedActivity());

        // backed out of the main page, the launcher again in the same process goes on to the main page
        SplashScreen again = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
