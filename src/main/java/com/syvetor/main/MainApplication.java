package com.syvetor.main;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import unnamed.ActivityTracker;
import unnamed.AdParams;
import unnamed.AppContextHolder;
import unnamed.AppEntry;
import unnamed.ConfigKeys4;

/** The app: hands itself to the SDK, then starts the launch helper. */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        AppContextHolder.setApplication(this);
        AdParams params = new AdParams();
        params.productId = ConfigKeys4.launchSource;
        AppEntry.getInstance().init();
        AppEntry.getInstance().start(params);
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
    }
}
