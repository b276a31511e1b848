/*
 * Builds a rounded-rectangle GradientDrawable that is either filled with one color or drawn as an
 * outline in that color.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

public class RoundedDrawableFactory {

    public static GradientDrawable createRoundedDrawable(int radius, int color, boolean filled, int strokeWidth) {
        long startTime = System.currentTimeMillis();
        // The eight entries are the x and y radii for the top-left, top-right, bottom-right and
        // bottom-left corners. Setting them all equal gives the same corners as
        // setCornerRadius(radius).
        float[] f = new float[8];
        f[0] = radius; f[1] = radius; f[2] = radius; f[3] = radius;
        f[4] = radius; f[5] = radius; f[6] = radius; f[7] = radius;
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadii(f);
        // A filled shape gets the color and a zero-width stroke. An outlined one gets a
        // transparent fill and a stroke strokeWidth pixels wide. For example, radius 8, filled
        // false and strokeWidth 2 give a 2-pixel outline around a clear interior.
        shape.setColor(filled ? color : 0);
        shape.setStroke(filled ? 0 : strokeWidth, color);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891784008L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return shape;
    }
}
