/*
 * Draws a stroked ring arc that starts at the top and runs clockwise, its sweep set through
 * updateProcess. The animator given to setAnimator is kept only so it can be stopped when the view
 * detaches.
 */
package com.talratra.guang.pack.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills as a countdown runs; the countdown's animator stops when the ring leaves the window.
 */
public class CircleProgressView2 extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float process;
    private ValueAnimator animator;

    public CircleProgressView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setProcessColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setProcessWidth(int width) {
        paint.setStrokeWidth(width);
        invalidate();
    }

    public void updateProcess(float process) {
        this.process = process;
        invalidate();
    }

    public void setAnimator(ValueAnimator animator) {
        this.animator = animator;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Listeners are removed before cancel, so the cancel and end callbacks that cancel fires
        // do not reach code for a view that is gone.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        // Insetting the oval by half the stroke width keeps the whole ring inside the view instead
        // of clipping its outer edge.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        // process is a fraction of a full turn measured from the top (-90 degrees); 0.25 sweeps 90
        // degrees, from 12 o'clock to 3 o'clock.
        canvas.drawArc(oval, -90, 360 * process, false, paint);
    }
}
