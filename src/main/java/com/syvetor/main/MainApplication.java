package com.syvetor.main;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import unnamed.ActivityTracker;
import unnamed.AdConfigProvider;
import unnamed.AdParams;
import unnamed.AdProviderInterface;
import unnamed.AppHost;
import unnamed.AppContextHolder;
import unnamed.AppEntry;
import unnamed.ConfigKeys4;
import unnamed.ModuleRegistry;
import unnamed.PayHandler;
import unnamed.SdkInfoProvider;
import unnamed.WeChatApiManager;
import unnamed.CrashReportSwitch;

/** The app: hands itself to the SDK, then starts the launch helper. */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        AppContextHolder.setApplication(this);
        // the modules the SDK asks the registry for (ClassMappingTimer's pairs that build, and the WeChat module)
        ModuleRegistry.registerClass(AppHost.class.getCanonicalName(), SdkInfoProvider.class);
        ModuleRegistry.registerClass(AdProviderInterface.class.getCanonicalName(), AdConfigProvider.class);
        ModuleRegistry.registerClass(PayHandler.class.getCanonicalName(), WeChatApiManager.class);
        ModuleRegistry.initModules(this);
        new CrashReportSwitch().attach(this);
        AdParams params = new AdParams();
        params.productId = ConfigKeys4.launchSource;
        AppEntry.getInstance().init();
        AppEntry.getInstance().start(params);
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
    }
}
