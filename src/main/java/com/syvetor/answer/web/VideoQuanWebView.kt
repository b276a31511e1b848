/*
 * Hosts a native video answer view inside a web page and relays web-side video commands to it.
 * loadVideoInit configures the shared ad, flag and endpoint singletons, then builds the video view
 * at once if onPageReady has already run, or stores the init for onPageReady to build; both sides
 * read and write the ready flag and the pending init under one lock. Until a video view exists,
 * the relay methods do nothing. dispatchTouchEvent sends each gesture on to the web view and also
 * copies it to the video view unless its down point lies inside a disabled area.
 */
package com.syvetor.answer.web

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.R
import com.syvetor.answer.bean.AnswerWebCallbackBean
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.video.AnswerVideoView
import com.syvetor.answer.video.ChallengeAnswerVideoView
import com.syvetor.web.view.QuanWebView
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import unnamed.AnswerVideoController
import unnamed.AnswerViewHost
import unnamed.BitmapScreenUtils
import unnamed.EndpointPool
import unnamed.ExamAdController
import unnamed.FeatureFlags
import unnamed.JsBridge
import unnamed.QuanWebClient
import unnamed.QuanWebConfig
import unnamed.ResourcePreloader
import unnamed.StringDecoder

class VideoQuanWebView : QuanWebView, AnswerViewHost {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    private var videoView: AnswerVideoController? = null
    private var videoContainer: FrameLayout? = null
    private var containerGroup: ViewGroup? = null

    /**
     * Holds an init that arrived before the page was ready; onPageReady consumes it and clears it.
     */
    private var pendingInit: VideoInitBean? = null
    private val viewReady = AtomicBoolean(false)
    private val syncLock = Any()
    /**
     * True only between setDisableTouchAreas and the next checkTouchArea, which clears it, so a
     * gesture already in progress is re-checked once against the new areas.
     */
    private var hasTouchAreas = false
    private var disableTouchAreas: List<DisableTouchAreaBean> = ArrayList()
    /**
     * Despite its name, true means touches are copied to the video view, and false means they are
     * not.
     */
    private var touchBlocked = false
    private var videoTouchEnabled = false
    private var parentFragment: Fragment? = null

    fun setParentFragment(fragment: Fragment?) {
        parentFragment = fragment
    }

    override fun createJsBridge(): JsBridge = VideoWebInterface()

    /**
     * super.attachJsBridge must run first so the bridge from createJsBridge exists; if it is not a
     * VideoWebInterface, no container is set.
     */
    override fun attachJsBridge(config: QuanWebConfig?, client: QuanWebClient?) {
        super.attachJsBridge(config, client)
        val webInterface = jsBridge as? VideoWebInterface
        webInterface?.setContainer(this)
    }

    /**
     * The video container is found before super.onPageReady and the container group after it; the
     * group starts hidden and is handed out by getContainerGroup.
     */
    override fun onPageReady() {
        videoContainer = findViewById(R.id.container_fl)
        videoContainer?.visibility = VISIBLE
        super.onPageReady()
        containerGroup = findViewById(R.id.answer_a_view)
        containerGroup?.visibility = GONE
        synchronized(syncLock) {
            viewReady.set(true)
            val init = pendingInit
            if (init != null) {
                createVideoView(init, getWebView())
                pendingInit = null
            }
        }
    }

    override fun setVideoMuted(muted: Boolean) {
        videoView?.setVideoMuted(muted)
    }

    override fun getDisableTouchAreas(): List<DisableTouchAreaBean> {
        return videoView?.getDisableTouchAreas() ?: emptyList()
    }

    override fun updateTouchEnabled(enabled: Boolean) {
        setVideoTouchEnabled(enabled)
    }

    /**
     * Repeats the ad setup and first-exam preload from loadVideoInit, then passes the bean on; a
     * null bean does nothing.
     */
    override fun onVideoInit(bean: VideoInitBean?) {
        if (bean == null) return

        ExamAdController.getInstance().applyVideoInit(bean)

        // Start loading the first exam's resource ahead of playback
        val group = bean.examGroupInfo
        if (group != null) {
            val list = group.exams
            if (list != null && list.size > 0) {
                // A null first entry gives no url, so preloading is skipped.
                val firstUrl = if (list[0] != null) list[0].playUrl else ""
                val firstId = if (list[0] != null) list[0].examId else 0
                if (firstUrl != null && firstUrl.isNotEmpty()) {
                    ResourcePreloader.getInstance().preloadAsync(firstUrl, firstId)
                }
            }
        }

        videoView?.onVideoInit(bean)
    }

    override fun onVideoShow(show: Boolean) {
        videoView?.setVideoEnabled(show)
    }

    override fun onVideoCanAnswer(canAnswer: Boolean) {
        videoView?.onAutoNextChanged(canAnswer)
    }

    override fun onVideoGuide(show: Boolean) {
        videoView?.refreshAnswerState(show)
    }

    override fun onResetVideoAnswer() {
        videoView?.resetAnswerState()
    }

    override fun setDisableTouchAreas(areas: List<DisableTouchAreaBean>) {
        disableTouchAreas = areas
        hasTouchAreas = true
    }

    /**
     * Positions are raw screen coordinates, so disabled areas are treated as dp offsets from the
     * screen's origin.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.rawX
        val y = ev.rawY

        if (ev.action == MotionEvent.ACTION_DOWN) {
            checkTouchArea(x, y)
        }

        // If the areas changed mid-gesture and this move now lands in one, the video view gets a
        // cancel with the original downTime, which ends its gesture cleanly.
        if (hasTouchAreas && ev.action == MotionEvent.ACTION_MOVE) {
            checkTouchArea(x, y)
            if (!touchBlocked) {
                // The move is no longer forwarded, so the video view gets a cancel instead
                val now = SystemClock.uptimeMillis()
                val hijacked = MotionEvent.obtain(ev.downTime, now, MotionEvent.ACTION_CANCEL, x, y, 0)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                videoView?.handleTouchEvent(hijacked)
            }
        }

        // This runs after the checks above, so a cancelled gesture is no longer forwarded; super
        // is still called, so the web view receives every event.
        if (videoView != null && touchBlocked) {
            videoView?.handleTouchEvent(ev)
        }

        return super.dispatchTouchEvent(ev)
    }

    // Touches are forwarded to the video view unless they fall inside a disabled area
    private fun checkTouchArea(x: Float, y: Float) {
        if (hasTouchAreas) hasTouchAreas = false
        touchBlocked = false
        if (videoView == null || !videoTouchEnabled) return
        touchBlocked = true

        for (area in disableTouchAreas) {

            val left = BitmapScreenUtils.dipToPixelsByInteger(area.getX().toFloat()).toFloat()
            val right = left + BitmapScreenUtils.dipToPixelsByInteger(area.getW().toFloat())
            val top = BitmapScreenUtils.dipToPixelsByInteger(area.getY().toFloat()).toFloat()
            val bottom = top + BitmapScreenUtils.dipToPixelsByInteger(area.getH().toFloat())
            if (x <= left || x >= right || y <= top || y >= bottom) continue
            touchBlocked = false
            break
        }
    }

    override fun onAnswerCallback(bean: AnswerWebCallbackBean?) {
        videoView?.onAnswerCallback(bean)
    }

    /**
     * Returns the page view's height and width converted to dp as a JSON string, with 0 for sizes
     * that are not positive. For example, 1920 px at 3 px per dp gives 640. It returns an empty
     * string when there is no page view or when building the JSON fails.
     */
    override fun getContainerSize(): String {
        val containerView = pageView ?: return ""
        val h = containerView.height
        val w = containerView.width
        try {
            val size = JSONObject()
            size.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (h > 0) BitmapScreenUtils.pixelsToDipF(h.toFloat()) else 0)
            size.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (w > 0) BitmapScreenUtils.pixelsToDipF(w.toFloat()) else 0)
            return size.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Picks the challenge view for the challenge game type and the regular one for any other type.
     * A height of 300 dp at 2 px per dp gives 600 px; a height of 0 or less fills the parent.
     * Touch forwarding is switched on every time a view is built.
     */
    private fun createVideoView(bean: VideoInitBean, view: WebView) {
        videoView = if (bean.gameType == VideoInitBean.GAME_TYPE_CHALLENGE) {
            ChallengeAnswerVideoView(context, view, bean)
        } else {
            AnswerVideoView(context, view, bean)
        }
        val screenHeight = bean.height
        var height = ViewGroup.LayoutParams.MATCH_PARENT
        if (screenHeight > 0) {
            height = BitmapScreenUtils.dipToPixelsByInteger(screenHeight.toFloat())
        }
        val videoLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)

        videoContainer?.addView(videoView as View, videoLayoutParams)
        videoTouchEnabled = true
    }

    override fun loadVideoInit(videoInit: VideoInitBean?) {
        // Debug text is built but not written anywhere
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (if (videoInit == null) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else JsonUtils.formatJson(JSON.toJSONString(videoInit)))
        if (videoInit == null) return

        ExamAdController.getInstance().applyVideoInit(videoInit)

        // Sets a global flag, so it outlives this view.
        FeatureFlags.setWithdrawGuide(videoInit.withdrawGuide)

        // Hand the group's common urls to the endpoint pool
        val group = videoInit.examGroupInfo
        if (group != null) {
            val urls = group.commonUrls
            if (urls != null) {
                EndpointPool.getInstance().setSourceMap(urls)
            }
        }

        // Runs before the video view is built, so the first exam's resource can load while the
        // page is still waiting.
        applyExamGroup(videoInit)

        synchronized(syncLock) {
            // When both the ready flag and a WebView are present, the view is built now; if either
            // is missing, the init waits, and a later call replaces any init still waiting.
            if (viewReady.get() && getWebView() != null) {
                // The page is already ready, so the video view can be built right away
                createVideoView(videoInit, getWebView())
            } else {
                // Kept until onPageReady builds the video view
                pendingInit = videoInit
            }
        }
    }

    override fun stopVideo() {
        videoView?.stopVideo()
    }

    override fun getContainerGroup(): ViewGroup? {
        return containerGroup
    }

    /**
     * Updates both the flag that checkTouchArea reads and the video view's own touch state.
     */
    fun setVideoTouchEnabled(enabled: Boolean) {
        videoTouchEnabled = enabled
        videoView?.setTouchEnabled(enabled)
    }

    /**
     * The web view pauses before the video; onResume resumes in the same order.
     */
    override fun onPause() {
        super.onPause()
        videoView?.onPause()
    }

    fun setVideoPaused(paused: Boolean) {
        videoView?.onPausedChanged(paused)
    }

    override fun setPaused(paused: Boolean) {
        setVideoPaused(paused)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        videoView?.onResume()
    }

    /**
     * Endpoint heads and groups are activated even when the bean has no exam group.
     */
    private fun applyExamGroup(bean: VideoInitBean) {
        val group = bean.examGroupInfo
        if (group != null) {
            val list = group.exams
            if (list != null && list.size > 0) {
                val firstUrl = if (list[0] != null) list[0].playUrl else ""
                val firstId = if (list[0] != null) list[0].examId else 0
                if (firstUrl != null && firstUrl.isNotEmpty()) {
                    ResourcePreloader.getInstance().preloadAsync(firstUrl, firstId)
                }
            }
        }

        EndpointPool.getInstance().activateHeads()
        EndpointPool.getInstance().activateGroupsDE()
    }
}
