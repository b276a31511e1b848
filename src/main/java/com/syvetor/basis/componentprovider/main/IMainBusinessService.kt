/*
 * Declares every call the app shell makes into the main business module: startup and enablement
 * checks, building the main and sub fragments, main-activity lifecycle and result forwarding,
 * foreground and background changes, config and settings delivery, URI handling and permission
 * requests. ComponentManager creates one implementation lazily and routes its debug-menu group
 * through getDebugModel.
 */
package com.syvetor.basis.componentprovider.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.talratra.guang.debugtools.model.DebugModel
import org.json.JSONObject
import unnamed.Callback3
import unnamed.DebugPanel
import unnamed.ExtraConfig
import unnamed.LaunchParams
import unnamed.PermissionResultCallback
import unnamed.SettingsModel

/** The app's main business module, as the app shell (its main activity and start) drives it. */
interface IMainBusinessService {

    /** Hands the main page's fragment back once it is built. */
    interface FragmentCallback {
        /**
         * createMainFragment returns nothing, so this listener is the only way its fragment
         * reaches the caller.
         */
        fun onFragmentCreated(fragment: LayoutBaseFragment)
    }

    fun init(context: Context?)
    /**
     * Nullable, so callers must handle null as a third answer besides true and false.
     */
    fun shouldDelayInit(): Boolean?
    fun preload()
    fun isMainBusinessEnabled(): Boolean
    fun setEnabled(enabled: Boolean)
    fun isChannelLaunch(): Boolean
    fun isNewUser(): Boolean
    fun isAuditMode(): Boolean
    fun isTestMode(): Boolean
    fun isGuideEnabled(): Boolean
    fun isTaskFinished(): Boolean
    /**
     * Nullable like shouldDelayInit, so null is a possible answer.
     */
    fun isAdPolling(): Boolean?
    fun needShowSplash(): Boolean
    fun getEntryName(): String
    fun getExtraConfig(): ExtraConfig?
    fun getAdCallback(): Callback3<Boolean>?
    fun getDebugModel(): DebugModel?
    fun getDebugPanel(): DebugPanel?
    fun createMainFragment(activity: Activity?, params: LaunchParams?, listener: FragmentCallback?)
    /**
     * Unlike createMainFragment, the sub fragment is returned directly and may be null.
     */
    fun createSubFragment(params: LaunchParams?): LayoutBaseFragment?
    fun onMainActivityCreate(activity: Activity?, bundle: Bundle?)
    /**
     * Takes the standard activity-result triple; onLaunchActivityResult receives the same values
     * for the launch screen.
     */
    fun onMainActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun onMainActivityDestroy(activity: Activity?)
    fun onLaunchActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun onNewIntent(activity: Activity?, intent: Intent?)
    fun replaceTitleBar(activity: Activity?)
    /**
     * The status-bar calls, along with runAfterCheck, require a non-null Activity, unlike most
     * other activity parameters here.
     */
    fun showStatusBar(activity: Activity)
    fun hideStatusBar(activity: Activity)
    fun onStart()
    fun onStop()
    fun onAppForeground()
    fun onAppBackground()
    fun onSettingsLoaded(settings: SettingsModel?)
    fun onConfigUpdate(json: JSONObject?)
    fun onUserGroupConfig(json: JSONObject?)
    fun onCustomEvent(json: JSONObject?)
    fun checkDailyUsage(activity: Activity?)
    fun handleUri(uri: String?): Boolean
    fun checkPermission(callback: PermissionResultCallback?)
    /**
     * Both Runnables are nullable, so a caller may pass only one outcome or neither.
     */
    fun requestPermissions(activity: Activity?, onGranted: Runnable?, onDenied: Runnable?)
    fun runAfterCheck(activity: Activity, runnable: Runnable)
}
