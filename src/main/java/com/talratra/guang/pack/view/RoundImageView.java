/*
 * Clips the canvas before ImageView draws, so the image is cut to a circle or to per-corner radii.
 * autoCircle wins when both are set, and with neither the image is drawn unclipped.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.ImageView;

/**
 * An ImageView clipped to a circle or to rounded corners.
 */
public class RoundImageView extends ImageView {

    private boolean autoCircle;
    private float[] radii;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        super(context);
    }

    public void setAutoCircle(boolean autoCircle) {
        this.autoCircle = autoCircle;
        invalidate();
    }

    public void setCusCorner(int radius) {
        setCusCorner(radius, radius, radius, radius);
    }

    public void setCusCorner(int topLeft, int bottomLeft, int topRight, int bottomRight) {
        // addRoundRect takes an x and y radius per corner, clockwise from top-left. Each radius is
        // therefore written twice, in the order top-left, top-right, bottom-right, bottom-left,
        // even though the parameters list bottom-left second.
        radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        if (autoCircle) {
            // The radius is half the shorter side, so a 200×100 view gets a circle 100 wide
            // centred in it.
            path.addCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2, Path.Direction.CW);
            canvas.clipPath(path);
        } else if (radii != null) {
            path.addRoundRect(rect, radii, Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
