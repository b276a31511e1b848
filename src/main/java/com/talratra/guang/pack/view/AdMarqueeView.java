/*
 * Draws a horizontal gradient across the whole view and moves it a step each frame while the view
 * is shown, so the colours appear to run. The setters only change fields and invalidate. onDraw
 * advances the offset.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar of running light above an ad: a gradient of the style's colours that slides along.
 */
public class AdMarqueeView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int style;
    private int[] colors = {0xFFFF9E00, 0xFFFF4E4E};
    private int[] secondColors;
    private float offset;

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        this.secondColors = null;
        invalidate();
    }

    public void setMultiColors(int[] colors, int[] secondColors) {
        this.colors = colors;
        this.secondColors = secondColors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        // Drawing is skipped before layout, which also keeps a zero width out of the divisions
        // below.
        if (width == 0) {
            return;
        }
        // With a second palette set, the two palettes take turns for each full width travelled. On
        // a 100-pixel view, offset 250 is pass 2, which is even, so the first palette shows;
        // offset 350 is pass 3 and shows the second.
        int[] shown = secondColors != null && ((int) (offset / width)) % 2 == 1 ? secondColors : colors;
        float start = offset % width;
        paint.setShader(new LinearGradient(start, 0, start + width, 0, shown, null, Shader.TileMode.MIRROR));
        canvas.drawRect(0, 0, width, getHeight(), paint);
        if (isShown()) {
            // Each frame moves a sixtieth of the width times the style, with style raised to at
            // least 1. On a 100-pixel view, style 0 or 1 moves about 1.67 pixels and style 3 moves
            // 5.
            offset += width / 60f * Math.max(1, style);
            postInvalidateOnAnimation();
        }
    }
}
