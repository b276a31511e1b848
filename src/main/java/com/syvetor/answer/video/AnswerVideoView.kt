/*
 * Shows a two-choice quiz overlay on top of the base answer video view. It inflates a selection
 * layout and fills the question number, question text and two ordered answers from the current
 * exam item. When an excitation ad or the first guided question is due, it marks the option
 * holding the correct answer with a red-packet icon. Taps go through selectAnswer, which reports
 * the pick to the web view and, in auto-next mode, highlights the option, plays a follow-up clip
 * chosen by correctness and sets pendingAnswer. A later setVideoEnabled(true) then calls
 * advanceExam, which slides the question container in. The child views are looked up lazily from
 * contentView, so addSelectionLayout must run before any of them is first read.
 */
package com.syvetor.answer.video

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.syvetor.answer.R
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.view.CustomStrokeTextView
import com.syvetor.answer.view.SelectionStrokeTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import kotlin.math.ceil

import unnamed.DimenResolver
import unnamed.EndpointPool
import unnamed.ExamAdController
import unnamed.ExamWebBridge
import unnamed.FeatureFlags
import unnamed.StringDecoder2
import unnamed.UsageStatsStore

class AnswerVideoView(
    context: Context,
    webView: WebView,
    data: VideoInitBean,
) : BaseAnswerVideoView(context, webView, data), View.OnClickListener {

    /**
     * Tip text placed next to the question. When the bean has none it is empty, and bindExam then
     * hides the tip instead of calling updateQuestionLayout.
     */
    private val questionText = data.questionViewTip ?: ""

    /**
     * Pixel width budget for one line of question text; updateQuestionLayout divides the measured
     * text width by it to estimate the line count.
     */
    private val maxWidth = DimenResolver.getDimensionPixelSize(R.dimen.gz_dp_274)
    /**
     * Offsets for the tip in the multi-line layout: paddingStart is added after the last line's
     * width, and paddingBottom is the gap below the question's bottom edge.
     */
    private val paddingStart = DimenResolver.getDimensionPixelSize(R.dimen.gz_dp_30)
    private val paddingBottom = DimenResolver.getDimensionPixelSize(R.dimen.gz_dp_2)

    /**
     * Root of the inflated selection layout; it stays null until addSelectionLayout assigns it.
     */
    private var contentView: View? = null

    /**
     * Each lazy lookup runs once. If one is read while contentView is still null, it caches null
     * for the life of this view, so these must not be touched before addSelectionLayout.
     */
    private val questionContainer by lazy {
        contentView?.findViewById<View>(R.id.question_container)
    }
    private val questionNumberTextView by lazy {
        contentView?.findViewById<CustomStrokeTextView>(R.id.question_num_stv)
    }

    private val questionContentTextView by lazy {
        contentView?.findViewById<CustomStrokeTextView>(R.id.question_content_stv)
    }
    private val questionContentTapTextView by lazy {
        contentView?.findViewById<TextView>(R.id.question_content_tip_tv)
    }
    private val selection1TextView by lazy {
        contentView?.findViewById<SelectionStrokeTextView>(R.id.selection_1_stv)
    }

    private val selection2TextView by lazy {
        contentView?.findViewById<SelectionStrokeTextView>(R.id.selection_2_stv)
    }
    private val selection1RedPocketImageView by lazy {
        contentView?.findViewById<ImageView>(R.id.selection_1_red_pocket_iv)
    }

    private val selection2RedPocketImageView by lazy {
        contentView?.findViewById<ImageView>(R.id.selection_2_red_pocket_iv)
    }
    private val selection1FingerLightImageView by lazy {
        contentView?.findViewById<ImageView>(R.id.selection_1_finger_light_iv)
    }
    private val selection1FingerImageView by lazy {
        contentView?.findViewById<ImageView>(R.id.selection_1_finger_iv)
    }
    private val selection2FingerLightImageView by lazy {
        contentView?.findViewById<ImageView>(R.id.selection_2_finger_light_iv)
    }
    private val selection2FingerImageView by lazy {
        contentView?.findViewById<ImageView>(R.id.selection_2_finger_iv)
    }

    /**
     * Built on first use and reused; the finger and light sets are retargeted to whichever option
     * is being guided.
     */
    private var slideAnimation: Animation? = null
    private var fingerAnimation: AnimatorSet? = null
    private var lightAnimation: AnimatorSet? = null

    /**
     * Fallback icon, loaded once in bindExam and used as Glide's error image.
     */
    private var redPocketDrawable: Drawable? = null
    /**
     * Read once at construction and written back true after the first correct answer. While it is
     * false and guide mode is on, the tip shows on every question, not just the first.
     */
    private var hasAnswered = UsageStatsStore.getFlag()

    /**
     * The layout is added before binding because bindExam writes into the lazily looked-up views.
     * If currentExam is null, nothing is bound here.
     */
    init {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + hasAnswered
        addSelectionLayout()
        idleTimerEnabled = true
        currentExam?.let { bindExam(it, true) }
    }

    /**
     * 添加答案选择布局
     */
    private fun addSelectionLayout() {
        // Inflated with attachToRoot false and then added with explicit MATCH_PARENT params, so
        // the layout fills this FrameLayout whatever its XML root declares.
        val view =
            LayoutInflater.from(context).inflate(
                R.layout.gz_answer_selection_layout,
                this,
                false,
            )
        contentView = view
        // Listeners are set only after contentView is assigned, so these lookups resolve to real
        // views rather than a cached null.
        selection1TextView?.setOnClickListener(this)
        selection2TextView?.setOnClickListener(this)
        addView(
            view,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT),
        )
    }

    /**
     * 刷新答案引导动画
     */
    override fun refreshAnswerState(hasExamAd: Boolean) {
        // The guide runs only while autoNext is on and no answer has been submitted. A finger or
        // light animation that is already running is not restarted.
        if (!autoNext || answerSubmitted) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }
        if (fingerAnimation?.isRunning == true || lightAnimation?.isRunning == true) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }
        if (hasExamAd) {
            val exam = currentExam
            if (exam == null || exam.answerVos.isNullOrEmpty()) {
                return
            }
            // correctIndex picks the slot that shows the first correct answer. For example, with
            // answers A (correct) and B, and slot 1 showing B, the names differ, so correctIndex
            // is 1 and the finger points at slot 2. If no answer is marked correct, it stays 0.
            val text = (selection1TextView?.text ?: "").toString()
            var correctIndex = 0
            run {
                exam.answerVos.forEach {
                    if (it.correct) {
                        correctIndex = if (text != it.answerName) 1 else 0
                        return@run
                    }
                }
            }
            startFingerAnimation(correctIndex)
        } else {
            // Hides the guide. stopFingerAnimation does nothing unless startFingerAnimation has
            // set showVideoAd.
            stopFingerAnimation()
        }
    }

    override fun bindExam(exam: ExamGroupDto.ExamItem, slide: Boolean) {
        // The controller's nextExamIndex is both the displayed number and the trigger for
        // first-question guide behaviour (index 1).
        val currentExamIndex = ExamAdController.getInstance().nextExamIndex
        questionNumberTextView?.text = currentExamIndex.toString()
        questionContentTextView?.text = exam.question ?: ""
        val answerVos = exam.answerVos
        var hasWrongAnswer = false
        // Only the first two answers are shown. With fewer than two, the option texts keep the
        // previous exam's values and hasWrongAnswer stays false.
        if (answerVos != null && answerVos.size >= 2) {
            // index chooses which answer goes in slot 1. It is random, except for the first
            // question in guide mode, where it is 0. Example: index 1 puts answerVos[1] in slot 1
            // and answerVos[0] in slot 2, and hasWrongAnswer is true if answerVos[1] is not
            // correct.
            val index = if (!FeatureFlags.instance.isGuideEnabled() || currentExamIndex != 1) {
                (0..1).random()
            } else {
                0
            }
            selection1TextView?.text = answerVos[index].answerName
            selection2TextView?.text = answerVos[if (index == 0) 1 else 0].answerName
            hasWrongAnswer = !answerVos[index].correct
        }
        // Clears any highlight left from the previous question before new states are applied.
        selection1TextView?.resetAnswerState()
        selection2TextView?.resetAnswerState()
        val showSelectionState = FeatureFlags.instance.isGuideEnabled()
        var startAutoNext = false
        if (showSelectionState) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + currentExamIndex +
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + hasAnswered
            // The tip is shown on the first question, or while the user has never answered
            // correctly, provided the tip text is non-empty; otherwise it is hidden.
            if ((currentExamIndex == 1 || !hasAnswered) && questionText.isNotEmpty()) {
                updateQuestionLayout()
            } else {
                questionContentTapTextView?.isVisible = false
            }
            // On the first guided question, startAutoNext forces the red packet on, and
            // refreshAnswerState(true) starts the finger guide, still subject to its autoNext and
            // answerSubmitted checks.
            if (currentExamIndex == 1) {
                startAutoNext = true
                refreshAnswerState(true)
            }
        }
        // Both flags are re-read from the controller on every bind. forceRefresh also decides
        // whether a red packet is shown.
        showAnswer = ExamAdController.getInstance().isVideoAdTurn()
        forceRefresh = ExamAdController.getInstance().shouldShowExcitationAd()
        if (forceRefresh || startAutoNext) {
            if (redPocketDrawable == null) {
                redPocketDrawable = AppCompatResources.getDrawable(
                    context,
                    R.drawable.gz_answer_red_pocket_icon,
                )
            }
            // The red packet sits on the slot holding the correct answer: slot 1 unless
            // hasWrongAnswer. Glide loads the ad icon only when the image view has no drawable
            // yet, sized to the view's current width and height, and falls back to
            // redPocketDrawable on error.
            if (!hasWrongAnswer) {
                selection2RedPocketImageView?.isVisible = false
                selection1RedPocketImageView?.apply {
                    isVisible = true
                    if (drawable == null) {
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        Glide.with(context)
                            .load(ExamAdController.getInstance().adIconUrl)
                            .override(width, height)
                            .error(redPocketDrawable)
                            .into(this)
                    }
                }
            } else {
                selection1RedPocketImageView?.isVisible = false
                selection2RedPocketImageView?.apply {
                    this.isVisible = true
                    if (drawable == null) {
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        Glide.with(context)
                            .load(ExamAdController.getInstance().adIconUrl)
                            .override(width, height)
                            .error(redPocketDrawable)
                            .into(this)
                    }
                }
            }
        } else {
            // Without an excitation ad or the guided first question, neither option carries a red
            // packet.
            selection1RedPocketImageView?.isVisible = false
            selection2RedPocketImageView?.isVisible = false
        }
    }

    /**
     * Maps the tapped view to slot 0 or 1 and passes its displayed text, which selectAnswer
     * matches against answer names. The tracking call runs after the tap is handled.
     */
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.selection_1_stv -> selectAnswer(0, selection1TextView?.text?.toString() ?: "")
            R.id.selection_2_stv -> selectAnswer(1, selection2TextView?.text?.toString() ?: "")
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * On enable with an answer pending, the exam advances only if videoReady is set; with nothing
     * pending, the current exam replays. Disabling pauses playback.
     */
    override fun setVideoEnabled(enable: Boolean) {
        super.setVideoEnabled(enable)
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + enable
        if (enable) {
            if (pendingAnswer.get()) {
                // The videoReady check and advanceExam run while holding the base class's lock.
                synchronized(lock) {
                    if (videoReady.get()) {
                        advanceExam()
                    }
                }
            } else {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                replayCurrentExam()
            }
        } else {
            pauseVideo()
        }
    }

    /**
     * Slides the container in from one full width of itself to the right (fromX 1 relative to
     * self) to its place, with no vertical movement, over 500 ms. The animation is created once
     * and reused.
     */
    private fun startSlideAnimation() {
        if (slideAnimation == null) {
            slideAnimation =
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    1f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                ).apply {
                    duration = 500
                }
        }
        questionContainer?.startAnimation(slideAnimation!!)
    }

    /**
     * showVideoAd is set first. It is the flag stopFingerAnimation checks and the one selectAnswer
     * passes to ExamWebBridge. The animators are inflated once and retargeted, so only one slot is
     * guided at a time: index 0 uses the slot 1 views, any other index uses slot 2.
     */
    private fun startFingerAnimation(index: Int) {
        showVideoAd = true
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        if (fingerAnimation == null) {
            fingerAnimation = AnimatorInflater.loadAnimator(context, R.animator.finger_animator) as AnimatorSet
        }
        if (lightAnimation == null) {
            lightAnimation = AnimatorInflater.loadAnimator(context, R.animator.light_animator) as AnimatorSet
        }
        if (index == 0) {
            selection1FingerLightImageView?.isVisible = true
            selection1FingerImageView?.isVisible = true
            lightAnimation?.setTarget(selection1FingerLightImageView)
            fingerAnimation?.setTarget(selection1FingerImageView)
            lightAnimation?.start()
            fingerAnimation?.start()
        } else {
            selection2FingerLightImageView?.isVisible = true
            selection2FingerImageView?.isVisible = true
            lightAnimation?.setTarget(selection2FingerLightImageView)
            fingerAnimation?.setTarget(selection2FingerImageView)
            lightAnimation?.start()
            fingerAnimation?.start()
        }
    }

    /**
     * Runs only if showVideoAd is set, then clears it and cancels the timeout. Both animators are
     * created together in startFingerAnimation, so when either has started, neither is null. Then
     * both are cancelled and all four finger views are hidden.
     */
    private fun stopFingerAnimation() {
        if (showVideoAd) {
            showVideoAd = false
            cancelTimeout()
            if (fingerAnimation?.isStarted == true || lightAnimation?.isStarted == true) {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                fingerAnimation!!.cancel()
                lightAnimation!!.cancel()
                selection1FingerLightImageView?.isVisible = false
                selection1FingerImageView?.isVisible = false
                selection2FingerLightImageView?.isVisible = false
                selection2FingerImageView?.isVisible = false
            }
        }
    }

    /**
     * The slide-in plays after the base class moves to the next exam.
     */
    override fun advanceExam() {
        super.advanceExam()
        startSlideAnimation()
    }

    /**
     * Estimates the line count as the measured width divided by maxWidth, rounded up, with a
     * minimum of 1. For example, 600 px of text with maxWidth 548 gives ceil(1.09) = 2, so the
     * text is treated as multi-line. If paint is null, the width is 1f, giving a single line.
     */
    private fun updateQuestionLayout() {
        val text = questionContentTextView?.text?.toString() ?: ""
        val measureText = questionContentTextView?.paint?.measureText(text) ?: 1f
        val lineCount = ceil(measureText.toDouble() / maxWidth).toInt().coerceAtLeast(1)
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + text +
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + measureText +
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + maxWidth +
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + lineCount
        // mod approximates the width of the last line. In the example, 600 % 548 = 52, so the tip
        // starts 52 + paddingStart from the question's start edge and is bottom-aligned with it,
        // sitting after the final line.
        if (lineCount > 1) {
            // 显示为多行样式
            val mod = measureText % maxWidth
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val modMessage = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + mod
            (questionContentTapTextView?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // return@apply only skips the remaining settings. apply still yields the params,
                // so let reassigns them either way.
                val questionContentTextView = questionContentTextView ?: return@apply
                // 起始对齐问题文字 底部对齐问题文字
                startToStart = questionContentTextView.id
                topToTop = ConstraintLayout.LayoutParams.UNSET
                bottomToBottom = questionContentTextView.id
                endToEnd = ConstraintLayout.LayoutParams.UNSET
                marginStart = mod.toInt() + paddingStart
                bottomMargin = paddingBottom
            }?.let {
                questionContentTapTextView?.layoutParams = it
            }
        } else {
            if (text.endsWith(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))) {
                questionContentTextView?.text = text.replace(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                )
            }
            (questionContentTapTextView?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // 单行样式下的位置 参考问题文字位置
                topToTop = ConstraintLayout.LayoutParams.UNSET
                // In single-line mode, the vertical constraints and margin are reset before the
                // null check. This clears leftovers from an earlier multi-line layout even when
                // the question view is missing. The tip then sits below the question, with start
                // and end tied to it.
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                marginStart = 0
                val questionContentTextView = questionContentTextView ?: return@apply
                topToBottom = questionContentTextView.id
                startToStart = questionContentTextView.id
                endToEnd = questionContentTextView.id
            }?.let {
                questionContentTapTextView?.layoutParams = it
            }
        }
        // The tip is made visible and filled only after its position is set, whichever branch ran.
        questionContentTapTextView?.apply {
            isVisible = true
            setText(questionText)
        }
    }

    /**
     * 答题
     */
    private fun selectAnswer(index: Int, answer: String) {
        // answerSubmitted blocks repeat taps; it is set true before any work is done.
        if (answerSubmitted) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }
        val currentExam = currentExam ?: return
        val answerVos = currentExam.answerVos
        if (answerVos.isNullOrEmpty()) return
        answerSubmitted = true
        var rightAnswer = ""
        var answerIndex = 0
        // answerIndex ends as the position of the last answer whose name matches the tapped text,
        // or 0 if none matches. rightAnswer is the last correct answer's name.
        answerVos.forEachIndexed { i, answerVo ->
            if (answerVo.answerName == answer) {
                answerIndex = i
            }
            if (answerVo.correct) {
                rightAnswer = answerVo.answerName
            }
        }
        // Outside auto-next, the pick is only reported to the web view with the flag false, and
        // answerSubmitted is cleared again. There is no highlight, no clip and no pending advance.
        if (!autoNext) {
            ExamWebBridge.injectTimedData(
                webView,
                currentExam,
                answerIndex,
                index,
                false,
                showAnswer,
                showVideoAd,
            )
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            answerSubmitted = false
            return
        }
        // Correctness is a name comparison. If no answer is marked correct, rightAnswer stays
        // empty and any non-empty pick is wrong.
        val isCorrect = answer == rightAnswer
        if (index == 0) { // 选Ⅰ
            selection1TextView?.onAnswerClick(isCorrect)
        } else {
            selection2TextView?.onAnswerClick(isCorrect)
        }
        // A correct pick persists hasAnswered the first time, then plays a group A endpoint in
        // MODE_LOAD_ANSWER. A wrong pick plays a group B endpoint in MODE_ANSWER_READY.
        if (isCorrect) {
            if (!hasAnswered) {
                hasAnswered = true
                UsageStatsStore.setFlag(true)
            }
            playExam(EndpointPool.getInstance().pickGroupA(), MODE_LOAD_ANSWER)
        } else {
            playExam(EndpointPool.getInstance().pickGroupB(), MODE_ANSWER_READY)
        }
        ExamWebBridge.injectTimedData(
            webView,
            currentExam,
            answerIndex,
            index,
            true,
            showAnswer,
            showVideoAd,
        )
        // pendingAnswer lets the next setVideoEnabled(true) advance the exam. The idle timer and
        // finger guide are stopped because the question is settled.
        pendingAnswer.set(true)
        cancelIdleTimer()
        stopFingerAnimation()
    }

    /**
     * The base resume runs first; then pauseIfVideoEnabled is called.
     */
    override fun onResume() {
        super.onResume()
        pauseIfVideoEnabled()
    }

    /**
     * Playback pauses whenever the host pauses, after the base class handles it.
     */
    override fun onPause() {
        super.onPause()
        pauseVideo()
    }
}
