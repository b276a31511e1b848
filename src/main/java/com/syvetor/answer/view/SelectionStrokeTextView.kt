/*
 * Gives an answer option text view its default, correct and wrong looks, plus a press-scale
 * effect. onAnswerClick switches text color, border stroke color and background to the correct or
 * wrong set, and resetAnswerState restores the default set. onFinishInflate calls the reset, so
 * each inflated view starts in the default look. The colors and drawables are resolved once per
 * instance at construction and shared by these methods. Two lazily built 80 ms animators scale the
 * view up on press and back down on release, and each cancels the other before starting so only
 * one writes scaleX and scaleY at a time.
 */
package com.syvetor.answer.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import com.syvetor.answer.R
import unnamed.StringDecoder

class SelectionStrokeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0

) : CustomStrokeTextView(context, attrs, defStyleAttr)  {


    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    // 预定义的颜色资源（正确、错误）
    private val correctStrokeTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    private val wrongStrokeTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))


    // 预定义的文本颜色资源
    private val defaultTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    private val correctTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    private val wrongTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    // 预加载 Drawable
    private val correctDrawable: Drawable? = AppCompatResources.getDrawable(
        context, R.drawable.gz_answer_selection_correct_bg
    )

    private val wrongDrawable: Drawable? = AppCompatResources.getDrawable(
        context, R.drawable.gz_answer_selection_wrong_bg
    )

    private val defaultDrawable: Drawable? = AppCompatResources.getDrawable(
        context, R.drawable.gz_answer_selection_bg
    )

    private val defaultStrokeTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))


    // 触摸
    private var touchDownAnimator: ValueAnimator? = null
    private var touchUpAnimator: ValueAnimator? = null
    private var isStartTouchUpAnimatorInOneTouch = false;

    /**
     * Scale the release animation shrinks from, captured on its first frame, so a press cut short
     * returns from wherever it reached instead of from 1.2.
     */
    private var touchUpStartScaleX = 0f;
    private var touchUpStartScaleY = 0f;

    private fun startTouchDownAnimator() {
        if (touchDownAnimator == null) {
            // Built once and reused; the value runs 0 to 1, so the scale grows from 1.0 to 1.2.
            touchDownAnimator = ValueAnimator.ofFloat(0F, 1F).setDuration(80).apply {
                addUpdateListener {
                    scaleX = 1F + 0.2F * (it.animatedValue as Float)
                    scaleY = 1F + 0.2F * (it.animatedValue as Float)
                }
            }
        }

        touchUpAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }

        // Restarting from the start value puts the scale back at 1.0 first, even if a release had
        // left it part way.
        touchDownAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
            it.start()
        }
    }

    private fun startTouchUpAnimator() {
        if (touchUpAnimator == null) {
            // Runs 1 to 0, so the scale ends at exactly 1.0.
            touchUpAnimator = ValueAnimator.ofFloat(1F, 0F).setDuration(80).apply {
                addUpdateListener {
                    if (it.animatedValue as Float == 1F) {
                        touchUpStartScaleX = scaleX
                        touchUpStartScaleY = scaleY
                        val startScaleMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleX + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleY

                    }

                    // Interpolates between the captured scale and 1; e.g. a captured 1.2 gives 1.2
                    // at value 1, 1.1 at 0.5 and 1.0 at 0.
                    scaleX =
                        1F + (touchUpStartScaleX - 1F) * (it.animatedValue as Float)
                    scaleY =
                        1F + (touchUpStartScaleY - 1F) * (it.animatedValue as Float)

                    val progressMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleX + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (it.animatedValue as Float)
                }
            }
        }

        touchDownAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }

        touchUpAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
            it.start()
        }
    }

    /**
     * Does not touch scale; resetAnswerState is the way back to the default look.
     */
    fun onAnswerClick(isCorrect: Boolean) {
        if (isCorrect) {
            // 正确状态
            setTextColor(correctTextColor)
            setBorderStrokeColor(correctStrokeTextColor)
            background = correctDrawable
        } else {
            // 错误状态
            setTextColor(wrongTextColor)
            setBorderStrokeColor(wrongStrokeTextColor)
            background = wrongDrawable
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after inflation, so the default colors and background replace any text color or
        // background given in the layout XML.
        resetAnswerState()
    }

    fun resetAnswerState() {
        setTextColor(defaultTextColor)
        setBorderStrokeColor(defaultStrokeTextColor)
        background = defaultDrawable
    }


}
