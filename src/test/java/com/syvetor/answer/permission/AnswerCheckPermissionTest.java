package com.syvetor.answer.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.atomic.AtomicInteger;

import com.syvetor.basis.componentprovider.ComponentManager;

import unnamed.AppHelper;
import unnamed.PermissionResultCallback;
import unnamed.PrefsHelper;
import unnamed.StoragePermissionHelper;

/**
 * The answer page's permission screen (AnswerMainBusinessService.checkPermission) asks for the storage permissions
 * and, once they are refused, lets the caller go on and does not ask again for 24 hours. (Its onCreate sets bold
 * spans on texts whose strings are hidden, empty here, so the screen is driven from its permission dispatcher, as
 * onCreate drives it on Android 10 and later.)
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerCheckPermissionTest {

    @After
    public void forgetTheDenial() {
        PrefsHelper.openUserPrefs(AppHelper.getApplication()).remove(""); // the other tests' start reads its flag there
    }

    @Test
    public void asksForStorageAndRemembersADenialFor24Hours() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the denial's key is hidden (empty here), the same as the start's flags in these preferences: start clean
        PrefsHelper prefs = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        prefs.remove("");
        assertTrue(AnswerCheckPermissionActivity.needRequestPermission(app));
        AtomicInteger asking = new AtomicInteger();
        AtomicInteger goOn = new AtomicInteger();
        ComponentManager.Companion.getInstance().getMainBusinessService().checkPermission(new PermissionResultCallback() {
            @Override
            public void onRequestPermission() {
                asking.incrementAndGet();
            }

            @Override
            public void onPermissionGranted() {
                goOn.incrementAndGet();
            }
        });
        assertEquals(1, asking.get());
        AnswerCheckPermissionActivity screen = Robolectric.buildActivity(AnswerCheckPermissionActivity.class).get();

        StoragePermissionHelper.requestStorageNotPhoneStatePermission(screen);

        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertArrayEquals(storage, asked.requestedPermissions);

        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        screen.onRequestPermissionsResult(asked.requestCode, storage,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        assertEquals(1, goOn.get()); // refused, the caller goes on
        assertTrue(screen.isFinishing());
        for (int i = 0; i < 100 && prefs.getLong("", 0L) == 0L; i++) {
            Thread.sleep(20); // the denial's time is saved on a background thread
        }
        assertFalse(AnswerCheckPermissionActivity.needRequestPermission(app));

        // Not tested: onCreate's own request (its texts' strings are hidden), nor a real day's wait (the time is written back).
        // the denial was a day ago : the screen asks again
        prefs.putLong("", System.currentTimeMillis() - 24 * 3600 * 1000L - 1000L);
        prefs.commit();
        assertTrue(AnswerCheckPermissionActivity.needRequestPermission(app));
    }
}
