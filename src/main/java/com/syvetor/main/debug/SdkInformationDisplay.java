/*
 * Shows the ad provider's SDK version name and code, the app key and whether the SDK has started,
 * in an alert dialog whose OK button only closes it.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.app.AlertDialog;

import com.syvetor.basis.componentprovider.ComponentManager;

import unnamed.AppBootstrap;

/** Debug menu: the ad SDK's facts (version, app key, environment). */
public class SdkInformationDisplay {

    public static void display(Activity activity) {
        // The provider is looked up from ComponentManager once for each version field.
        String text = "SDK: " + ComponentManager.Companion.getInstance().getAdProvider().getSDKVersionName()
                + " (" + ComponentManager.Companion.getInstance().getAdProvider().getSDKVersionCode() + ")"
                + "\nApp key: " + AppBootstrap.getAppKey()
                + "\nStarted: " + AppBootstrap.isSdkStarted();
        new AlertDialog.Builder(activity).setTitle("SDK information").setMessage(text)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
