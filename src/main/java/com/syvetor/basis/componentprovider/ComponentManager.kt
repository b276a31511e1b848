package com.syvetor.basis.componentprovider

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import com.android.encode.encode24.AESUtils
import com.syvetor.answer.router.AnswerMainBusinessService
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.push.IPushService
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean
import unnamed.AdConfigManager
import unnamed.AdController
import unnamed.AdInfo2
import unnamed.AdListenerAdapter
import unnamed.AdRequest
import unnamed.AdParams
import unnamed.AppBootstrap
import unnamed.AppContextHolder
import unnamed.EventCounter
import unnamed.ModuleRegistry
import unnamed.RemoteConfigManager
import unnamed.RewardAdWrapper
import unnamed.SdkConstants2
import unnamed.SensorsAnalyticsHelper
import unnamed.UserInfo2
import unnamed.UserService
import org.json.JSONObject
import com.talratra.guang.debugtools.model.DebugModel

/** The ad SDK as the app sees it: the SDK core set up from the AdConfig2 that AdConfigManager builds. */
interface IAdProvider {
    fun setTestDeviceId(deviceId: String?)
    fun configure(application: Application, beforePrivacy: Boolean)
    fun preInit(application: Application, params: AdParams)
    fun init(application: Application, params: AdParams)
    fun getSDKVersionCode(): Int
    fun getSDKVersionName(): String?
    fun createAdController(request: AdRequest): AdController
    fun createController(request: AdRequest, listener: AdListenerAdapter?): AdController
    fun createPageController(activity: Activity, args: JSONObject?, listener: AdListenerAdapter?): AdController
    fun showPage(activity: Activity, args: JSONObject?, controller: AdController)
    fun reset()
}

/** The ad SDK's switches as the app reads them: whether the ad on screen is reported, and a good load's code. */
interface IAdConfig {
    fun isEnabled(): Boolean
    fun getSuccessCode(): Int
}

/** The main module: its start and its main page. */
interface IMainProvider {
    fun init(application: Application)
    fun showMainPage()
}

/** The app's account module: its login token, channel and user. */
interface IAccountProvider {
    fun getToken(): String?
    fun getChannel(): String?
    fun getUserId(): String?
    fun getSessionId(): String?
    fun preload()
}

interface IUserService {
    fun getUserInfo(): UserInfo2?
}

interface IUserProvider {
    fun syncAccount()
    fun openApp()
}

interface ITaskProvider {
    fun start()
}

interface INoticeProvider {
    fun init(application: Application)
}

interface IConfigProvider {
    fun flush()
    fun getConfigValue(): String?
}

interface IReportProvider {
    fun register(application: Application)
}

/** The app's answers to foreground/background changes (AppForegroundTracker). */
interface IAppService {
    fun isNavigationBlocked(): Boolean
    fun onForeground()
    fun onBackground()
}

interface IStateProvider {
    fun isReady(): Boolean
    fun getEnabledOverride(): Boolean?
}

interface IKeepAliveManager {
    fun getFinalChannel(): String?
}

interface IStatProvider {
    fun track(event: String?, properties: JSONObject?)
}

/** The app's ad component: which ads the app blocks or shows, and the kind it shows now. */
interface IAdComponent {
    fun isAdBlocked(key: String?): Boolean
    fun isAdVisible(adUnitId: String?): Boolean
    fun getAdSourceType(): AInfoAdSourceType?
    fun loadAd(request: AdRequest, listener: AdListenerAdapter?): AdController
}

/** The app's task module told of rewarded-video outcomes (RewardVideoManager). */
interface IRewardProvider {
    fun onNoReward()
    fun onRewardResult(success: Boolean, reported: Boolean)
}

interface IStatusProvider {
    fun onStatusChanged()
}

/** The main business module's own parts: its group of the debug menu. */
interface IComponentProvider {
    fun getDebugModel(): DebugModel?
}

interface IMainService {
    fun getMainActivityName(): String?
}

interface IAppProvider {
    fun getChannel(): String?
}

interface IIdentityProvider {
    fun getAccountId(): String?
    fun getDeviceId(): String?
}

interface IDeviceIdProvider {
    fun encodeDeviceId(deviceId: String?): String?
    fun getMdidInfo(): MdidInfoBean?
}

interface IDeviceProvider {
    fun getAndroidId(): String?
}

interface ISystemProvider {
    fun getDeviceManufacturer(): String?
}

/** Hands out the app's component providers. */
class ComponentManager private constructor() {

    private var mainActivity: Class<*>? = null

    private val adProvider: IAdProvider = object : IAdProvider {
        private var testDeviceId: String? = null

        override fun setTestDeviceId(deviceId: String?) {
            testDeviceId = deviceId
        }

        override fun configure(application: Application, beforePrivacy: Boolean) {
            AppContextHolder.setApplication(application)
        }

        override fun preInit(application: Application, params: AdParams) {
            mainActivity = params.activityClass
            AppBootstrap.init(application, AdConfigManager.getInstance().getAdConfig(params))
        }

        override fun init(application: Application, params: AdParams) {
            // set up once (preInit, at the start): set up again, the SDK would drop the ids kept since (OAID, user id)
            if (!AppBootstrap.isInitialized()) {
                preInit(application, params)
            }
            AppBootstrap.start()
        }

        override fun getSDKVersionCode(): Int = SdkConstants2.VERSION_CODE

        override fun getSDKVersionName(): String? = SdkConstants2.SDK_VERSION

        /** The SDK's ad session for the request (RewardAdWrapper over AdManager). */
        override fun createAdController(request: AdRequest): AdController = RewardAdWrapper(request)

        override fun createController(request: AdRequest, listener: AdListenerAdapter?): AdController {
            request.adListener = listener
            return createAdController(request)
        }

        /**
         * A page's ad sized by the page: the page names it and its size under hidden (here empty) keys, so the
         * session is asked for in the activity alone.
         */
        override fun createPageController(activity: Activity, args: JSONObject?, listener: AdListenerAdapter?) =
            createController(AdRequest().apply { setActivity(activity) }, listener)

        override fun showPage(activity: Activity, args: JSONObject?, controller: AdController) = controller.show(activity)

        /** Asked after a new user config (RemoteConfigManager, whose caller is not in the tree): nothing says what it drops. */
        override fun reset() {}
    }

    private val adConfig = object : IAdConfig {
        override fun isEnabled(): Boolean = AppBootstrap.getConfig()?.isReportEnabled ?: false

        override fun getSuccessCode(): Int = AdInfo2.StateCode.STATE_SUCCESS
    }

    /** The main business module (the quiz), which ARouter would find at /main_business/service/main. */
    private val mainBusiness: IMainBusinessService by lazy { AnswerMainBusinessService() }

    private val mainProvider: IMainProvider = object : IMainProvider {
        override fun init(application: Application) {
            AppContextHolder.setApplication(application)
            mainBusiness.init(application)
        }

        /** Moves on from the screen on top (the launcher) to the main page; with no screen open, waits for one. */
        override fun showMainPage() {
            val target = mainActivity ?: return
            val top = AppBootstrap.getTopActivity() ?: return
            if (!target.isInstance(top)) {
                top.startActivity(Intent(top, target))
            }
        }
    }

    private val deviceProvider = object : IDeviceProvider, ISystemProvider, IIdentityProvider, IAppProvider,
        IDeviceIdProvider {
        override fun encodeDeviceId(deviceId: String?): String? = deviceId?.let { AESUtils.encrypt(it) }

        override fun getMdidInfo(): MdidInfoBean? = AppBootstrap.getStorage()?.let { MdidInfoBean(it.oaid, null) }

        override fun getAndroidId(): String? = AppBootstrap.getAppContext()?.let { AppBootstrap.getDeviceUuid(it) }

        override fun getDeviceManufacturer(): String? = Build.MANUFACTURER

        override fun getAccountId(): String? = AppBootstrap.getConfig()?.accountId

        override fun getDeviceId(): String? = getAndroidId()

        override fun getChannel(): String? = AppBootstrap.getUserChannel()
    }

    /**
     * The app's account, user, task, notice, config, report, app-service, keep-alive, ad-component and reward
     * modules are not in this tree: these answer as the app does before anyone logs in, with nothing to sync,
     * schedule, report, block or reward; the account's preload loads the SDK's user (its user module), on which
     * the account refresh waits.
     */
    private val absentModules = object : IAccountProvider, IUserProvider, ITaskProvider, INoticeProvider,
        IConfigProvider, IReportProvider, IAppService, IStateProvider, IKeepAliveManager, IAdComponent,
        IRewardProvider, IStatusProvider, IUserService, IPushService {
        override fun getToken(): String? = null
        override fun getChannel(): String? = null
        override fun getUserId(): String? = AppBootstrap.getConfig()?.userId
        override fun getSessionId(): String? = null
        override fun preload() {
            ModuleRegistry.getModule(UserService::class.java)?.loadUser(null, null)
        }
        override fun syncAccount() {}
        override fun openApp() {}
        override fun start() {}
        override fun init(application: Application) {}
        override fun flush() {}
        override fun getConfigValue(): String? = null
        override fun register(application: Application) {}
        override fun isNavigationBlocked(): Boolean = false
        override fun onForeground() {}
        override fun onBackground() {}
        override fun isReady(): Boolean = AppBootstrap.isSdkStarted()
        override fun getEnabledOverride(): Boolean? = null
        override fun getFinalChannel(): String? = null
        override fun isAdBlocked(key: String?): Boolean = false
        override fun isAdVisible(adUnitId: String?): Boolean = false
        override fun getAdSourceType(): AInfoAdSourceType? = null
        override fun loadAd(request: AdRequest, listener: AdListenerAdapter?) = adProvider.createController(request, listener)
        override fun onNoReward() {}
        override fun onRewardResult(success: Boolean, reported: Boolean) {}
        override fun onStatusChanged() {}
        override fun getUserInfo(): UserInfo2? = RemoteConfigManager.getInstance().config
    }

    /** The main business module's group of the debug menu (the answer page's address). */
    private val componentProvider = object : IComponentProvider {
        override fun getDebugModel(): DebugModel? = mainBusiness.getDebugModel()
    }

    private val statProvider = object : IStatProvider {
        override fun track(event: String?, properties: JSONObject?) = SensorsAnalyticsHelper.trackEvent(event, properties)
    }

    private val mainService = object : IMainService {
        override fun getMainActivityName(): String? = mainActivity?.name?.let { name ->
            val pkg = AppBootstrap.getAppContext()?.packageName
            if (pkg != null && name.startsWith("$pkg.")) name.substring(pkg.length + 1) else name
        }
    }

    fun getAdProvider(): IAdProvider = adProvider
    fun getAdConfig(): IAdConfig = adConfig
    fun getConfig(): IAdConfig = adConfig
    fun getMainProvider(): IMainProvider = mainProvider
    fun getMainBusinessService(): IMainBusinessService = mainBusiness
    fun getMainService(): IMainService = mainService
    fun getAccountProvider(): IAccountProvider = absentModules
    fun getUserProvider(): IUserProvider = absentModules
    fun getUserService(): IUserService = absentModules
    fun getPushService(): IPushService = absentModules
    fun getTaskProvider(): ITaskProvider = absentModules
    fun getNoticeProvider(): INoticeProvider = absentModules
    fun getConfigProvider(): IConfigProvider = absentModules
    fun getReportProvider(): IReportProvider = absentModules
    fun getAppService(): IAppService = absentModules
    fun getProvider(): IStateProvider = absentModules
    fun getExpKeepAliveManager(): IKeepAliveManager = absentModules
    fun getStatProvider(): IStatProvider = statProvider
    fun getAdComponent(): IAdComponent = absentModules
    fun getRewardProvider(): IRewardProvider = absentModules
    fun getStatusProvider(): IStatusProvider = absentModules
    /** How often each ad position was shown today. */
    fun getCounter(): EventCounter = EventCounter.getInstance()
    fun getComponentProvider(): IComponentProvider = componentProvider
    fun getDeviceProvider(): IDeviceProvider = deviceProvider
    fun getSystemProvider(): ISystemProvider = deviceProvider
    fun getIdentityProvider(): IIdentityProvider = deviceProvider
    fun getAppProvider(): IAppProvider = deviceProvider
    fun getDeviceIdProvider(): IDeviceIdProvider = deviceProvider

    companion object {
        private val INSTANCE = ComponentManager()

        fun getInstance(): ComponentManager = INSTANCE
    }
}
