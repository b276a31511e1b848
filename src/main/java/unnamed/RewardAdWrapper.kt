/*
 * Wraps one ad position around an AdManager delegate, building view settings from the request and
 * forwarding lifecycle calls to that delegate. Show requests are queued on DeferredTaskGate by
 * position id. They then pass a block check and an AdShowLimiter check before the delegate starts
 * or prepares the ad; otherwise the listener is told on AsyncExecutor. Delegate events come back
 * through AdLoadCallback, which relays them to the request's listener. On show it pushes an
 * Identifier built from buildAdInfo onto AdStack and sets rewardShown, and on close it removes
 * that entry and clears the gate's ready flag for reward-video ads.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import com.syvetor.basis.componentprovider.ComponentManager

/**
 * The request given to the superclass is read again by every method and by the callback, and
 * adDelegate is built once in init and kept for the wrapper's lifetime.
 */
class RewardAdWrapper(request: AdRequest) : AdController(request) {
    /**
     * Assigned only at the end of init, after the settings and the callback that refers back to
     * this wrapper exist.
     */
    private val adDelegate: AdManager
    // True while the record pushed on show is still on the ad stack
    private var rewardShown: Boolean = false

    init {
        // A TimedText keyed by the position id is handed to AdManager as its first tracking
        // argument.
        val exposureTracker = TimedText(request.positionId)
        val settings = ViewSettings()
        // Container and renderer factory are both optional; when either is null the settings keep
        // whatever default ViewSettings has.
        request.container?.let { settings.setContainer(it) }
        request.rendererFactory?.let { factory ->
            settings.setCallback { viewType, context, container, nativeAd ->
                createRendererFromCallback(factory, viewType, context, container, nativeAd)
            }
        }

        // Any Throwable from reading isEnabled or applying it is swallowed, so the settings then
        // keep their default enabled state.
        try {
            val enabled = request.isEnabled
            settings.setEnabled(enabled)
        } catch (e: Throwable) {
        }

        // The callback holds this wrapper so delegate events can reach clearRewardFlag, the
        // rewardShown field and buildAdInfo.
        val delegateCallback = AdLoadCallback(request, this)
        adDelegate = AdManager(request.context, exposureTracker, settings, delegateCallback)
    }

    /**
     * Passes straight through to the companion createRenderer, which only uses factory, context
     * and container.
     */
    private fun createRendererFromCallback(
        factory: AdRenderFactory,
        viewType: Int,
        context: Context,
        container: ViewGroup,
        nativeAd: NativeAdBase<*>
    ): AdRenderer {
        return createRenderer(factory, viewType, context, container, nativeAd)
    }

    override fun clearAd() {
        adDelegate.clearAd()
    }

    /**
     * Builds a fresh AdInfo4 on every call, so each reward-flag check and each show sees the
     * delegate's current loader and config; with both null the result is an empty AdInfo4.
     */
    override fun buildAdInfo(): AdInfo4 {
        val info = AdInfo4()
        // Loader fields are copied as mapped here, for example retryCount takes getAdType() and
        // debug takes isBidding(); none of them are set when the loader is null.
        adDelegate.adLoader?.let { loader ->
            info.message = loader.getNotifier()?.buildMessage()
            info.retryCount = loader.getAdType()
            info.debug = loader.isBidding()
            info.ecpm = loader.getEcpm()
            info.positionId = request.positionId
            // If the position bean is null or its conversion yields null, imageUrl, buttonText and
            // subtitle stay unset.
            loader.getPositionBean()?.let { AdPositionSettings.fromConfigBean(it) }?.let { ad ->
                info.imageUrl = ad.imageUrl
                info.buttonText = ad.buttonText
                info.subtitle = ad.subtitle
            }
            info.viewType = loader.getPositionType()
        }

        adDelegate.config?.let { config ->
            info.clickUrl = config.adCode
            config.sourceType?.let { src ->
                info.sourceType = when (src) {
                    com.talratra.guang.adcore.global.AdSourceType.BANNER -> com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType.BANNER
                    com.talratra.guang.adcore.global.AdSourceType.SPLASH -> com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType.SPLASH
                    com.talratra.guang.adcore.global.AdSourceType.INTERACTION -> com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType.INTERACTION
                    com.talratra.guang.adcore.global.AdSourceType.FEED -> com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType.FEED
                    com.talratra.guang.adcore.global.AdSourceType.FULL_VIDEO -> com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType.FULL_VIDEO
                    com.talratra.guang.adcore.global.AdSourceType.REWARD_VIDEO -> com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType.REWARD_VIDEO
                    com.talratra.guang.adcore.global.AdSourceType.OTHER -> com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType.OTHER
                    com.talratra.guang.adcore.global.AdSourceType.ERROR -> com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType.ERROR
                    com.talratra.guang.adcore.global.AdSourceType.NOTIFICATION -> com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType.NOTIFICATION
                }
            }
        }

        return info
    }

    override fun pauseAd() {
        adDelegate.pauseAd()
    }

    /**
     * Starting refreshes the delegate rather than loading from scratch.
     */
    override fun onStart() {
        adDelegate.refresh()
    }

    /**
     * Runs showOrFallbackLoaded, which ends in prepareAd, whereas requestShow runs showOrFallback,
     * which ends in startAd.
     */
    override fun showAd() {
        DeferredTaskGate.getInstance().postRunOrDefer(request.positionId) { showOrFallbackLoaded(this) }
    }

    /**
     * The ready flag is cleared before the activity goes to the delegate, so the gate is not left
     * ready across this call.
     */
    override fun onResume(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val rid = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.positionId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        clearRewardFlag()
        adDelegate.showAdInActivity(activity)
    }

    override fun onDestroy() {
        adDelegate.release()
    }

    override fun isAdReady(): Boolean {
        return adDelegate.adLoader?.isReady() ?: false
    }

    override fun requestShow() {
        DeferredTaskGate.getInstance().postRunOrDefer(request.positionId) { showOrFallback(this) }
    }

    /**
     * Clears the reward flag, then hands the activity to the delegate's showAd.
     */
    override fun onPause(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val rid = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.positionId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        clearRewardFlag()
        adDelegate.showAd(activity)
    }

    /**
     * Unlike init, the settings here come from the adRequest argument, not the constructor
     * request, and are passed with the activity for this one show.
     */
    override fun onShow(activity: Activity?, adRequest: AdRequest) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val rid = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.positionId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        clearRewardFlag()
        val settings = ViewSettings()
        adRequest.container?.let { settings.setContainer(it) }
        adRequest.rendererFactory?.let { factory ->
            settings.setCallback { viewType, context, container, nativeAd ->
                createRenderer(factory, viewType, context, container, nativeAd)
            }
        }
        try {
            val enabled = adRequest.isEnabled
            settings.setEnabled(enabled)
        } catch (e: Throwable) {
        }
        adDelegate.showAdWithSettings(activity, settings)
    }

    /**
     * Changes the gate only when the current source type is REWARD_VIDEO; with no config the type
     * is null and nothing happens.
     */
    private fun clearRewardFlag() {
        val st = buildAdInfo().sourceType
        if (st == com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType.REWARD_VIDEO) {
            DeferredTaskGate.getInstance().setReady(false)
        }
    }

    /**
     * Counterpart of clearRewardFlag, setting the gate ready under the same REWARD_VIDEO
     * condition.
     */
    private fun markRewardShown() {
        val st = buildAdInfo().sourceType
        if (st == com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType.REWARD_VIDEO) {
            DeferredTaskGate.getInstance().setReady(true)
        }
    }

    companion object {
        private fun notifyAdClosed(wrapper: RewardAdWrapper) {
            wrapper.clearRewardFlag()
        }

        /**
         * Each of these four helpers reports through the listener's onAdFailed with a
         * StringDecoder result as the message, and does nothing when no listener is set.
         */
        private fun notifyRewardClosed(wrapper: RewardAdWrapper) {
            wrapper.request.adListener?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        private fun notifyRewardSkipped(wrapper: RewardAdWrapper) {
            wrapper.request.adListener?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        private fun notifyRewardFailed(wrapper: RewardAdWrapper) {
            wrapper.request.adListener?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        private fun notifyRewardLoaded(wrapper: RewardAdWrapper) {
            wrapper.request.adListener?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        /**
         * Checks run in a fixed order: a blocked position reports through notifyRewardFailed and
         * the limiter is never asked. If isShowAllowed then returns true, notifyRewardSkipped is
         * posted. Only when both return false is startAd called. Listener calls go through
         * AsyncExecutor, not the calling thread.
         */
        private fun showOrFallback(wrapper: RewardAdWrapper) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val rid = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wrapper.request.positionId
            if (ComponentManager.getInstance().getAdComponent().isAdBlocked(wrapper.request.positionId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val detail = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wrapper.request.positionId
                AsyncExecutor.execute {
                    notifyRewardFailed(wrapper)
                }
                return
            }

            if (AdShowLimiter.getInstance().isShowAllowed(wrapper.request.positionId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val detail = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wrapper.request.positionId
                AsyncExecutor.execute {
                    notifyRewardSkipped(wrapper)
                }
                return
            }

            wrapper.adDelegate.startAd()
        }

        /**
         * Same order as showOrFallback: a blocked position goes to notifyRewardLoaded, a true
         * isShowAllowed goes to notifyRewardClosed, and only otherwise is prepareAd called.
         */
        private fun showOrFallbackLoaded(wrapper: RewardAdWrapper) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val rid = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wrapper.request.positionId
            if (ComponentManager.getInstance().getAdComponent().isAdBlocked(wrapper.request.positionId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val detail = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wrapper.request.positionId
                AsyncExecutor.execute {
                    notifyRewardLoaded(wrapper)
                }
                return
            }

            if (AdShowLimiter.getInstance().isShowAllowed(wrapper.request.positionId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val detail = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wrapper.request.positionId
                AsyncExecutor.execute {
                    notifyRewardClosed(wrapper)
                }
                return
            }

            wrapper.adDelegate.prepareAd()
        }

        private fun markRewardPending(wrapper: RewardAdWrapper) {
            wrapper.markRewardShown()
        }

        /**
         * Companion accessors that let AdLoadCallback read and write the private rewardShown field
         * of its wrapper.
         */
        private fun isRewardShown(wrapper: RewardAdWrapper): Boolean {
            return wrapper.rewardShown
        }

        private fun setRewardShown(wrapper: RewardAdWrapper, value: Boolean) {
            wrapper.rewardShown = value
        }

        /**
         * viewType and nativeAd are accepted but unused; the renderer comes from AdRendererImpl
         * built on context, container and factory.
         */
        private fun createRenderer(
            factory: AdRenderFactory,
            viewType: Int,
            context: Context,
            container: ViewGroup,
            nativeAd: NativeAdBase<*>
        ): AdRenderer {
            val internal: AdRendererImpl = AdRendererImpl(context, container, factory)
            return internal.render()
        }
    }

    /**
     * Translates delegate events into calls on the request's adListener; every call is a safe
     * call, so with no listener the events are dropped.
     */
    class AdLoadCallback : AdErrorCallback {
        private val wrapper: RewardAdWrapper
        private val adRequest: AdRequest
        /**
         * Keeps the exact Identifier pushed in onAdShown so onAdClosed can remove that same entry
         * from AdStack.
         */
        private var adInfoHolder: Identifier? = null

        constructor(adRequest: AdRequest, wrapper: RewardAdWrapper) {
            this.adRequest = adRequest
            this.wrapper = wrapper
        }

        override fun onAdImpression() {
            adRequest.adListener?.onAdExposure()
        }

        override fun onAdCompleted() {
            notifyAdClosed(wrapper)
        }

        /**
         * The stack entry is pushed and rewardShown set before markRewardPending and the listener
         * run, so a close arriving later finds the entry to remove. EventCounter is incremented
         * once per shown event for the position.
         */
        override fun onAdShown() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val rid = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adRequest.positionId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            adInfoHolder = Identifier.ofPage(wrapper.buildAdInfo())
            adInfoHolder?.label = adRequest.label
            AdStack.getInstance().push(adInfoHolder)
            setRewardShown(wrapper, true)
            markRewardPending(wrapper)
            adRequest.adListener?.onAdShowed()
            EventCounter.getInstance().increment(adRequest.positionId)
        }

        override fun onAdReady() {
            adRequest.adListener?.onStateReady()
        }

        override fun onAdEvent(event: AdEvent?) {
            adRequest.adListener?.onStimulateSuccess()
        }

        /**
         * When error is null, err is the empty string.
         */
        override fun onAdError(error: AdSlotInfo?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val err = if (error == null) "" else StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error
            val msg = StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(adRequest.positionId).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(err).toString()
            val callback = adRequest.adListener
            // With a listener set, error must be non-null, since the !! on its code throws
            // otherwise.
            if (callback != null) {
                val pageInfo = PageInfo()
                pageInfo.title = error?.message
                pageInfo.count = error?.code!!
                callback.onAdShowFailed(pageInfo)
            }
        }

        /**
         * Forwards onAdLoaded without releasing the gate tag, unlike the overriding onAdLoaded
         * below.
         */
        fun onAdCallbackLoaded() {
            adRequest.adListener?.onAdLoaded()
        }

        /**
         * Warnings are ignored.
         */
        override fun onAdWarning(error: AdSlotInfo?) {}

        override fun onAdClicked() {
            adRequest.adListener?.onAdClicked()
        }

        /**
         * The AdStack entry is removed only when rewardShown is true, so a close without a prior
         * show leaves the stack alone. clearRewardFlag and the listener run either way.
         */
        override fun onAdClosed() {
            if (isRewardShown(wrapper)) {
                adInfoHolder?.let { AdStack.getInstance().remove(it) }
                setRewardShown(wrapper, false)
            }
            wrapper.clearRewardFlag()
            adRequest.adListener?.onAdClosed()
        }

        /**
         * The gate tag for the position is released before the listener hears of the failure,
         * followed by an onLoadResult carrying STATE_ERROR and the same message.
         */
        override fun onAdFailed(msg: String?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val rid = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adRequest.positionId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            DeferredTaskGate.getInstance().postReleaseTag(adRequest.positionId)
            adRequest.adListener?.onAdFailed(msg)
            adRequest.adListener?.onLoadResult(PageInfo(AdInfo2.StateCode.STATE_ERROR, msg))
        }

        /**
         * Same release as onAdFailed, then onLoadResult with the success code taken from the ad
         * config and no message.
         */
        override fun onAdLoaded() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val rid = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adRequest.positionId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            DeferredTaskGate.getInstance().postReleaseTag(adRequest.positionId)
            adRequest.adListener?.onAdLoaded()
            adRequest.adListener?.onLoadResult(PageInfo(ComponentManager.getInstance().getAdConfig().getSuccessCode(), null))
        }

        override fun onSkippedVideo() {
            adRequest.adListener?.onSkippedVideo()
        }
    }
}
