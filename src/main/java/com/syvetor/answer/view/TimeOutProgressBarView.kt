/*
 * Draws a countdown as an arc that starts at the top and sweeps clockwise to a full circle during
 * each cycle of a linear ValueAnimator. startCountdown builds a fresh animator whose update
 * listener writes sweepAngle and invalidates, and onDraw paints that angle inside the arcBounds
 * that onLayout computes. The other public methods act on the current animator. A shared cancelled
 * flag stops the repeat and end callbacks after cancel, because cancelling still delivers
 * onAnimationEnd.
 */
package com.syvetor.answer.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.syvetor.answer.R
import unnamed.DimenResolver
import unnamed.StringDecoder

/**
 * @Description 倒计时动画
 */
class TimeOutProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 圆心坐标
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f

    // 进度
    private var sweepAngle = 0f

    // 弧线的粗细
    private val strokeWidth = DimenResolver.getDimension(R.dimen.gz_dp_4)

    // 圆弧的绘制区域
    private var arcBounds: RectF? = null

    // 动画
    private var animator: ValueAnimator? = null


    // 颜色数组
    private val colors = intArrayOf()

    //画笔
    private val circlePaint: Paint by lazy {
        // 圆点的画笔
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }


    // 画笔
    private val arcPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            // Qualified with the view because inside apply a bare strokeWidth would name the
            // Paint's own property.
            strokeWidth = this@TimeOutProgressBarView.strokeWidth
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * 开始倒计时
     * @param seconds 倒计时的时间（秒）
     * @param repeatCount 重复次数，小于0时不重复，时长为300毫秒
     */
    fun startCountdown(
        seconds: Int, repeatCount: Int, onRepeat: (() -> Unit)? = null, onEnd: (() -> Unit)? = null
    ) {
        // cancel() sets the flag before the old animator's end callback runs, so its onEnd is
        // skipped; the flag is then cleared so the new animator's callbacks run.
        cancel()
        cancelled = false
        // 这里使用ValueAnimator来控制进度条的动画效果
        animator = ValueAnimator.ofFloat(
            0f, 360f // 设置动画的起始值和结束值
        ).apply {
                // 监听动画的更新事件
                addUpdateListener { animation ->
                    // 根据动画的百分比来更新扫过的角度
                    sweepAngle = 360f * animation.animatedFraction
                    // 请求重新绘制View
                    invalidate()
                }
                // 设置插值器为线性的
                interpolator = LinearInterpolator()

                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        if (cancelled) return
                        onEnd?.invoke()
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        super.onAnimationRepeat(animation)
                        if (cancelled) return
                        onRepeat?.invoke()
                    }
                })
            }

        animator?.apply {
            // A negative count gives one 300 ms sweep and ignores seconds. Otherwise, e.g. seconds
            // = 10 and repeatCount = 2 give three 10 s cycles, with the arc refilling each cycle,
            // onRepeat called twice and onEnd once after 30 s.
            if (repeatCount < 0) {
                setDuration(300L)
            } else {
                this.repeatCount = repeatCount
                setDuration(seconds * 1000L)
            }

            start()
        }
    }


    fun addRepeat() {
        animator?.let {
            it.repeatCount += 1
        }
    }

    fun removeRepeat() {
        animator?.let {
            var newRepeatCount = it.repeatCount - 1

            // Clamped because a repeat count of -1 is ValueAnimator.INFINITE, so 0 stays 0 instead
            // of becoming an endless countdown.
            if (newRepeatCount < 0) {
                newRepeatCount = 0
            }

            it.repeatCount = newRepeatCount
        }
    }


    fun restart() {
        animator?.let { it.start() }
    }

    /**
     * Leaves the animator running, so a live countdown redraws its own angle on the next frame.
     */
    fun reset() {
        sweepAngle = 0f
        invalidate()
    }


    fun pause() {
        animator?.let { it.pause() }
    }

    fun resume() {
        animator?.let { it.resume() }
    }

    private var cancelled = false
    fun cancel() {
        cancelled = true
        animator?.let {
            it.cancel()
        }
    }

    /**
     * 绘制View内容
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制圆弧，表示进度
        arcBounds?.let {
            // Nothing is drawn until the first layout sets arcBounds; the -90 start angle is the
            // top of the circle.
            canvas?.drawArc(
                it, -90f, sweepAngle, false,  arcPaint
            )
        }

    }

    /**
     * 布局时计算圆心、半径和圆弧区域
     */
    override fun onLayout(
        changed: Boolean, left: Int, top: Int, right: Int, bottom: Int
    ) {
        // The arc rectangle is recomputed on each layout and inset by half the stroke to keep the
        // stroke inside the view; e.g. width 100 with an 8 px stroke gives bounds 4 to 96.
        super.onLayout(changed, left, top, right, bottom)
        // 计算圆心坐标
        centerX = width / 2f
        centerY = height / 2f
        // 计算圆的半径
        radius = width / 2f
        // 计算圆弧的绘制区域，四边各内缩半个线宽
        arcBounds = RectF(
            0f + strokeWidth / 2, 0f + strokeWidth / 2, width - strokeWidth / 2, height - strokeWidth / 2
        )
    }
}
