/*
 * Hosts a video player with a cover image above it and steps through a queue of exam items,
 * playing each item's video and leaving the binding of each item to a subclass. loadExamGroup
 * fills examQueue and sets currentExam and nextExam. Each advanceExam call moves nextExam into
 * currentExam, binds and plays it, and preloads the item after it. Advancing is gated by a
 * two-flag handshake under lock: onAnswerCallback sets videoReady, and completion of playback in
 * mode 3 or 4 sets webReady. Two RxJava timers run beside this: a 60-second idle timer that
 * replays the current exam and a 30-second timer that calls onAnswerTimeout.
 */
package com.syvetor.answer.video

import android.content.Context
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.R
import com.syvetor.answer.bean.AnswerWebCallbackBean
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AnswerVideoController
import unnamed.DebugConfig
import unnamed.EndpointPool
import unnamed.ExamAdController
import unnamed.ExamWebBridge
import unnamed.ResourcePreloader
import unnamed.StringDecoder2
import xyz.doikki.videoplayer.player.AndroidMediaPlayer
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.MyVideoView
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager
import xyz.doikki.videoplayer.render.TextureRenderViewFactory

/**
 * 答题视频页面基类
 *
 * 管理 MyVideoView 播放器、视频加载/预加载、
 * 题目队列 (examQueue)、WebView 桥接和倒计时。
 */
abstract class BaseAnswerVideoView(
    context: Context,
    webView: WebView,
    videoInitBean: VideoInitBean
) : FrameLayout(context), AnswerVideoController, MyVideoView.OnPlayStateListener, MyVideoView.OnPreparedListener {

    /**
     * playExam stores one of these in playMode, and handlePlayMode reads it when playback
     * completes; handlePlayMode has no branch for 5 or 6, so completion in those modes does
     * nothing here.
     */
    companion object {
        const val MODE_EXAM = 1
        const val MODE_WAIT_AD = 2
        const val MODE_LOAD_ANSWER = 3
        const val MODE_ANSWER_READY = 4
        const val MODE_PLAY_VIDEO = 5
        const val MODE_PAUSE = 6
        const val MODE_END = 7

        @Deprecated("无效字段，前端没有传值")
        @JvmStatic
        fun deprecatedNoOp() {}
    }

    var coverImage: ImageView? = null

    var videoView: MyVideoView<AndroidMediaPlayer>? = null

    var answerSubmitted: Boolean = false
    /**
     * Built once and then subscribed again on every start; Observable.timer only starts counting
     * when subscribed, so each start gets a fresh 60-second wait.
     */
    private var longTimer: Observable<Long>? = null
    var forceRefresh: Boolean = false
    private var timeoutSubscription: Disposable? = null
    var showVideoAd: Boolean = false
    var showAnswer: Boolean = false
    private var timeoutTimer: Observable<Long>? = null
    var currentExam: ExamGroupDto.ExamItem? = null
    /**
     * While true, any transition to STATE_PLAYING pauses the player at once instead of hiding the
     * cover.
     */
    var paused: Boolean = false
    var previousExam: ExamGroupDto.ExamItem? = null
    private var idleSubscription: Disposable? = null
    var playMode: Int = 0
    var lastExam: Boolean = false
    var nextExam: ExamGroupDto.ExamItem? = null
    /**
     * poll returns null on an empty queue, so currentExam and nextExam become null once the queue
     * runs dry.
     */
    val examQueue: LinkedBlockingQueue<ExamGroupDto.ExamItem> = LinkedBlockingQueue()
    var videoEnabled: Boolean = true
        private set
    var autoNext: Boolean = true
    private var touchEnabled: Boolean = true
    var idleTimerEnabled: Boolean = true
    /**
     * webReady and videoReady are only checked and set together inside synchronized(lock), so that
     * exactly one of the two completing events triggers advanceExam.
     */
    var webReady: AtomicBoolean = AtomicBoolean(false)
    var videoReady: AtomicBoolean = AtomicBoolean(false)
    var pendingAnswer: AtomicBoolean = AtomicBoolean(false)
    val lock: Any = Any()
    var loopPlayback: Boolean = true
    val pageLimit: Int = 5

    /**
     * collectDisableTouchAreas returns this same list object, so changes made to it later are seen
     * by anyone holding the returned list.
     */
    var disabledTouchAreas: ArrayList<DisableTouchAreaBean> = ArrayList(2)

    var webView: WebView? = webView

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block must stay
     * below examQueue and webView, or loadExamGroup would see them uninitialised.
     */
    init {
        initViews()
        loadExamGroup(videoInitBean, true)
    }

    /**
     * Sets the global player config before the MyVideoView is constructed, then adds the cover
     * after the video so that the FrameLayout draws the cover on top.
     */
    private fun initViews() {
        VideoViewManager.setConfig(
            VideoViewConfig.newBuilder()
                .setLogEnabled(DebugConfig.isDebug())
                .setPlayerFactory(AndroidMediaPlayerFactory.create())
                .setRenderViewFactory(TextureRenderViewFactory.create())
                .build()
        )
        val mVideoView = MyVideoView<AndroidMediaPlayer>(getContext())
        videoView = mVideoView
        mVideoView.setScreenScaleType(6)
        val videoLayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // With looping off, every clip ends in STATE_PLAYBACK_COMPLETED, and that state is what
        // drives handlePlayMode.
        mVideoView.setLooping(false)
        mVideoView.setOnPlayStateListener(this)
        mVideoView.setOnPreparedListener(this)

        addView(mVideoView, videoLayoutParams)
        val cover = ImageView(getContext())
        coverImage = cover
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP)
        cover.setImageResource(R.drawable.gz_answer_defult_video_cover)
        addView(coverImage, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    /**
     * Example: when an exam clip in MODE_EXAM finishes, a URL from pickGroupC plays in
     * MODE_WAIT_AD and the idle timer restarts. Each later completion in MODE_WAIT_AD plays
     * another such URL, so this mode keeps repeating until playExam is called with another mode.
     */
    private fun handlePlayMode() {
        when (playMode) {
            MODE_EXAM -> {
                playExam(EndpointPool.getInstance().pickGroupC(), MODE_WAIT_AD)
                if (idleTimerEnabled) startIdleTimer()
            }

            MODE_WAIT_AD -> {
                playExam(EndpointPool.getInstance().pickGroupC(), MODE_WAIT_AD)
            }

            // This mirrors the block in onAnswerCallback. Whichever side sets its flag second
            // finds the other already true and advances, and advanceExam clears both flags for the
            // next round.
            MODE_LOAD_ANSWER -> synchronized(lock) {
                webReady.set(true)
                if (videoReady.get()) advanceExam()
            }

            MODE_ANSWER_READY -> synchronized(lock) {
                webReady.set(true)
                if (videoReady.get()) advanceExam()
            }

            // Passes pageLimit as both numeric arguments and true as the final flag, unlike the
            // other calls to the bridge.
            MODE_END -> {
                ExamWebBridge.injectTimedData(
                    webView, currentExam,
                    pageLimit, pageLimit,
                    autoNext, showAnswer, showVideoAd, true,
                )
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }

    private fun hideCover() {
        coverImage?.setVisibility(GONE)
    }

    private fun showCover() {
        coverImage?.setVisibility(VISIBLE)
    }

    /**
     * Disposing the previous subscription first keeps only one idle countdown pending, so each
     * call pushes the replay back a full 60 seconds.
     */
    fun startIdleTimer() {
        if (longTimer == null) {
            longTimer = Observable.timer(60, TimeUnit.SECONDS)
        }
        idleSubscription?.dispose()
        idleSubscription = longTimer!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleIdleTimeout() }
    }

    /**
     * Same restart pattern as the idle timer, with 30 seconds.
     */
    private fun startTimeoutTimer() {
        if (timeoutTimer == null) {
            timeoutTimer = Observable.timer(30, TimeUnit.SECONDS)
        }
        timeoutSubscription?.dispose()
        timeoutSubscription = timeoutTimer!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleVideoTimeout() }
    }

    /**
     * Fires only while no answer is marked submitted and video is enabled.
     */
    private fun handleVideoTimeout() {
        if (!answerSubmitted && videoEnabled) {
            onAnswerTimeout(true)
        }
    }

    private fun handleIdleTimeout() {
        replayCurrentExam()
    }

    /**
     * If the player already has this source URL, it is replayed in place and the cover is not
     * shown again. Otherwise the cover is shown and the player loads the local cache path together
     * with the URL. MODE_EXAM uses evictAndGetPath, while every other mode uses getCachePath.
     */
    fun playExam(
        url: String,
        mode: Int,
        examItem: ExamGroupDto.ExamItem? = null,
    ) {
        val isSameVideo = (videoView?.getSourceUrl() == url)
        playMode = mode
        val localPath = if (mode == MODE_EXAM)
            ResourcePreloader.getInstance().evictAndGetPath(url)
        else
            ResourcePreloader.getInstance().getCachePath(url)
        if (isSameVideo) {
            videoView?.replay(true)
        } else {
            showCover()
            videoView?.play(localPath, url)
        }
        // Only exam playback pushes the item to the WebView and, when loopPlayback is set, arms
        // the 30-second timeout.
        if (mode == MODE_EXAM) {
            ExamWebBridge.injectGroupData(webView, examItem, showAnswer)
            if (loopPlayback) {
                startTimeoutTimer()
            }
        }
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + localPath
    }

    /**
     * 重置答题状态
     */
    override fun resetAnswerState() {
        answerSubmitted = false
        webReady.set(false)
    }

    /**
     * 取消超时计时器
     */
    fun cancelTimeout() {
        timeoutSubscription?.dispose()
    }

    override fun getDisableTouchAreas(): List<DisableTouchAreaBean> = collectDisableTouchAreas()

    override fun collectDisableTouchAreas(): List<DisableTouchAreaBean> = disabledTouchAreas

    /**
     * When touch is disabled the event is dropped here rather than passed to the view's children.
     */
    override fun handleTouchEvent(event: MotionEvent) {
        if (touchEnabled) super.dispatchTouchEvent(event)
    }

    override fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    override fun onVideoEnabledChanged(enabled: Boolean) {
        videoEnabled = enabled
    }

    override fun setVideoEnabled(enable: Boolean) {
        onVideoEnabledChanged(enable)
    }

    override fun setVideoMuted(muted: Boolean) {
        videoView?.setMute(muted)
    }

    /**
     * onPause and onResume only flip the paused flag, so a video that is already playing keeps
     * playing; the flag takes effect on the next STATE_PLAYING.
     */
    override fun onPausedChanged(paused: Boolean) {
        if (paused) onPause() else onResume()
    }

    /**
     * Same teardown as onDetachedFromWindow, except that the WebView reference is kept.
     */
    override fun stopVideo() {
        cancelTimeout()
        cancelIdleTimer()
        videoView?.release()
    }

    /** No answer for a while: show the guide to the right answer. */
    override fun onAnswerTimeout(showGuide: Boolean) {
        refreshAnswerState(showGuide)
    }

    override fun refreshAnswerState(hasExamAd: Boolean) {
    }

    override fun onStateChanged(isAttached: Boolean) {
    }

    override fun onAutoNextChanged(enabled: Boolean) {
        autoNext = enabled
    }

    /** 推进到下一题：更新 currentExam → 绑定题目 → 播放视频 → 预载下一题 */
    open fun advanceExam() {
        // Clearing the handshake flags first makes the next advance wait for both events again.
        webReady.set(false)
        videoReady.set(false)
        pendingAnswer.set(false)
        answerSubmitted = false
        previousExam = currentExam
        // nextExam is null when the queue was empty at the last advance. If onAnswerCallback has
        // refilled the queue since then, the current item is polled here. Example: with current=A,
        // next=B and queue [C], one call gives previous=A, current=B and next=C; the next call
        // gives current=C and next=null.
        if (nextExam == null) {
            nextExam = examQueue.poll()
        }
        currentExam = nextExam
        nextExam = examQueue.poll()
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringBuilder().append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            .append(if (currentExam == null) StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            else JsonUtils.formatJson(JSON.toJSONString(currentExam))
        ).toString()
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringBuilder().append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            .append(if (nextExam == null) StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            else JsonUtils.formatJson(JSON.toJSONString(nextExam))
        ).toString()
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) +
            JsonUtils.formatJson(JSON.toJSONString(examQueue))
        // With no URL, or with video disabled, the item is still bound but nothing plays, so no
        // completion event follows for it.
        if (currentExam != null) {
            bindExam(currentExam!!, false)
            val videoUrl = currentExam!!.playUrl
            if (!videoUrl.isNullOrEmpty() && videoEnabled) {
                playExam(videoUrl, MODE_EXAM, currentExam)
            }
        }
        // Starts downloading the following clip so that the next advance can play it from the
        // cache.
        if (nextExam != null && !nextExam!!.playUrl.isNullOrEmpty()) {
            ResourcePreloader.getInstance().preloadAsync(nextExam!!.playUrl!!, nextExam!!.examId)
        }
    }

    /** 由子类绑定当前题目 */
    abstract fun bindExam(exam: ExamGroupDto.ExamItem, first: Boolean)

    /**
     * Cancels the idle timer so that a paused video is not replayed after 60 seconds; the
     * 30-second timeout is left running.
     */
    open fun pauseVideo() {
        cancelIdleTimer()
        videoView?.pause()
    }

    /**
     * 取消空闲计时器
     */
    fun cancelIdleTimer() {
        idleSubscription?.dispose()
    }

    /**
     * Called by the idle timer. Because the URL usually matches the current source, playExam
     * replays in place, and MODE_EXAM also re-arms the 30-second timeout.
     */
    fun replayCurrentExam() {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val exam = currentExam
        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + currentExam
        if (exam != null) {
            val videoUrl = exam.playUrl
            if (!videoUrl.isNullOrEmpty()) {
                playExam(videoUrl, MODE_EXAM, exam)
            }
        }
    }

    /**
     * Resumes the player, but only while video is enabled; otherwise nothing happens.
     */
    open fun pauseIfVideoEnabled() {
        if (videoEnabled) {
            videoView?.resume()
        }
    }

    /**
     * Counters go to ExamAdController. Non-null exams are appended to the queue without clearing
     * it, unlike loadExamGroup, and then this side of the handshake is completed.
     */
    override fun onAnswerCallback(bean: AnswerWebCallbackBean?) {
        if (bean == null) return
        ExamAdController.getInstance().setAnswerExamTotal(bean.answerExamTotal)
        ExamAdController.getInstance().setCorrectCount(bean.correctTotal)
        ExamAdController.getInstance().setEachChallengeCorrect(bean.currChallengeCorrect)
        ExamAdController.getInstance().setNeedShowExcitationAd(bean.showVideoAd)
        lastExam = bean.isTheLastExam
        val exams = bean.exams
        if (!exams.isNullOrEmpty()) {
            for (e in exams) {
                if (e != null) {
                    examQueue.offer(e)
                }
            }
        }
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringBuilder().append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            .append(if (exams == null) StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            else JsonUtils.formatJson(JSON.toJSONString(exams))
        ).toString()
        synchronized(lock) {
            videoReady.set(true)
            if (webReady.get()) advanceExam()
        }
    }

    /**
     * Releases the player, stops both timers and drops the WebView reference so that the detached
     * view does not hold it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelTimeout()
        cancelIdleTimer()
        videoView?.release()
        webView = null
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            BaseVideoView.STATE_ERROR -> {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            }
            // post defers hiding the cover to the next pass of the main looper instead of doing it
            // inside the player callback.
            BaseVideoView.STATE_PLAYING -> {
                if (paused) {
                    pauseVideo()
                } else {
                    post { hideCoverDelayed() }
                }
            }
            BaseVideoView.STATE_PLAYBACK_COMPLETED -> handlePlayMode()
        }
    }

    override fun onVideoCompleted() {

    }

    override fun onVideoInit(videoInitBean: VideoInitBean?) {

    }

    override fun onVideoPrepared() {

    }

    override fun onLoadStatus(loadStatus: Int) {

    }

    override fun onResume() {
        paused = false
    }

    override fun onPause() {
        paused = true
    }

    /** 延迟隐藏封面图 */
    private fun hideCoverDelayed() {
        hideCover()
    }

    /**
     * The queue is replaced only when the group has exams; otherwise the existing queue is kept.
     * When the queue is empty, currentExam and nextExam keep their old values instead of being
     * cleared. The first item polled becomes current and the second becomes next, and its clip is
     * preloaded. When preloadNext is true, EndpointPool.activateAll is also called.
     */
    fun loadExamGroup(videoInitBean: VideoInitBean, preloadNext: Boolean) {
        val group = videoInitBean.examGroupInfo
        if (group != null && !group.exams.isNullOrEmpty()) {
            examQueue.clear()
            examQueue.addAll(group.exams)
        }
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + videoInitBean
        val firstExam = examQueue.poll()
        if (firstExam != null) {
            currentExam = firstExam
        }
        val secondExam = examQueue.poll()
        if (secondExam != null) {
            nextExam = secondExam
            if (!nextExam!!.playUrl.isNullOrEmpty()) {
                ResourcePreloader.getInstance()
                    .preloadAsync(nextExam!!.playUrl!!, nextExam!!.examId)
            }
        }
        if (preloadNext) {
            EndpointPool.getInstance().activateAll()
        }
    }
}
