/*
 * Shows one quiz answer choice. Once told whether the answer is correct, it reveals what share of
 * picks the answer got through a progress bar, a percentage, icons and animations. The view
 * inflates its own layout in onFinishInflate, so its child references stay null, and most calls do
 * nothing, until that has run. setAnswer stores the text and correctness that showResult later
 * reads, and reset returns the view to its plain look. A correct answer chains bar, then text
 * fade, then icon and Lottie through animator end listeners; a wrong one chains bar, then icon and
 * shake, with shares taken from one random value in the companion object.
 */
package com.syvetor.answer.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.airbnb.lottie.LottieAnimationView
import com.syvetor.answer.R
import com.syvetor.answer.bean.DisableTouchAreaBean

import kotlin.math.max
import kotlin.random.Random

import unnamed.BitmapScreenUtils
import unnamed.StringDecoder2

/**
 * JvmOverloads gives the XML inflater the two-argument constructor it needs.
 */
class SelectionStrokeTextView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var answerText: TextView? = null
    private var percentText: TextView? = null
    private var progressBar: ProgressBar? = null

    // 正常状态文字颜色
    private val normalTextColor = Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))

    /**
     * End colour of the answer-text fade that runs after a correct answer's bar finishes.
     */
    private val pressedTextColor = Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))

    private val selectedTextColor = Color.parseColor(StringDecoder2.decode(byteArrayOf(),  byteArrayOf()))

    /**
     * Used for a correct answer's percent text, and for all percent text when results are shown
     * without animation.
     */
    private val correctTextColor = Color.parseColor(StringDecoder2.decode(byteArrayOf(),  byteArrayOf()))

    /**
     * Given to the percent text when the answer-text fade ends.
     */
    private val finalTextColor = Color.parseColor(StringDecoder2.decode(byteArrayOf(),  byteArrayOf()))

    /**
     * Set on a wrong answer's percent text once its bar animation ends.
     */
    private val wrongTextColor = Color.parseColor(StringDecoder2.decode(byteArrayOf(),  byteArrayOf()))

    private var frontAnimationView: LottieAnimationView? = null
    private var backAnimationView: LottieAnimationView? = null
    // 正确显示
    private var correctIcon: ImageView? = null
    // 错误显示
    private var wrongIcon: ImageView? = null

    private var lightSlipAnimationView: LottieAnimationView? = null

    /**
     * Reused on every getTouchArea call, so callers all hold the same object, overwritten each
     * time.
     */
    private val touchArea = DisableTouchAreaBean()
    private val location = IntArray(2)
    /**
     * Set by setAnswer; chooses which branch showResult takes and which share it displays.
     */
    private var isCorrect = false

    private var pressAnimator: ValueAnimator? = null
    private var releaseAnimator: ValueAnimator? = null

    /**
     * Scale captured on the release animation's first frame, so the bounce back starts from
     * wherever the press left the view.
     */
    private var savedScaleX = 0f
    private var savedScaleY = 0f

    private var rootView: View? = null

    /**
     * Built once, so its end listener runs after every start, not only the first.
     */
    private var colorAnimator: ValueAnimator? = null
    private var iconAnimation: Animation? = null

    /**
     * Created on first use and kept, because animateProgress detaches and reattaches listeners on
     * each call.
     */
    private var correctProgressListener: Animator.AnimatorListener? = null
    private var wrongProgressListener: Animator.AnimatorListener? = null

    private var shakeAnimator: Animator? = null

    private var progressAnimator: ValueAnimator? = null
    private var animationEndListener : Animator.AnimatorListener? = null


    private val correctBackground: Drawable? = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_correct_bg2)


    private val wrongBackground: Drawable? = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_wrong_bg2)

    private val normalBackground: Drawable? = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_bg2)

    private val correctProgressDrawable: android.graphics.drawable.Drawable? =
        AppCompatResources.getDrawable(context, R.drawable.gz_answer_select_progress_correct_bg)

    private val wrongProgressDrawable: android.graphics.drawable.Drawable? =
        AppCompatResources.getDrawable(context, R.drawable.gz_answer_select_progress_wrong_bg)



    /**
     * Grows the view from 1.0 to 1.2 times its size over 80 ms; halfway, at progress 0.5, the
     * scale is 1.1. A running release is cancelled first so the two animators never write the
     * scale in the same frame, and a running press restarts from the beginning.
     */
    private fun startPressAnimation() {
        if (pressAnimator == null) {
            pressAnimator = ValueAnimator.ofFloat(0f, 1f)
                .setDuration(80).apply {
                    addUpdateListener { animation->
                        val progress = animation.animatedValue as Float
                        val scale = 1f + 0.2f * progress
                        scaleX = scale
                        scaleY = scale
                    }
                }
        }

        releaseAnimator?.takeIf { it.isRunning }?.cancel()
        pressAnimator?.apply {
            if (isRunning) cancel()
            start()
        }
    }

    /**
     * Stops both Lottie layers that playLottie starts together.
     */
    private fun cancelLottie(){
        backAnimationView?.cancelAnimation()
        frontAnimationView?.cancelAnimation()
    }

    /**
     * Fades the answer text from the normal to the pressed colour over 160 ms at a constant rate.
     * When the fade ends, the percent text takes its final colour, the correct icon pops in and
     * both Lottie layers play.
     */
    private fun startColorAnimation() {
        // 如果动画不存在，就创建
        if (colorAnimator == null) {
            colorAnimator = ValueAnimator.ofArgb(normalTextColor, pressedTextColor).apply {
                duration = 160
                interpolator = LinearInterpolator()  // 匀速插值器
                addUpdateListener { animation ->
                    val color = animation.animatedValue as Int
                    answerText?.setTextColor(color)
                }

                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                       percentText?.setTextColor(finalTextColor)
                        showIcon(true)
                        playLottie()
                    }
                })
            }
        }
        colorAnimator?.start()
    }

    /**
     * One ScaleAnimation is built once and shared by both icons. It grows the shown icon from
     * nothing to full size about its centre over 500 ms, briefly overshooting. Afterwards only one
     * of the two icons is visible.
     */
    private fun showIcon(isCorrect: Boolean){
        if (iconAnimation == null) {
            iconAnimation = ScaleAnimation(
                0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,   // pivotX：中心点
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 500
                interpolator = OvershootInterpolator(2f) // 弹性回弹效果
            }
        }
        if (isCorrect){
            correctIcon?.visibility = View.VISIBLE
            wrongIcon?.visibility = View.GONE
            correctIcon?.startAnimation(iconAnimation)
        } else{
            correctIcon?.visibility = View.GONE
            wrongIcon?.visibility = View.VISIBLE
            wrongIcon?.startAnimation(iconAnimation)
        }

    }

    private fun playLottie(){
        backAnimationView?.playAnimation()
        frontAnimationView?.playAnimation()
    }

    private fun playLightSlip(){
        lightSlipAnimationView?.playAnimation()
    }

    /**
     * Animates the bar's secondary progress to targetProgress over 500 ms with a slight overshoot,
     * reusing one animator for every call. removeAllListeners drops the previous end listener so
     * only the one passed now is attached, and a null listener leaves none; update listeners are
     * not affected by it. cancel on a running animator still delivers onAnimationEnd to the old
     * listener before it is removed.
     */
    private fun animateProgress(targetProgress: Int, listener: Animator.AnimatorListener? = null) {
        if (progressAnimator == null) {
            progressAnimator = ValueAnimator().apply {
                duration = 500
                interpolator = OvershootInterpolator(1f)
                addUpdateListener { animation ->
                    val animatedValue = animation.animatedValue as Int
                    progressBar?.secondaryProgress = animatedValue
                }
            }
        }

        progressAnimator?.apply {
            cancel()
            removeAllListeners()
            listener?.let {
                addListener(it)
            }
            setIntValues(targetProgress)
            start()
        }
    }

    /**
     * Shrinks the view back to scale 1 over 80 ms. The value runs from 1 down to 0, and on the
     * first frame, where p equals 1, the current scale is recorded. Each frame then sets the scale
     * to 1 + (saved - 1) × p, so a saved 1.2 gives 1.1 at p 0.5 and exactly 1 at p 0. X and Y each
     * use their own saved value.
     */
    private fun startReleaseAnimation() {
        if (releaseAnimator == null) {
            releaseAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
                duration = 80
                addUpdateListener { animation ->

                    val p = animation.animatedValue as Float
                    // 回弹开始时记录当前缩放值
                    if (p == 1f) {
                        savedScaleX = scaleX
                        savedScaleY = scaleY
                        // 仅拼接调试信息，未输出
                        "${StringDecoder2.decode(byteArrayOf(), byteArrayOf())}$savedScaleX${StringDecoder2.decode(byteArrayOf(), byteArrayOf())}$savedScaleY"
                    }
                    val scale = 1f + (savedScaleX - 1f) * p
                    scaleX = scale
                    scaleY = 1f + (savedScaleY - 1f) * p

                    "${StringDecoder2.decode(byteArrayOf(), byteArrayOf())}$savedScaleX${StringDecoder2.decode(byteArrayOf(), byteArrayOf())}$p"
                }
            }
        }

        // 确保 pressAnimator 不在运行（以防有遗留未停止的动画）
        pressAnimator?.takeIf { it.isRunning }?.cancel()

        // 启动 releaseAnimator
        releaseAnimator?.apply {
            // Restarting from the beginning means the scale is re-captured on the next first
            // frame.
            if (isRunning) {
                cancel()
            }
            start()
        }
    }

    /**
     * The first call builds one ObjectAnimator on the inner root view that steps the named
     * property through -5 and 5 alternately, then settles at 0, over 500 ms at even speed. Later
     * calls replay it, and nothing happens while rootView is null.
     */
    private fun startShake() {
        rootView?.let {view ->
            if (shakeAnimator == null) {
                shakeAnimator = ObjectAnimator.ofFloat(view, StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    -5f, 5f, -5f, 5f, -5f, 5f, 0f).apply {
                    duration = 500
                    interpolator = LinearInterpolator()
                }
            }

            shakeAnimator?.start()
        }
    }

    /**
     * Returns an empty string when the text view is missing or holds no text.
     */
    fun getAnswerText(): String  = answerText?.text?.toString() ?: ""

    /**
     * Only stores state; apart from the text, nothing on screen changes until showResult runs.
     */
    @SuppressLint("")
    fun setAnswer(answer: String, isCorrect: Boolean) {
        answerText?.text = answer
        this.isCorrect = isCorrect
        "${StringDecoder2.decode(byteArrayOf(), byteArrayOf())}$answer${StringDecoder2.decode(byteArrayOf(), byteArrayOf())}$isCorrect"
    }

    /**
     * Measures the inner root view's position in the window and its size, converting each from
     * pixels to dip. If rootView is null, the previous values are returned unchanged.
     */
    fun getTouchArea(): DisableTouchAreaBean {
        rootView?.let { v ->
            v.getLocationInWindow(location)
            touchArea.x = BitmapScreenUtils.pixelsToDipF(location[0].toFloat())
            touchArea.y = BitmapScreenUtils.pixelsToDipF(location[1].toFloat())
            touchArea.w = BitmapScreenUtils.pixelsToDipF(v.width.toFloat())
            touchArea.h = BitmapScreenUtils.pixelsToDipF(v.height.toFloat())
        }
        return touchArea
    }

    /**
     * With animation, a correct answer shows the cached random share, so 853 becomes "85.3%", and
     * a wrong one shows 1000 minus it, so 147 becomes "14.7%". Without animation, both cases use
     * the correct text colour and the wrong bar style. No end listener is passed in that case, so
     * only the secondary progress moves.
     */
    @SuppressLint("")
    fun showResult(animation: Boolean) {
        if (animation){
            if (isCorrect){
                //正确
                rootView?.background = correctBackground
                percentText?.text = "${ensureCachedRandom() / 10.0}%"
                percentText?.setTextColor(correctTextColor)

                percentText?.visibility = View.VISIBLE
                progressBar?.apply {
                    // 进度条使用正确样式
                    progressDrawable = correctProgressDrawable
                    // Both progress values start at 0. The secondary layer then grows from empty,
                    // and the primary is set only when that animation ends.
                    secondaryProgress = 0
                    progress = 0
                    this.visibility = View.VISIBLE
                    // 初始化监听器（仅首次创建）
                    if (correctProgressListener == null) {
                        correctProgressListener = (CorrectProgressListener(this, this@SelectionStrokeTextView2))
                    }
                    // 启动动画
                    animateProgress(ensureCachedRandom(), correctProgressListener!!)
                }
            }else {
                //错误
                rootView?.background = wrongBackground

                percentText?.text = "${ensureProgress() / 10.0}%"
                percentText?.setTextColor(normalTextColor)
                percentText?.visibility = View.VISIBLE
                progressBar?.apply {
                    // 进度条使用错误样式
                    progressDrawable = wrongProgressDrawable
                    secondaryProgress = 0
                    progress = 0
                    this.visibility = View.VISIBLE
                    // 初始化监听器（仅首次创建）
                    if (wrongProgressListener == null) {
                        wrongProgressListener = object : AnimatorListenerAdapter() {

                            override fun onAnimationEnd(animation: Animator) {
                                percentText?.setTextColor(wrongTextColor)
                                val currentProgress = ensureProgress()
                                // Uses the same floor of 150 as the animation target, so a share
                                // of 147 still shows 150 of 1000.
                                this@apply.progress = max(currentProgress, 150)

                                showIcon(false)

                                startShake()
                            }
                        }
                    }
                    // A wrong answer's bar never drops below 150 of 1000, though the text keeps
                    // the true share.
                    val target = max(ensureProgress(), 150)
                    animateProgress(target, wrongProgressListener!!)
                }

            }
        }else{
            percentText?.apply {
                val selectPercent = if (isCorrect) ensureCachedRandom() else ensureProgress()
                text = "${selectPercent / 10.0}%"
                setTextColor(correctTextColor)
                visibility = View.VISIBLE
            }

            progressBar?.apply {
                progress = 0
                progressDrawable = wrongProgressDrawable
                visibility = View.VISIBLE
                val targetProgress = if (isCorrect) ensureCachedRandom() else ensureProgress()
                animateProgress(targetProgress)
            }
        }

    }

    /**
     * Hides the result widgets. It does not stop running animators or Lottie layers, nor redraw
     * the cached random value.
     */
    fun reset() {
        rootView?.background = normalBackground
        correctIcon?.visibility = View.GONE
        wrongIcon?.visibility = View.GONE
        answerText?.setTextColor(normalTextColor)
        percentText?.visibility = View.GONE
        progressBar?.visibility = View.GONE
    }

    /**
     * Clicks go to the inflated inner root rather than this FrameLayout, so the listener fires
     * only where that child is hit.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        rootView?.setOnClickListener(l)
    }

    /**
     * Inflates the layout into this view, attaches it and looks up the children. The bar's range
     * becomes 0 to 1000, so a value of 853 fills 85.3 percent of it.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.gz_answer_selection_view, this@SelectionStrokeTextView2, true)

        rootView = view.findViewById<View?>(R.id.answer_root_view)

        progressBar = view.findViewById(R.id.progress_bar)

        progressBar?.max = MAX_PROGRESS
        answerText = view.findViewById(R.id.answer_text_tv)
        correctIcon = view.findViewById(R.id.answer_result_correct_iv)
        wrongIcon = view.findViewById(R.id.answer_result_wrong_iv)
        percentText = view.findViewById(R.id.select_percent_tv)
        backAnimationView = view.findViewById(R.id.lottie_animation_view_back)
        frontAnimationView = view.findViewById(R.id.lottie_animation_view_front)
        lightSlipAnimationView = view.findViewById(R.id.lottie_animation_view_light_slip)


        // A freshly inflated view starts with the result widgets hidden.
        reset()
    }

    // 正确答案的进度动画结束后定格进度，并播放文字变色与扫光动画
    private class CorrectProgressListener(
        private val bar: ProgressBar,
        private val view: SelectionStrokeTextView2
    ) : AnimatorListenerAdapter() {
        /**
         * Locks the primary bar at the shared random value that the secondary animation just
         * reached. It then starts the text fade, whose end shows the icon and Lottie, and the
         * light sweep alongside it.
         */
        override fun onAnimationEnd(animation: Animator) {
            bar.progress = ensureCachedRandom()
            view.startColorAnimation()
            view.playLightSlip()
        }
    }

    companion object {
        // 进度条最大值
        const val MAX_PROGRESS = 1000
        /**
         * Shared by every instance; 0 means no value has been drawn yet.
         */
        private var CACHED_RANDOM = 0
        private var PROGRESS = 0
        private val TAG = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

        /**
         * The range 800 to 900 is inclusive, so a value is never 0 and coerceAtLeast leaves it
         * unchanged.
         */
        private fun randomValue(): Int = (800..900).random(Random)

        /**
         * Draws once and then returns the same value until resetCachedRandom, so every view in the
         * process shows the same correct share.
         */
        private fun ensureCachedRandom(): Int {
            if (CACHED_RANDOM == 0){
                CACHED_RANDOM = randomValue().coerceAtLeast(0)
            }
            "${StringDecoder2.decode(byteArrayOf(), byteArrayOf())}$CACHED_RANDOM"
            return CACHED_RANDOM
        }

        /**
         * Draws a new value unconditionally, which changes the share every instance shows on its
         * next showResult.
         */
        fun resetCachedRandom(){
            CACHED_RANDOM = randomValue().coerceAtLeast(0)
        }

        /**
         * Complement of the cached value, for example 1000 - 853 = 147, so it always lies between
         * 100 and 200. It is recomputed on each call rather than kept.
         */
        private fun ensureProgress(): Int {
            PROGRESS = (MAX_PROGRESS - ensureCachedRandom()).coerceAtLeast(0)
            "${StringDecoder2.decode(byteArrayOf(), byteArrayOf())}$PROGRESS"
            return PROGRESS
        }
    }

}
