package unnamed

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import com.syvetor.basis.componentprovider.ComponentManager

class RewardAdWrapper(request: AdRequest) : AdController(request) {
    private val adDelegate: AdManager
    // True while the record pushed on show is still on the ad stack
    private var rewardShown: Boolean = false

    init {
        val exposureTracker = AdExposureTracker(request.key)
        val settings = ViewSettings()
        request.container?.let { settings.setContainer(it) }
        request.rendererFactory?.let { factory ->
            settings.setCallback { viewType, context, container, nativeAd ->
                createRendererFromCallback(factory, viewType, context, container, nativeAd)
            }
        }

        try {
            val enabled = request.enabled
            settings.setEnabled(enabled)
        } catch (e: Throwable) {
        }

        val delegateCallback = AdLoadCallback(request, this)
        adDelegate = AdManager(request.adSlot, exposureTracker, settings, delegateCallback)
    }

    private fun createRendererFromCallback(
        factory: AdRenderFactory,
        viewType: Int,
        context: Context,
        container: ViewGroup,
        nativeAd: NativeAdData
    ): AdRenderer {
        return createRenderer(factory, viewType, context, container, nativeAd)
    }

    override fun clearAd() {
        adDelegate.clearAd()
    }

    override fun buildAdInfo(): AdInfo {
        val info = AdInfo()
        adDelegate.adLoader?.let { loader ->
            info.message = loader.getMessageInfo()?.buildMessage()
            info.retryCount = loader.getRetryCount()
            info.debug = loader.isDebug()
            loader.getAdData()?.let { ad ->
                info.imageUrl = ad.imageUrl
                info.buttonText = ad.buttonText
                info.subtitle = ad.subtitle
            }
            info.viewType = loader.getViewType()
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

    override fun onStart() {
        adDelegate.refresh()
    }

    override fun showAd() {
        DeferredTaskGate.getInstance().postRunOrDefer(request.key) { showOrFallbackLoaded(this) }
    }

    override fun onResume(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val rid = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.key + StringDecoder.decode(byteArrayOf(), byteArrayOf())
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
        DeferredTaskGate.getInstance().postRunOrDefer(request.key) { showOrFallback(this) }
    }

    override fun onPause(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val rid = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.key + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        clearRewardFlag()
        adDelegate.showAd(activity)
    }

    override fun onShow(activity: Activity?, adRequest: AdRequest) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val rid = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.key + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        clearRewardFlag()
        val settings = ViewSettings()
        adRequest.container?.let { settings.setContainer(it) }
        adRequest.rendererFactory?.let { factory ->
            settings.setCallback { viewType, context, container, nativeAd ->
                createRenderer(factory, viewType, context, container, nativeAd)
            }
        }
        try {
            val enabled = adRequest.enabled
            settings.setEnabled(enabled)
        } catch (e: Throwable) {
        }
        adDelegate.showAdWithSettings(activity, settings)
    }

    private fun clearRewardFlag() {
        val st = buildAdInfo().sourceType
        if (st == com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType.REWARD_VIDEO) {
            DeferredTaskGate.getInstance().setReady(false)
        }
    }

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

        private fun notifyRewardClosed(wrapper: RewardAdWrapper) {
            wrapper.request.callback?.onFail(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        private fun notifyRewardSkipped(wrapper: RewardAdWrapper) {
            wrapper.request.callback?.onFail(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        private fun notifyRewardFailed(wrapper: RewardAdWrapper) {
            wrapper.request.callback?.onFail(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        private fun notifyRewardLoaded(wrapper: RewardAdWrapper) {
            wrapper.request.callback?.onFail(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        private fun showOrFallback(wrapper: RewardAdWrapper) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val rid = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wrapper.request.key
            if (ComponentManager.getInstance().getAdComponent().isAdBlocked(wrapper.request.key)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val detail = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wrapper.request.key
                AsyncExecutor.execute {
                    notifyRewardFailed(wrapper)
                }
                return
            }

            if (AdShowLimiter.getInstance().isShowAllowed(wrapper.request.key)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val detail = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wrapper.request.key
                AsyncExecutor.execute {
                    notifyRewardSkipped(wrapper)
                }
                return
            }

            wrapper.adDelegate.loadAd()
        }

        private fun showOrFallbackLoaded(wrapper: RewardAdWrapper) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val rid = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wrapper.request.key
            if (ComponentManager.getInstance().getAdComponent().isAdBlocked(wrapper.request.key)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val detail = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wrapper.request.key
                AsyncExecutor.execute {
                    notifyRewardLoaded(wrapper)
                }
                return
            }

            if (AdShowLimiter.getInstance().isShowAllowed(wrapper.request.key)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val detail = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wrapper.request.key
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

        private fun isRewardShown(wrapper: RewardAdWrapper): Boolean {
            return wrapper.rewardShown
        }

        private fun setRewardShown(wrapper: RewardAdWrapper, value: Boolean) {
            wrapper.rewardShown = value
        }

        private fun createRenderer(
            factory: AdRenderFactory,
            viewType: Int,
            context: Context,
            container: ViewGroup,
            nativeAd: NativeAdData
        ): AdRenderer {
            val internal: AdRendererImpl = AdRendererImpl(context, container, factory)
            return internal.render()
        }
    }

    class AdLoadCallback : AdErrorListener {
        private val wrapper: RewardAdWrapper
        private val adRequest: AdRequest
        private var adInfoHolder: ShownAdRecord? = null

        constructor(adRequest: AdRequest, wrapper: RewardAdWrapper) {
            this.adRequest = adRequest
            this.wrapper = wrapper
        }

        override fun onAdCallbackStart() {
            adRequest.callback?.onStart()
        }

        override fun onAdCallbackFinish() {
            notifyAdClosed(wrapper)
        }

        override fun onAdCallbackPrepare() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val rid = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adRequest.key + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            adInfoHolder = ShownAdRecord.ofPage(wrapper.buildAdInfo())
            adInfoHolder?.label = adRequest.label
            AdStack.getInstance().push(adInfoHolder)
            setRewardShown(wrapper, true)
            markRewardPending(wrapper)
            adRequest.callback?.onPrepare()
            CallbackCounter.getInstance().recordShow(adRequest.key)
        }

        override fun onAdCallbackReady() {
            adRequest.callback?.onReady()
        }

        override fun onAdCallbackEvent(event: AdEvent?) {
            adRequest.callback?.onEvent()
        }

        override fun onAdCallbackError(error: AdError?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val err = if (error == null) "" else StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error
            val msg = StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(adRequest.key).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(err).toString()
            val callback = adRequest.callback
            if (callback != null) {
                val pageInfo = PageInfo()
                pageInfo.title = error?.message
                pageInfo.count = error?.code!!
                callback.onError(pageInfo)
            }
        }

        override fun onAdCallbackLoaded() {
            adRequest.callback?.onLoaded()
        }

        override fun onAdCallbackErrorDetail(error: AdError?) {}

        override fun onAdClicked() {
            adRequest.callback?.onClick()
        }

        override fun onAdClosed() {
            if (isRewardShown(wrapper)) {
                adInfoHolder?.let { AdStack.getInstance().remove(it) }
                setRewardShown(wrapper, false)
            }
            wrapper.clearRewardFlag()
            adRequest.callback?.onClose()
        }

        override fun onAdFailed(msg: String?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val rid = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adRequest.key + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            DeferredTaskGate.getInstance().finish(adRequest.key)
            adRequest.callback?.onFail(msg)
        }

        override fun onAdLoaded() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val rid = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adRequest.key + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            DeferredTaskGate.getInstance().finish(adRequest.key)
            adRequest.callback?.onLoadSuccess()
        }

        override fun onSkippedVideo() {
            adRequest.callback?.onSkip()
        }
    }
}
