/*
 * Fills the host's main-business hooks for the answer module, and most hooks return fixed defaults
 * or do nothing. The main work is in createMainFragment, which picks a page URL from settings,
 * launch params or a debug override. It asks ARouter for the page, falls back to building it
 * directly, and passes the result to the listener. Channel launch, user-group parsing, daily
 * usage, permission checks and status-bar changes each read or write the shared singletons they
 * call. onStart and onStop toggle a started flag.
 */
package com.syvetor.answer.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.syvetor.answer.debug.AnswerDebug
import com.syvetor.answer.home.VideoWebViewFragment
import com.syvetor.answer.permission.AnswerCheckPermissionActivity
import com.syvetor.answer.util.UserGroupTestManager
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.syvetor.web.CommonWebViewFragment
import com.talratra.guang.debugtools.model.DebugModel

import org.json.JSONObject

import unnamed.Callback3
import unnamed.ActivityContextHelper
import unnamed.AppHelper
import unnamed.ChannelUtils
import unnamed.ConfigKeys4
import unnamed.DebugConfig
import unnamed.DebugPanel
import unnamed.ExtraConfig
import unnamed.FlagStore
import unnamed.LaunchParams
import unnamed.PermissionResultCallback
import unnamed.SettingsManager
import unnamed.SettingsModel
import unnamed.StringDecoder2
import unnamed.UsageStatsStore

@Route(path = "/main_business/service/main")
class AnswerMainBusinessService: SensorMainBusinessService() {
    /**
     * True between onStart and the next onStop.
     */
    private var started = false

    override fun replaceTitleBar(activity: Activity?) {
    }

    override fun onCustomEvent(json: JSONObject?) {
    }

    override fun onLaunchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onNewIntent(activity: Activity?, intent: Intent?) {
    }

    override fun isChannelLaunch(): Boolean {
        // True only when the setting is on, the flavor has the decoded prefix and the app channel
        // equals one of the two decoded values. Every other path falls through to false.
        if (SettingsManager.getInstance().isChannelLaunchEnabled()) {
            val launchSource = ConfigKeys4.flavor
            if (launchSource.startsWith(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))) {
                if (StringDecoder2.decode(byteArrayOf(), byteArrayOf()) == ChannelUtils.getChannel(AppHelper.getApplication())) {
                    return true
                } else if (StringDecoder2.decode(byteArrayOf(), byteArrayOf()) == ChannelUtils.getChannel(AppHelper.getApplication())) {
                    return true
                }
            }
        }
        return false
    }

    // 构建答题页 Fragment 并通过回调返回
    override fun createMainFragment(
        activity: Activity?,
        params: LaunchParams?,
        listener: IMainBusinessService.FragmentCallback?
    ) {
        // The setting chooses the URL source: answerWebUrl from params when on, pageUrl when off.
        // Both branches then build the page the same way.
        val answerWebEnabled = SettingsManager.getInstance().isAnswerWebEnabled()
        var currentUrl = ""
        if (answerWebEnabled) {
            if (params == null) {
                currentUrl = ""
            } else {
                // A null answerWebUrl keeps the empty default, so null params and a null field
                // both give "".
                currentUrl = if (params.answerWebUrl == null) currentUrl else params.answerWebUrl
            }
            // When DebugConfig.isDebug is true, a non-empty AnswerDebug URL replaces the params
            // value; an empty one changes nothing.
            if (DebugConfig.isDebug()) {
                val url = AnswerDebug.getAnswerWebUrl()
                if (url.isNotEmpty()) {
                    currentUrl = url
                }
            }
            // The lambda asks ARouter for the route, passing the chosen URL and a true flag.
            // answerFragment turns any exception or null from it into the fallback fragment.
            val build: Any = answerFragment(currentUrl) { ARouter.getInstance().build(
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            ).withString(
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), currentUrl
            ).withBoolean(
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), true
            )
                .navigation() }
            // The listener is called only for a LayoutBaseFragment; a result of any other type is
            // dropped silently.
            if (build is LayoutBaseFragment) {
                listener?.onFragmentCreated(build)
            }
        } else {
            // pageUrl may be null here. With null params newUrl is "", and a null pageUrl falls
            // through the elvis to currentUrl, which is still "" in this branch.
            val newUrl = if (params == null) "" else params.pageUrl
            val mapUrl = newUrl ?: currentUrl
            val build: Any = answerFragment(mapUrl) { ARouter.getInstance().build(
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            ).withString(
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), mapUrl
            ).withBoolean(
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), true
            )
                .navigation() }
            if (build is LayoutBaseFragment) {
                listener?.onFragmentCreated(build)
            }
        }
    }

    /**
     * The answer page's fragment as ARouter finds it; ARouter knows its routes only from the installed APK it
     * scans, so where it finds none the page is built from its own class, VideoWebViewFragment
     * (route /Answer/AnswerMainFragment).
     */
    private fun answerFragment(url: String, route: () -> Any?): Any =
        runCatching(route).getOrNull() ?: VideoWebViewFragment().apply {
            // The fallback receives the URL as a Bundle argument under
            // CommonWebViewFragment.KEY_URL.
            arguments = Bundle().apply { putString(CommonWebViewFragment.KEY_URL, url) }
        }

    override fun createSubFragment(params: LaunchParams?): LayoutBaseFragment? {
        return null
    }

    override fun isMainBusinessEnabled(): Boolean {
        return true
    }

    override fun init(context: Context?) {
    }

    override fun shouldDelayInit(): Boolean? {
        return null
    }

    override fun onMainActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun getExtraConfig(): ExtraConfig? {
        return null
    }

    override fun isAdPolling(): Boolean? {
        return null
    }

    override fun onStart() {
        started = true
    }

    override fun getAdCallback(): Callback3<Boolean>? {
        return null
    }

    override fun onStop() {
        // The parent's onStop runs first, then the flag clears.
        super.onStop()
        started = false
    }

    override fun preload() {
    }

    override fun onSettingsLoaded(settings: SettingsModel?) {
    }

    override fun getDebugModel(): DebugModel? {
        return AnswerDebug.buildDebugModel()
    }

    override fun onMainActivityDestroy(activity: Activity?) {}

    // 解析用户分组配置
    override fun onUserGroupConfig(json: JSONObject?) {
        if (json != null) {
            // optJSONObject gives null for a missing or non-object key. In that case, or when json
            // is null, the existing groups stay untouched.
            val jsonObject =
                json.optJSONObject(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            if (jsonObject != null) {
                // Each group is overwritten on every call with a nested object; a missing key sets
                // it to "".
                UserGroupTestManager.instance.groupA = (
                    jsonObject.optString(
                        StringDecoder2.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), ""
                    )
                )
                UserGroupTestManager.instance.groupB = (
                    jsonObject.optString(
                        StringDecoder2.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), ""
                    )
                )
                UserGroupTestManager.instance.groupC = (
                    jsonObject.optString(
                        StringDecoder2.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ),
                        ""
                    )
                )
            }
        }
    }

    override fun isNewUser(): Boolean {
        return false
    }

    override fun onAppForeground() {

    }

    override fun onConfigUpdate(json: JSONObject?) {
    }

    override fun checkDailyUsage(activity: Activity?) {
        val store = UsageStatsStore
        // The record is read before this call's recordUsage, so the check reflects only earlier
        // calls.
        val record = store.loadRecord()
        // A missing record or a totalCount of 0 leaves FlagStore unchanged, and any positive count
        // sets it to false.
        if (record != null && record.totalCount > 0) {
            FlagStore.value = false
        }
        // Runs whatever the record held, including when it was null.
        store.recordUsage()
        }

    override fun handleUri(uri: String?): Boolean {
        return false
    }

    override fun requestPermissions(
        activity: Activity?,
        onGranted: Runnable?,
        onDenied: Runnable?
    ) {
    }

    override fun isAuditMode(): Boolean {
        return false
    }

    override fun setEnabled(enabled: Boolean) {
        // NO-OP
    }

    override fun isTaskFinished(): Boolean {
        return false
    }

    override fun checkPermission(callback: PermissionResultCallback?) {
        // When a request is needed, the callback first hears onRequestPermission, then the request
        // starts with a listener wrapping that same callback.
        if (AnswerCheckPermissionActivity.needRequestPermission(AppHelper.getApplication())) {
            callback?.onRequestPermission()
            AnswerCheckPermissionActivity.requestPermission(PermissionRequestListener(callback))
        } else {
            // No request is needed, so the callback is told of the grant at once without any
            // request starting.
            callback?.onPermissionGranted()
        }
    }

    override fun needShowSplash(): Boolean {
        return false
    }

    override fun onMainActivityCreate(activity: Activity?, bundle: Bundle?) {
    }

    override fun isGuideEnabled(): Boolean {
        return false
    }

    override fun getDebugPanel(): DebugPanel? {
        return null
    }

    override fun onAppBackground() {
    }

    override fun isTestMode(): Boolean {
        return false
    }

    override fun showStatusBar(activity: Activity) {
        // Shows the bar and makes it transparent, in that order.
        BarUtils.setStatusBarVisibility(activity, true)
        BarUtils.transparentStatusBar(activity)
    }

    override fun hideStatusBar(activity: Activity) {
        // The activity is handed to ActivityContextHelper before the bar is hidden.
        ActivityContextHelper.attach(activity)
        BarUtils.setStatusBarVisibility(activity, false)
    }

    override fun runAfterCheck(activity: Activity, runnable: Runnable) {
        // No check runs: the runnable executes at once on the calling thread.
        runnable.run()
    }

    override fun getEntryName(): String {
        return ""
    }
}
