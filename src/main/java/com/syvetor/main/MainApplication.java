package com.syvetor.main;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import unnamed.ActivityLifecycleTracker;
import unnamed.ActivityTracker;
import unnamed.AdParams;
import unnamed.AppContextHolder;
import unnamed.AppBootstrap;
import unnamed.AppEntry;
import unnamed.ClassMappingTimer;
import unnamed.ClassNameMapper;
import unnamed.AppLifecycleTracker;
import unnamed.ConfigKeys4;
import unnamed.ModuleRegistry;
import unnamed.PermissionHelper;
import unnamed.StorageOaidFetcher;
import unnamed.CrashReportSwitch;

/** The app: hands itself to the SDK, then starts the launch helper. */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        AppContextHolder.setApplication(this);
        // the modules the SDK asks the registry for
        ClassMappingTimer.registerAllMappings();
        ClassNameMapper.registerMappings();
        new CrashReportSwitch().attach(this);
        AdParams params = new AdParams();
        params.productId = ConfigKeys4.flavor;
        AppEntry.getInstance().init();
        // once MMKV is set up (the pay and user modules read their caches from it when created)
        ModuleRegistry.initModules(this);
        AppEntry.getInstance().start(params);
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(AppBootstrap.getConfig()));
        registerActivityLifecycleCallbacks(new AppLifecycleTracker());
        // the start asks no runtime permission itself (the quiz's permission screen does): the account may refresh
        PermissionHelper.getInstance().markPermissionRequested(this);
        // the device's OAID: once asked, the account refreshes (AccountManager.dispatchAction 3/4)
        StorageOaidFetcher.getInstance(this).requestIdentifier(this, null);
    }
}
