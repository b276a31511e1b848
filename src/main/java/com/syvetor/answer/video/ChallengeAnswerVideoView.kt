/*
 * Shows a two-option timed quiz over the video in one of two identical inflated question layouts,
 * and slides between them when the exam advances. bindExam fills the active layout; a click or a
 * timeout goes to onAnswerSelected, which marks the options, plays a result clip and reports
 * through the web view after a delay. An RxJava interval drives the per-second countdown, and the
 * last three seconds trigger a reminder animation with a sound. setVideoEnabled and onVideoInit
 * share syncLock, pendingShow, dataReady and pendingActions, so a show request that arrives while
 * exam data is loading runs only after binding finishes.
 */
package com.syvetor.answer.video

import android.animation.AnimatorSet
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.answer.R
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.manager.SoundPoolManager
import com.syvetor.answer.view.SelectionStrokeTextView2
import com.syvetor.answer.view.TimeOutProgressBarView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import unnamed.AccelerometerEaseInterpolator
import unnamed.EndpointPool
import unnamed.ExamAdController
import unnamed.ExamWebBridge
import unnamed.StringDecoder2
import unnamed.ThreadUtils2

/**
 * Layout for challenge module.
 */
class ChallengeAnswerVideoView : BaseAnswerVideoView {

    private var animatorSet: AnimatorSet? = null
    private var animatorSet2: AnimatorSet? = null

    /**
     * Every lazy view below resolves through this field, so it must be assigned before any of them
     * is first read.
     */
    private var selectionLayout: View? = null
    /**
     * A Kotlin lazy keeps its first result, so reading any of these before selectionLayout is set
     * would store null for good.
     */
    private val questionContainer: View? by lazy {
        selectionLayout?.findViewById(R.id.question_container)
    }
    private val questionNumContainer: View? by lazy {
        questionContainer?.findViewById(R.id.question_num_cl)
    }
    private val answerTimeoutProgressBar: TimeOutProgressBarView? by lazy {
        questionContainer?.findViewById(R.id.answer_timeout_progress_bar)
    }
    private val timeOutSecondTv: TextView? by lazy {
        questionContainer?.findViewById(R.id.time_out_second_tv)
    }
    private val questionContentBgView: View? by lazy {
        questionContainer?.findViewById(R.id.question_content_bg_v)
    }
    private val questionContentView: TextView? by lazy {
        questionContainer?.findViewById(R.id.question_content_stv)
    }
    private val selection1View: SelectionStrokeTextView2? by lazy {
        questionContainer?.findViewById(R.id.selection_1_stv)
    }
    private val selection2View: SelectionStrokeTextView2? by lazy {
        questionContainer?.findViewById(R.id.selection_2_stv)
    }
    private val selection1FingerLightIv: ImageView? by lazy {
        questionContainer?.findViewById(R.id.selection_1_finger_light_iv)
    }
    private val selection1FingerIv: ImageView? by lazy {
        questionContainer?.findViewById(R.id.selection_1_finger_iv)
    }
    private val selection2FingerLightIv: ImageView? by lazy {
        questionContainer?.findViewById(R.id.selection_2_finger_light_iv)
    }
    private val selection2FingerIv: ImageView? by lazy {
        questionContainer?.findViewById(R.id.selection_2_finger_iv)
    }

    // secondary layout views
    private val questionContainer2: View? by lazy {
        selectionLayout?.findViewById(R.id.question_container_2)
    }
    private val questionNumContainer2: View? by lazy {
        questionContainer2?.findViewById(R.id.question_num_cl)
    }
    private val answerTimeoutProgressBar2: TimeOutProgressBarView? by lazy {
        questionContainer2?.findViewById(R.id.answer_timeout_progress_bar)
    }
    private val timeOutSecondTv2: TextView? by lazy {
        questionContainer2?.findViewById(R.id.time_out_second_tv)
    }
    private val questionContentBgView2: View? by lazy {
        questionContainer2?.findViewById(R.id.question_content_bg_v)
    }
    private val questionContentView2: TextView? by lazy {
        questionContainer2?.findViewById(R.id.question_content_stv)
    }
    private val selection1View2: SelectionStrokeTextView2? by lazy {
        questionContainer2?.findViewById(R.id.selection_1_stv)
    }
    private val selection2View2: SelectionStrokeTextView2? by lazy {
        questionContainer2?.findViewById(R.id.selection_2_stv)
    }
    private val selection1FingerLightIv2: ImageView? by lazy {
        questionContainer2?.findViewById(R.id.selection_1_finger_light_iv)
    }
    private val selection1FingerIv2: ImageView? by lazy {
        questionContainer2?.findViewById(R.id.selection_1_finger_iv)
    }
    private val selection2FingerLightIv2: ImageView? by lazy {
        questionContainer2?.findViewById(R.id.selection_2_finger_light_iv)
    }
    private val selection2FingerIv2: ImageView? by lazy {
        questionContainer2?.findViewById(R.id.selection_2_finger_iv)
    }

    // tracks which layout is active (true = primary, false = secondary)
    private var isFirstLayoutActive = true

    // set when video init data arrives, consumed by the next setVideoEnabled(true)
    private var pendingShow = AtomicBoolean(false)
    // lock for synchronizing video init data with setVideoEnabled
    private var syncLock = Any()
    // true once onVideoInit has finished binding the exam
    private var dataReady = AtomicBoolean(false)
    // actions queued while data is not ready, executed at the end of onVideoInit
    private var pendingActions: CopyOnWriteArrayList<() -> Unit> = CopyOnWriteArrayList()

    override fun onStateChanged(isAttached: Boolean) {
    }

    /**
     * Writes into the primary layout when isFirstLayoutActive equals useFirstLayout, otherwise
     * into the secondary one. Every call shown here passes true, so it targets whichever layout is
     * active now.
     */
    override fun bindExam(item: ExamGroupDto.ExamItem, useFirstLayout: Boolean) {
        // whether to show the answer ad
        showAnswer = ExamAdController.getInstance().shouldShowAnswerAd()
        // random index for display order (0 or 1); correct flag determines result animation
        val displayIndex = (0 until 2).random()

        SelectionStrokeTextView2.resetCachedRandom()
        // bind to the correct layout based on active state and target layout
        if ((isFirstLayoutActive && useFirstLayout) || (!isFirstLayoutActive && !useFirstLayout)) {
            // bind to primary layout
            timeOutSecondTv?.text = ExamAdController.getInstance().getAnswerTimeoutSec().toString()
            questionContentView?.text = item.question ?: ""
            selection1View?.reset()
            selection2View?.reset()
            // both answers shown; display order randomized
            val answers = item.answerVos
            // With fewer than two answers the options stay reset and empty. Any answers after the
            // second are never shown.
            if (answers != null && answers.size >= 2) {
                val first = answers[displayIndex]
                selection1View?.setAnswer(first.answerName, first.correct)
                // The second option takes the other of the first two answers. For answers [A, B]
                // and displayIndex 1, option 1 shows B and option 2 shows A.
                val second = answers[if (displayIndex == 0) 1 else 0]
                selection2View?.setAnswer(second.answerName, second.correct)
            }
        } else {
            // bind to secondary layout
            timeOutSecondTv2?.text = ExamAdController.getInstance().getAnswerTimeoutSec().toString()
            questionContentView2?.text = item.question ?: ""
            selection1View2?.reset()
            selection2View2?.reset()
            // both answers shown; display order randomized
            val answers = item.answerVos
            if (answers != null && answers.size >= 2) {
                val first = answers[displayIndex]
                selection1View2?.setAnswer(first.answerName, first.correct)
                val second = answers[if (displayIndex == 0) 1 else 0]
                selection2View2?.setAnswer(second.answerName, second.correct)
            }
        }
    }

    /**
     * Only the primary layout's two options are collected. If either view is null, the list from
     * the previous call is returned unchanged.
     */
    override fun collectDisableTouchAreas(): List<DisableTouchAreaBean> {
        if (selection1View != null && selection2View != null) {
            disabledTouchAreas.clear()
            disabledTouchAreas.add(selection1View!!.getTouchArea())
            disabledTouchAreas.add(selection2View!!.getTouchArea())
        }
        return disabledTouchAreas
    }

    // base duration of the reminder animation; each phase uses half of it
    private val animationDuration = 300L

    // question container animation state
    private var scaleAnimation: android.view.animation.Animation? = null
    /**
     * Built once, on the first end of scaleAnimation, and reused after that.
     */
    private var scaleUpAnimation: android.view.animation.Animation? = null
    private var fadeInAnimation: android.view.animation.Animation? = null
    private var fadeOutAnimation: android.view.animation.Animation? = null
    /**
     * Reassigned on each reminder, before the animation starts. The shared listeners read it when
     * they fire, so they act on the layout that is active at that moment.
     */
    private var scaleTarget: View? = null
    private var fadeView: View? = null

    // slide transition between two layouts
    private var slideInAnimation: android.view.animation.Animation? = null
    private var slideOutAnimation: android.view.animation.Animation? = null
    /**
     * The incoming and outgoing containers of the current slide. The slide-out listener reads
     * slideOutView when the animation ends.
     */
    private var activeView: View? = null
    private var slideOutView: View? = null

    // answer timer
    private var timerDisposable: Disposable? = null
    private var countdownObservable: Observable<Long>? = null

    // lazy sound runnable for timeout warning
    private val timeOutSoundRunnable by lazy {
        // Being lazy, this is one Runnable instance reused by every reminder.
        Runnable {
            SoundPoolManager.getInstance().playSound()
        }
    }

    // activity exclusion flag for resume
    private var topActivityExcluded = false

    /**
     * The init block below runs after the base constructor, once the property initializers above
     * it have run.
     */
    constructor(
        context: Context,
        webView: WebView,
        videoInitBean: VideoInitBean,
    ) : super(
        context,
        webView,
        videoInitBean,
    )

    init {
        // Must come first: bindExam and the click wiring both use the lazy views, which need
        // selectionLayout.
        addSelectionLayout()
        idleTimerEnabled = false
        loopPlayback = false
        // Fills the active, primary layout when the base already holds an exam.
        currentExam?.let { bindExam(it, true) }
        SoundPoolManager.getInstance().loadSound()
    }

    /**
     * Both layouts get the same handlers. Each passes its displayed position (0 or 1) and its
     * text, and onAnswerSelected uses the text to find the answer in the exam.
     */
    private fun addSelectionLayout() {
        // Inflated with attachToRoot false, then added through addView so the explicit
        // match-parent params are applied.
        selectionLayout = LayoutInflater.from(context).inflate(R.layout.gz_answer_challenge_selection_layout, this, false)
        addView(selectionLayout, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        selection1View?.setOnClickListener {
            val answer = selection1View?.getAnswerText() ?: ""
            onAnswerSelected(0, answer)
        }
        selection2View?.setOnClickListener {
            val answer = selection2View?.getAnswerText() ?: ""
            onAnswerSelected(1, answer)
        }
        selection1View2?.setOnClickListener {
            val answer = selection1View2?.getAnswerText() ?: ""
            onAnswerSelected(0, answer)
        }
        selection2View2?.setOnClickListener {
            val answer = selection2View2?.getAnswerText() ?: ""
            onAnswerSelected(1, answer)
        }
    }

    // ==================== slide transition ====================

    /**
     * slide new question in from right, old question out to left simultaneously.
     */
    private fun playSlideTransition() {
        // the view sliding in is the currently inactive layout
        activeView = if (isFirstLayoutActive) questionContainer2 else questionContainer
        // The inactive container slides in while the active one slides out. isFirstLayoutActive
        // flips only when the slide-in ends.
        slideOutView = if (isFirstLayoutActive) questionContainer else questionContainer2

        // create animations once
        if (slideInAnimation == null) {
            // Moves from one full width of its own to the right (1f) to its resting place (0f),
            // with no vertical motion.
            slideInAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f
            ).apply {
                // The animation objects are created once and reused, so these listeners read the
                // fields at fire time rather than capturing them.
                duration = 500
                interpolator = AccelerometerEaseInterpolator()
                setAnimationListener(object : android.view.animation.Animation.AnimationListener {
                    override fun onAnimationStart(animation: android.view.animation.Animation?) {
                        // Here isFirstLayoutActive still names the outgoing layout, so the other
                        // layout, the one coming in, gets its timer text and progress bar reset.
                        if (isFirstLayoutActive) {
                            timeOutSecondTv2?.text = ExamAdController.getInstance().getAnswerTimeoutSec().toString()
                            answerTimeoutProgressBar2?.reset()
                        } else {
                            timeOutSecondTv?.text = ExamAdController.getInstance().getAnswerTimeoutSec().toString()
                            answerTimeoutProgressBar?.reset()
                        }
                    }
                    // Toggling before startCountdown makes the countdown and progress bar target
                    // the layout that just arrived.
                    override fun onAnimationEnd(animation: android.view.animation.Animation?) {
                        toggleLayout()
                        startCountdown()
                    }
                    override fun onAnimationRepeat(animation: android.view.animation.Animation?) {}
                })
            }
        }
        if (slideOutAnimation == null) {
            // Moves from its place to one full width to the left.
            slideOutAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f
            ).apply {
                duration = 500
                interpolator = AccelerometerEaseInterpolator()
                setAnimationListener(object : android.view.animation.Animation.AnimationListener {
                    override fun onAnimationStart(animation: android.view.animation.Animation?) {}
                    override fun onAnimationEnd(animation: android.view.animation.Animation?) {
                        // The outgoing view is hidden only at the end, so it stays visible while
                        // it moves out.
                        slideOutView?.visibility = View.GONE
                    }
                    override fun onAnimationRepeat(animation: android.view.animation.Animation?) {}
                })
            }
        }

        // play slide in (new question enters from right)
        activeView?.visibility = View.VISIBLE
        // Visibility is set first, because an animation on a GONE view is not drawn.
        activeView?.startAnimation(slideInAnimation)
        // play slide out (old question exits to left) simultaneously
        slideOutView?.startAnimation(slideOutAnimation)
    }

    /**
     * shows the active layout's question and plays its clip, as advanceExam does for the next one; an answered
     * (or timed out) question keeps its result clip, whose end moves on (or reports the timeout)
     */
    private fun showQuestion() {
        (if (isFirstLayoutActive) questionContainer else questionContainer2)?.visibility = View.VISIBLE
        // A result clip for an already submitted answer is left running instead of being replaced.
        if (!answerSubmitted) replayCurrentExam()
    }

    /** hides the active layout's question and stops its countdown */
    private fun hideQuestion() {
        // The countdown is stopped before hiding, while isFirstLayoutActive still selects the
        // progress bar to pause.
        stopCountdown()
        (if (isFirstLayoutActive) questionContainer else questionContainer2)?.visibility = View.GONE
    }

    /** toggle active layout after slide transition completes */
    private fun toggleLayout() {
        // Called only when the slide-in ends. Until then every active-layout choice still refers
        // to the outgoing layout.
        isFirstLayoutActive = !isFirstLayoutActive
    }

    /**
     * Hides the fade target when the fade-out ends. It reads fadeView at that moment, so it
     * follows the layout chosen by the latest reminder.
     */
    private class FadeOutAnimationListener(
        private val view: ChallengeAnswerVideoView
    ) : android.view.animation.Animation.AnimationListener {
        override fun onAnimationStart(animation: android.view.animation.Animation?) {}
        override fun onAnimationEnd(animation: android.view.animation.Animation?) {
            view.fadeView?.visibility = View.GONE
        }
        override fun onAnimationRepeat(animation: android.view.animation.Animation?) {}
    }

    /**
     * question reminder animation:
     * 1. the active layout's timeOutSecondTv scales from 1x to 1.5x and back
     * 2. questionContentBgView fades in from nothing to full alpha
     * 3. questionContentBgView fades out
     */
    private fun playQuestionAnimation() {
        // --- phase 1: scale timer from 1x to 1.5x ---
        scaleTarget = if (isFirstLayoutActive) timeOutSecondTv else timeOutSecondTv2

        // The scale-up runs for 150 ms. Its end listener then starts the 1.5x to 1x scale-down for
        // another 150 ms, about 300 ms in all. Both scale around the view's centre.
        if (scaleAnimation == null) {
            scaleAnimation = ScaleAnimation(
                1f, 1.5f,   // horizontal from 1x to 1.5x
                1f, 1.5f,   // vertical from 1x to 1.5x
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                // animationDuration is 300, so each phase takes 150 ms.
                duration = animationDuration/2
                setAnimationListener(object : android.view.animation.Animation.AnimationListener {
                    override fun onAnimationStart(animation: android.view.animation.Animation?) {
                    }

                    override fun onAnimationEnd(animation: android.view.animation.Animation?) {
                        // The reverse scale has no listener, so the sequence stops after it.
                        if (scaleUpAnimation == null) {
                            scaleUpAnimation = ScaleAnimation(
                                1.5f, 1f,
                                1.5f, 1f,
                                Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f
                            ).apply {
                                duration = animationDuration/2
                            }
                        }
                        scaleTarget?.startAnimation(scaleUpAnimation)
                    }

                    override fun onAnimationRepeat(animation: android.view.animation.Animation?) {
                    }

                })
            }
        }
        scaleTarget?.startAnimation(scaleAnimation)

        // --- phase 2 & 3: fade in then fade out of question content bg ---
        fadeView = if (isFirstLayoutActive) questionContentBgView else questionContentBgView2

        // The fade-in takes 150 ms and makes the view visible at its start. Its end starts a 150
        // ms fade-out, whose listener sets the view to GONE.
        if (fadeInAnimation == null) {
            fadeInAnimation = AlphaAnimation(0f, 1f).apply {
                duration = animationDuration/2
                // fillAfter holds the final alpha. Without it the view would jump back to full
                // opacity between the phases and after the fade-out.
                fillAfter = true
                setAnimationListener(object : android.view.animation.Animation.AnimationListener {
                    override fun onAnimationStart(animation: android.view.animation.Animation?) {
                        fadeView?.visibility = View.VISIBLE
                    }
                    override fun onAnimationEnd(animation: android.view.animation.Animation?) {
                        // after fade in, start fade out
                        if (fadeOutAnimation == null) {
                            fadeOutAnimation = AlphaAnimation(1f, 0f).apply {
                                duration = animationDuration/2
                                fillAfter = true
                                // A named listener class that holds a reference to this view,
                                // unlike the anonymous listeners above.
                                setAnimationListener(FadeOutAnimationListener(this@ChallengeAnswerVideoView))
                            }
                        }
                        fadeView?.startAnimation(fadeOutAnimation)
                    }
                    override fun onAnimationRepeat(animation: android.view.animation.Animation?) {}
                })
            }
        }
        fadeView?.startAnimation(fadeInAnimation)

        // The warning sound is posted to a background thread 150 ms after the reminder starts,
        // which is when the first phase ends.
        ThreadUtils2.postBackgroundDelayed(timeOutSoundRunnable, animationDuration/2)
    }

    // ==================== answer timer ====================

    private fun startCountdown() {
        // Each call starts the full timeout again. Nothing keeps the remaining time from a stopped
        // countdown.
        val timeout = ExamAdController.getInstance().getAnswerTimeoutSec()
        // Emits 1, 2, ... timeout, one per second, beginning one second after subscribing. Ticks
        // are handled on the main thread.
        countdownObservable = Observable
            .intervalRange(1, timeout, 1, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The previous timer is disposed before the new subscription, so at most one countdown
        // drives the ticks.
        timerDisposable?.dispose()

        timerDisposable = countdownObservable!!.subscribe { tick -> onCountdownTick(timeout, tick) }

        // start the active progress bar
        if (isFirstLayoutActive) {
            // The bar is started with the whole timeout in seconds and 0 as its second argument.
            answerTimeoutProgressBar?.startCountdown(timeout.toInt(), 0)
        } else {
            answerTimeoutProgressBar2?.startCountdown(timeout.toInt(), 0)
        }
    }

    private fun stopCountdown() {
        // Disposing ends the ticks. A new startCountdown is needed to run again.
        timerDisposable?.dispose()

        // pause the active progress bar
        if (isFirstLayoutActive) {
            answerTimeoutProgressBar?.pause()
        } else {
            answerTimeoutProgressBar2?.pause()
        }
    }

    /**
     * With a 10-second timeout, ticks 1 to 10 show 9 down to 0. Ticks 7, 8 and 9 (remaining 3, 2
     * and 1) each play the reminder. Tick 10 submits a timeout as index pageLimit with empty
     * answer text.
     */
    private fun onCountdownTick(timeout: Long, tick: Long) {
        val remainingTime = timeout - tick
        if (isFirstLayoutActive) {
            timeOutSecondTv?.text = "$remainingTime"
        } else {
            timeOutSecondTv2?.text = "$remainingTime"
        }
        if (tick >= timeout) {
            onAnswerSelected(pageLimit, "")
        } else if (remainingTime in 1..3) {
            playQuestionAnimation()
        }
    }

    // ==================== activity resume handling ====================

    private fun updateTopActivityFlag() {
        // Nothing changes when there is no top activity, so the flag keeps its last value.
        ActivityUtils.getTopActivity()?.let { activity ->
            val name = activity.javaClass.canonicalName ?: ""
            // The flag becomes true when the top activity's canonical name does not start with the
            // decoded prefix. A class without a canonical name is checked as an empty name.
            topActivityExcluded = !name.startsWith(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    // ==================== click handlers ====================

    private fun reportWrongAnswer(index: Int, examIndex: Int) {
        // Sends the exam, the position of the chosen answer in answerVos, the displayed option
        // index and the ad flags to the web view.
        ExamWebBridge.injectTimedData(webView, currentExam, index, examIndex, true, showAnswer, showVideoAd)
    }

    /**
     * Called 800 ms after a correct answer is marked, from onAnswerSelected.
     */
    private fun reportCorrectAnswer(index: Int, examIndex: Int) {
        ExamWebBridge.injectTimedData(webView, currentExam, index, examIndex, true, showAnswer, showVideoAd)
    }

    /**
     * determine the result of the chosen answer, show it on the active layout
     * and report it through the web view after a delay.
     */
    private fun onAnswerSelected(index: Int, answer: String) {
        // Ignores repeat taps and a timeout that arrives after a result has been submitted.
        if (answerSubmitted) return
        // The timer is stopped first, so no further tick can submit a timeout while this answer is
        // handled.
        stopCountdown()
        currentExam?.let { exam ->
            if (exam.answerVos.isNullOrEmpty()) return
            // Scans answerVos by text. clickIndex is the position of the matching name and stays 0
            // when nothing matches, as with the empty text of a timeout. If names repeat, the last
            // match or last correct answer wins.
            var correctAnswerStr = ""
            var clickIndex = 0
            var i = 0
            exam.answerVos?.forEach {
                if(it.answerName == answer){
                    clickIndex = i
                }
                if(it.correct){
                    correctAnswerStr = it.answerName
                }
                i++
            }
            // Correctness is decided by text, not by the displayed index. With answers [A
            // (correct), B] shuffled to show B first, tapping option 2 passes index 1 and text
            // "A", giving clickIndex 0 and a correct result.
            val isCorrectAnswer = correctAnswerStr == answer
            // Without autoNext the choice is reported at once with false as the fifth argument,
            // and answerSubmitted stays unset, so later taps are still handled.
            if(!autoNext){
                ExamWebBridge.injectTimedData(webView, exam, clickIndex, index, false, showAnswer, showVideoAd)
                return
            }
            // Set before the result clip starts, so showQuestion will not replay the exam over it.
            answerSubmitted = true

            // mark the result on the active layout's options
            val firstSelectionView = if (isFirstLayoutActive) selection1View else selection1View2
            val secondSelectionView = if (isFirstLayoutActive) selection2View else selection2View2
            // On a timeout both options are marked false and the end clip plays, with no delayed
            // report from here.
            if (index == pageLimit) {
                // answer timed out
                playExam(EndpointPool.getInstance().pickGroupF(), MODE_END)
                firstSelectionView?.showResult(false)
                secondSelectionView?.showResult(false)
                return
            } else {
                // The tapped option is marked true and the other false, whether or not the tap was
                // correct.
                if(index == 0){
                    firstSelectionView?.showResult(true)
                    secondSelectionView?.showResult(false)
                } else {
                    firstSelectionView?.showResult(false)
                    secondSelectionView?.showResult(true)
                }
                // play the result and report it after a delay
                if (isCorrectAnswer) {
                    // Correct answers are reported after 800 ms and wrong ones after 2500 ms, each
                    // on the main thread.
                    playExam(EndpointPool.getInstance().pickGroupA(), MODE_LOAD_ANSWER)
                    ThreadUtils2.postMainDelayed(Runnable { reportCorrectAnswer(clickIndex, index); }, 800)
                } else {
                    playExam(EndpointPool.getInstance().pickGroupB(), MODE_ANSWER_READY)
                    ThreadUtils2.postMainDelayed(Runnable { reportWrongAnswer(clickIndex, index); }, 2500)
                }
            }
            // Reached only for a tapped answer with autoNext on. The return statements above skip
            // it.
            pendingAnswer.set(true)
        }
    }

    // ==================== video lifecycle overrides ====================

    /**
     * when enabled, shows the question and starts the countdown; if onVideoInit set
     * pendingShow and its data is not ready yet, this is queued until it is.
     */
    override fun setVideoEnabled(enable: Boolean) {
        // The base class is updated first, and then the question is shown or hidden.
        super.setVideoEnabled(enable)
        if (enable) {
            // compareAndSet consumes the flag, so only the first enable after onVideoInit goes
            // through the lock. Later enables show the question directly.
            if (pendingShow.compareAndSet(true, false)) {
                synchronized(syncLock) {
                    // Holding syncLock, this either waits for onVideoInit to finish and then sees
                    // dataReady true, or runs first and queues its action for onVideoInit to run.
                    if (dataReady.get()) {
                        // data already ready → show immediately
                        showQuestion()
                        startCountdown()
                    } else {
                        // data not ready yet → queue for later
                        pendingActions.add { showQuestion(); startCountdown() }
                    }
                }
            } else {
                showQuestion()
                startCountdown()
            }
        } else {
            hideQuestion()
        }
    }

    override fun onVideoInit(bean: VideoInitBean?) {
        // pendingShow and dataReady are set before the lock is taken. A setVideoEnabled that
        // acquires the lock first finds data not ready and queues its action.
        super.onVideoInit(bean)
        bean?.let {
            pendingShow.set(true)
            dataReady.set(false)
            synchronized(syncLock) {
                // The new group is loaded before binding, so bindExam reads the exam the group
                // produced.
                loadExamGroup(it, false)
                ExamAdController.getInstance().applyVideoInit(it)
                currentExam?.let { exam -> bindExam(exam, true) }
                // execute pending actions (videoEnabled state)
                pendingActions.forEach { action -> action.invoke() }
                // The queued show actions run inside the lock, after binding but before
                // resetAnswerState, and are then cleared so each runs only once.
                pendingActions.clear()
                resetAnswerState()
                // Set last, so a waiting setVideoEnabled sees ready data only after binding and
                // the queued actions are done.
                dataReady.set(true)
            }
        }
    }

    override fun onVideoCompleted() {
        // The answer state is reset before showQuestion, so showQuestion replays the current exam
        // instead of keeping a result clip. When there is no current exam, only the reset happens.
        super.onVideoCompleted()
        resetAnswerState()
        currentExam?.let {
            bindExam(it, true)
            showQuestion()
            startCountdown()
        }
    }

    // ==================== question transition override ====================

    /**
     * animate question change with slide transition.
     */
    override fun advanceExam() {
        // The base advance runs before the slide. The incoming layout's timer is reset when the
        // slide starts, and the countdown starts when it ends.
        super.advanceExam()
        playSlideTransition()
    }

    // ==================== window focus ====================

    override fun onPause() {
        // The top-activity check runs 500 ms after pausing. If onResume comes sooner, the flag
        // still holds its earlier value.
        super.onPause()
        // check the top activity after a delay
        ThreadUtils2.postMainDelayed(Runnable { updateTopActivityFlag() }, 500)
    }

    override fun onResume() {
        super.onResume()
        // The base pauseIfVideoEnabled is called unless the last check marked the top activity as
        // excluded.
        if (!topActivityExcluded) {
            pauseIfVideoEnabled()
        }
        // Cleared after every resume, so one check affects only the next onResume.
        topActivityExcluded = false
    }

}
