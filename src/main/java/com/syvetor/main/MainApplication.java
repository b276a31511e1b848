package com.syvetor.main;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import unnamed.ActivityLifecycleTracker;
import unnamed.ActivityTracker;
import unnamed.AdConfigProvider;
import unnamed.AdParams;
import unnamed.AlipayAuthApi;
import unnamed.AlipayPayManager;
import unnamed.AdProviderInterface;
import unnamed.AppHost;
import unnamed.AppContextHolder;
import unnamed.AppBootstrap;
import unnamed.AppEntry;
import unnamed.AppLifecycleTracker;
import unnamed.ConfigKeys4;
import unnamed.InnerBuyManager;
import unnamed.InnerBuyService;
import unnamed.ModuleRegistry;
import unnamed.PayHandler;
import unnamed.SdkInfoProvider;
import unnamed.PermissionHelper;
import unnamed.StorageOaidFetcher;
import unnamed.TimedUserService;
import unnamed.UserService;
import unnamed.WeChatApiManager;
import unnamed.CrashReportSwitch;

/** The app: hands itself to the SDK, then starts the launch helper. */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        AppContextHolder.setApplication(this);
        // the modules the SDK asks the registry for (ClassMappingTimer's pairs that build, the WeChat, pay and Alipay modules)
        ModuleRegistry.registerClass(AppHost.class.getCanonicalName(), SdkInfoProvider.class);
        ModuleRegistry.registerClass(AdProviderInterface.class.getCanonicalName(), AdConfigProvider.class);
        ModuleRegistry.registerClass(PayHandler.class.getCanonicalName(), WeChatApiManager.class);
        ModuleRegistry.registerClass(InnerBuyService.class.getCanonicalName(), InnerBuyManager.class);
        ModuleRegistry.registerClass(AlipayAuthApi.class.getCanonicalName(), AlipayPayManager.class);
        ModuleRegistry.registerClass(UserService.class.getCanonicalName(), TimedUserService.class);
        new CrashReportSwitch().attach(this);
        AdParams params = new AdParams();
        params.productId = ConfigKeys4.launchSource;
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
