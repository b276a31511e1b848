package com.syvetor.main;

import android.provider.Settings;

import unnamed.StringDecoder2;

/**
 * The app as Robolectric boots it in every run and test (Robolectric takes "Test" + the manifest's Application
 * from its package when there is one): the host's device first holds an Android id under the name
 * {@code DeviceInfo.getAndroidId} reads, a hidden (here empty) one, as a device would.
 */
public class TestMainApplication extends MainApplication {

    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), StringDecoder2.decode(new byte[] {}, new byte[] {}), "9e1b2c3d4f5a6b7c");
        super.onCreate();
    }
}
