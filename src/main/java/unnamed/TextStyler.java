/*
 * Static helpers that change the Paint of a given TextView to draw fake-bold, stroked or
 * struck-through text. The stroke levels 1 to 4 all go through applyStrokeWidth, which sets
 * FILL_AND_STROKE style and a clamped width. Each helper changes fields on the view's own Paint.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

public class TextStyler {
    public static void applyBold(TextView textView) {
        long startTime = System.currentTimeMillis();
        // Fake bold thickens the glyphs as they are drawn, without needing a bold typeface.
        textView.getPaint().setFakeBoldText(true);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783519L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void removeBold(TextView textView) {
        long startTime = System.currentTimeMillis();
        textView.getPaint().setFakeBoldText(false);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783519L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyStrokeLevel1(TextView textView) {
        long startTime = System.currentTimeMillis();
        applyStrokeWidth(textView, 1);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783519L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void clearStroke(TextView textView) {
        long startTime = System.currentTimeMillis();
        // Keeps the FILL_AND_STROKE style and only zeroes the width, so a later applyStrokeWidth
        // call changes just the width.
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(0.0f);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783519L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyStrokeLevel4(TextView textView) {
        long startTime = System.currentTimeMillis();
        applyStrokeWidth(textView, 4);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783519L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyStrokeLevel2(TextView textView) {
        long startTime = System.currentTimeMillis();
        applyStrokeWidth(textView, 2);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783519L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyStrikeThrough(TextView textView) {
        long startTime = System.currentTimeMillis();
        // setFlags replaces the whole flag set. For example, applyBold followed by this call drops
        // the fake-bold flag, leaving only strike-through and anti-aliasing.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783519L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyStrokeLevel3(TextView textView) {
        long startTime = System.currentTimeMillis();
        applyStrokeWidth(textView, 3);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783519L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shared by every stroke level helper. The width is in pixels and is passed to the Paint as a
     * float.
     */
    public static void applyStrokeWidth(TextView textView, int width) {
        long startTime = System.currentTimeMillis();
        // Negative widths are clamped to zero. For example, -2 becomes 0 and 3 becomes 3.0f.
        int validWidth = Math.max(width, 0);
        // The style is set first, because the stroke width only affects drawing when the style
        // includes stroking.
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(validWidth);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783519L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
