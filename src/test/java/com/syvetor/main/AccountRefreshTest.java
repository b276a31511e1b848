package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import stubserver.StubServer;

import unnamed.AccountManager;
import unnamed.AdPlatformManager;
import unnamed.AdResult;
import unnamed.DateFormatUtils;
import unnamed.MmkvHelper;
import unnamed.StorageOaidFetcher;
import unnamed.UserSessionManager;

/**
 * The account refresh from the start (the account provider's preload loads the user, the OAID asked lets the
 * account refresh): the account server's answer reaches AccountManager, and an account not under review (its one
 * hidden-key value false) opens the ad gate, so the refresh starts the ad platforms (AdPlatformManager.initialize).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRefreshTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theStartRefreshesTheAccountAndOpensTheAdGate() throws Exception {
        Path dir = folder.getRoot().toPath();
        Files.createDirectories(dir.resolve("replies"));
        Files.write(dir.resolve("replies/default"), "{\"\":{\"\":false}}".getBytes(StandardCharsets.UTF_8));
        try (ServerSocket server = StubServer.start(0, dir)) {
            Settings.Global.putString(RuntimeEnvironment.getApplication().getContentResolver(), "sdk_request_host",
                    "http://127.0.0.1:" + server.getLocalPort() + "/");
            // what the start left running lands first (once an earlier test agreed the privacy policy, the started
            // SDK keeps its risk black box under the same hidden store and key as the user cache)
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            // the user an earlier start cached (the user service's fallback: its server answer cannot be read here)
            // Not tested: the user service's own fetch of the user (its reply's keys are hidden, empty here).
            MmkvHelper.getStore("").encode("", "{\"userId\":\"u-1\"}");
            // the start's own calls, again now that the server is there (the Application made them before; an OAID
            // request an earlier test's app left open died with that test's loopers)
            StorageOaidFetcher.startElapsedTime = -1;
            StorageOaidFetcher.getInstance(RuntimeEnvironment.getApplication()).requestIdentifier(RuntimeEnvironment.getApplication(), null);
            ComponentManager.Companion.getInstance().getAccountProvider().preload();
            for (int i = 0; i < 500 && AccountManager.getInstance().getUserInfo() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
        }
        AdResult account = AccountManager.getInstance().getUserInfo();
        assertNotNull(account);
        assertEquals(200, account.code);
        assertFalse(account.loggedIn);
        assertFalse(AccountManager.getInstance().isAdDisabled());
        assertNotNull(AdPlatformManager.getInstance());
    }

    /** The user asked without an error listener (UserSessionManager.fetchUserInfo): a failed request is dropped, not thrown. */
    @Test
    public void aFailedUserRequestWithoutAnErrorListenerIsDropped() throws Exception {
        Settings.Global.putString(RuntimeEnvironment.getApplication().getContentResolver(), "sdk_request_host",
                "http://127.0.0.1:1/");
        boolean[] answered = {false};
        new UserSessionManager(RuntimeEnvironment.getApplication()).fetchUserInfo(user -> answered[0] = true, null);
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertFalse(answered[0]);
    }

    /** The account report's times (ReportClient) follow the language the device has when they are written. */
    @Test
    public void aReportTimeIsWrittenInTheLanguageTheDeviceHasNow() {
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(Locale.US);
            assertEquals("November", DateFormatUtils.formatMillis(1700000000000L, "MMMM"));
            Locale.setDefault(Locale.CHINA);
            assertEquals("十一月", DateFormatUtils.formatMillis(1700000000000L, "MMMM"));
        } finally {
            Locale.setDefault(before);
        }
    }
}
