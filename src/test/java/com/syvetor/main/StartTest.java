package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.syvetor.main.view.SplashScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import stubserver.StubServer;
import unnamed.SettingsManager;

/**
 * The app's start: once the account server (stubs/server) has answered, the launcher asks for the privacy policy;
 * refusing leaves, agreeing reaches the main page.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ServerSocket server;

    /** The account server: every answer is the account under review (its one hidden-key value true). */
    static ServerSocket accountServer(Path dir, String reply) throws Exception {
        Files.createDirectories(dir.resolve("replies"));
        Files.write(dir.resolve("replies/default"), reply.getBytes(StandardCharsets.UTF_8));
        ServerSocket server = StubServer.start(0, dir);
        Settings.Global.putString(RuntimeEnvironment.getApplication().getContentResolver(), "sdk_request_host",
                "http://127.0.0.1:" + server.getLocalPort() + "/");
        return server;
    }

    /** Lets the main looper run until the screen shows one more dialog than {@code shown}. */
    static AlertDialog awaitDialog(int shown) throws InterruptedException {
        for (int i = 0; i < 500 && ShadowDialog.getShownDialogs().size() == shown; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Before
    public void startServer() throws Exception {
        server = accountServer(folder.getRoot().toPath(), "{\"\":{\"\":true}}");
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    private SplashScreen openAndAnswer(int button) throws InterruptedException {
        int shown = ShadowDialog.getShownDialogs().size();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        awaitDialog(shown).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    @Test
    public void refusingLeavesAndAgreeingReachesTheMainPage() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);

        SplashScreen refused = openAndAnswer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(refused.isFinishing());
        assertNull(shadowOf(refused).getNextStartedActivity());
        assertFalse(SettingsManager.getInstance().isSettingOnDefaultFalse());

        SplashScreen agreed = openAndAnswer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(agreed.isFinishing());
        Intent next = shadowOf(agreed).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SettingsManager.getInstance().isSettingOnDefaultFalse());
    }
}
