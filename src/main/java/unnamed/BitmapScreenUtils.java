/*
 * Holds screen metrics in static fields and offers helpers that convert or scale sizes with them,
 * plus bitmap helpers for circular cropping, Base64 round trips, drawable conversion and mask
 * composition. initDisplayMetrics or initDisplayMetricsOnce must run with a Context before the
 * conversion helpers give device-specific results; until then density, widthScale and fontScale
 * stay at 1.0 and the screen sizes at 0. initDisplayMetrics reads DisplayMetrics, derives scale
 * factors from a 480x800 reference, reads the touch slop, then calls updateDisplaySize, which
 * fills the display size, offsets and orientationMode. None of the bitmap helpers read this state;
 * drawableToBitmap feeds the mask compositors.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

/**
 * 屏幕相关工具类
 */
@SuppressWarnings("deprecation")
public class BitmapScreenUtils {

    /**
     * Equal to the value orientationMode takes when the display is wider than the screen;
     * MODE_SECOND matches the other case.
     */
    public final static int MODE_FIRST = 1;

    public final static int MODE_SECOND = 2;

    /** 是否初始化过的标识 */
    private static boolean       initialized     = false;

    /** 屏幕尺寸（像素），init之后才会被赋值 */
    public static int            screenWidth, screenHeight;

    /** 默认像素密度 */
    public static float          density         = 1.0f;

    /**
     * Copied from DisplayMetrics.densityDpi by initDisplayMetrics.
     */
    public static int            screenDensityDpi;

    /** 字体缩放像素密度 */
    public static float          scaledDensity;

    public static int            defaultPixelSize;

    public static int            minimumWidth;

    /** 画面缩放基准 */
    private static int           scaleWidthBase  = -1;

    /** 画面缩放基准 */
    private static int           scaleHeightBase = -1;

    /** 宽度方向缩放的倍率, 与基准尺寸480*800对应 */
    private static float widthScale      = 1.0f;

    /** 高度方向缩放的倍率, 与基准尺寸480*800对应 */
    private static float fontScale       = 1.0f;

    /** 系统所定义的最小滑动距离 */
    public static int            touchSlop       = 15;

    // 基准画面
    private static int           baseWidthValue  = -1;
    /**
     * Together with baseWidthValue, changed only by setBaseSize and read back by getBaseWidth and
     * getBaseHeightValue; -1 means setBaseSize has not been called.
     */
    private static int           baseHeight      = -1;

    /** display 的长/宽 */
    private static int           displayWidth, displayHeight;

    /** display 的宽/高相对于屏幕尺寸的偏移 */
    private static int           widthOffset, heightOffset;

    /** display 宽度大于屏幕宽度时为1，否则为2 */
    public static int            orientationMode;

    /**
     * Looked up by name the first time updateDisplaySize runs and then reused.
     */
    private static Class         pointClass;

    private static Method sizeMethod;

    private static Method displayMethod;

    /** 仅在尚未初始化时初始化屏幕尺寸、像素密度 */
    public static void initDisplayMetricsOnce(Context context) {
        // initialized is set only when initDisplayMetrics gets a usable Context, so a call with a
        // null Context leaves later calls free to initialise.
        if(initialized) {
            return;
        }
        initDisplayMetrics(context);
    }

    /**
     * Unlike initDisplayMetricsOnce, recomputes the metrics on every call; returns without
     * touching any field when the Context or its Resources is null.
     */
    public static void initDisplayMetrics(Context context) {
        if(context == null || context.getResources() == null) {
            return;
        }
        // Set before the metrics are read, so an exception thrown further down still leaves the
        // class flagged as initialised.
        initialized = true;

        // 最真实的手机长宽尺寸、像素尺寸
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        density = dm.density; // 像素密度
        scaledDensity = dm.scaledDensity; // 与density相似，但会随系统字体大小设置变化

        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        screenDensityDpi = dm.densityDpi;

        // True in landscape; a square screen counts as portrait.
        boolean isRadioDivide = screenHeight < screenWidth;
        // 浮点除法，保留小数倍率
        widthScale = screenWidth / (isRadioDivide ? 800f : 480f);

        // The reference size swaps with orientation, 480x800 in portrait and 800x480 in landscape.
        // Example: a 1080x1920 portrait screen gives widthScale 1080/480 = 2.25 and fontScale
        // 1920/800 = 2.4.
        int baseStrict = (isRadioDivide ? 480 : 800);
        fontScale = screenHeight / (float) baseStrict;

        // Only Errors are caught, not Exceptions; on an Error touchSlop keeps its previous value
        // (15 by default) and updateDisplaySize still runs.
        try {
            // 获取系统对触摸的位移的敏感度
            ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
            if(viewConfiguration != null) {
                touchSlop = viewConfiguration.getScaledTouchSlop();
            }
        } catch (Error e) {
            // 忽略
        }

        // 更新display尺寸及与屏幕尺寸的偏移
        updateDisplaySize(context);
    }

    /**
     * 输入是工作坐标，输出是屏幕实际坐标
     */
    public static int dipToPixels(float dipValue) {
        // Truncates toward zero: at density 1.5, 3 dp gives 4.5 and returns 4, while
        // dipToPixelsByInteger returns 5.
        return (int) (density * dipValue);
    }

    /**
     * 输入是工作坐标，输出是屏幕实际坐标
     */
    public static float dipToPixelsFloat(float dipValue) {
        return density * dipValue;
    }

    /**
     * 输入是工作坐标，输出是屏幕实际坐标（四舍五入的Int值）
     */
    public static int dipToPixelsByInteger(float dipValue) {
        // Rounds half up for non-negative products; for negative ones the cast truncates toward
        // zero, so -4.6 + 0.5 = -4.1 becomes -4.
        return (int)(density * dipValue + 0.5f);
    }

    /**
     * 输入是屏幕实际坐标，输出是工作坐标（四舍五入的Int值）
     */
    public static int pixelsToDipF(float pixelValue) {
        // At density 2, 5 px gives 2.5 + 0.5 = 3, where pixelsToDip would return 2.
        return (int)(pixelValue / density + 0.5f);
    }

    /**
     * 输入是屏幕实际坐标，输出是工作坐标
     */
    public static int pixelsToDip(float pixelValue) {
        return (int)(pixelValue / density);
    }

    /**
     * 根据手机的分辨率获得对应的默认数值
     */
    public static int scaleByWidthScale(int value) {
        // A factor of 0 or exactly 1 returns the input unchanged, so values pass through before
        // initialisation and on a 480-wide portrait screen. Otherwise truncates: 15 at widthScale
        // 2.25 gives 33.
        if(widthScale == 0f || widthScale == 1f) {
            return value;
        }
        return (int) (value * widthScale);
    }

    /**
     * 根据手机的分辨率获得对应的默认数值
     */
    public static int scaleByFontScale(int value) {
        // fontScale is the screen height over 800 in portrait (480 in landscape), not a system
        // font setting; 20 at 2.4 gives 48.
        if(fontScale == 0f || fontScale == 1f) {
            return value;
        }
        return (int) (value * fontScale);
    }

    /**
     * The only place scaleWidthBase and scaleHeightBase change; getScaleWidthBase, isScaledDown,
     * getBaseHeight, toScaledWidth and toScaledHeight read them.
     */
    public static void setScaleBase(int width, int height) {
        scaleWidthBase = width;
        scaleHeightBase = height;
    }

    /**
     * Takes the ratio first, then multiplies and truncates: 100 from base 480 to target 1080 gives
     * 225. A zero baseValue makes the ratio infinite or NaN, which the int cast turns into
     * Integer.MAX_VALUE, Integer.MIN_VALUE or 0.
     */
    public static int scaleByRatio(float value, float baseValue, float targetValue) {
        float ratio = targetValue / baseValue;
        return (int)(value * ratio);
    }

    public static int getScaleWidthBase() {
        return scaleWidthBase;
    }

    public static int getScaleHeightBase() {
        // Returns 1 when the display is wider than the screen and 2 otherwise; updateDisplaySize
        // stores this as orientationMode.
        return displayWidth > screenWidth ? 1 : 2;
    }

    /**
     * With both bases still at -1 this returns false.
     */
    public static boolean isScaledDown() {
        return scaleWidthBase < scaleHeightBase;
    }

    /**
     * Returns the base from setScaleBase; the height given to setBaseSize comes from
     * getBaseHeightValue.
     */
    public static int getBaseHeight() {
        return scaleHeightBase;
    }

    public static int getBaseWidth() {
        return baseWidthValue;
    }

    /**
     * Treats value as a fraction of the base width: with base 720, 0.5 gives 360; before
     * setScaleBase the base is -1, so results are negative.
     */
    public static int toScaledWidth(float value) {
        return (int) (scaleWidthBase * value);
    }

    public static int toScaledHeight(float value) {
        return (int) (scaleHeightBase * value);
    }

    public static void setBaseSize(int width, int height) {
        baseWidthValue = width;
        baseHeight = height;
    }

    public static int getBaseHeightValue() {
        return baseHeight;
    }

    /**
     * Fills the display size by reflectively invoking a method that writes into a Point on the
     * default Display; the offsets are display minus screen size, e.g. a 1080x2400 display over a
     * 1080x2232 screen gives offsets 0 and 168.
     */
    private static void updateDisplaySize(Context context) {
        if(context != null) {
            Display display = context.getSystemService(WindowManager.class).getDefaultDisplay();
            try {
                if(pointClass == null) {
                    pointClass = (Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                }
                Point point = new Point();
                // The method is looked up again on every call; only the class is cached.
                Method method = pointClass.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        Point.class);
                method.invoke(display, point);
                displayWidth = point.x;
                displayHeight = point.y;

                widthOffset = displayWidth - screenWidth;
                heightOffset = displayHeight - screenHeight;
            } catch (Exception ignored) {
                // On any reflection failure the display size falls back to the screen size with
                // heightOffset 0.
                displayWidth = screenWidth;
                displayHeight = screenHeight;
                heightOffset = 0;
            }
        }

        // Runs even when context is null, and then uses whatever displayWidth and screenWidth
        // already hold.
        orientationMode = BitmapScreenUtils.getScaleHeightBase();
    }

    public static int getDisplayWidth() {
        return displayWidth;
    }

    public static int getDisplayHeight() {
        return displayHeight;
    }

    public static int getWidthOffset() {
        return widthOffset;
    }

    public static int getHeightOffset() {
        return heightOffset;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    /**
     * The four presets pass stroke widths of 4, 3, 2 and 1 pixel.
     */
    public static void applyHeavyStroke(TextView textView) {
        applyStrokeWidth(textView, 4);
    }

    public static void applyMediumStroke(TextView textView) {
        applyStrokeWidth(textView, 3);
    }

    public static void applyLightStroke(TextView textView) {
        applyStrokeWidth(textView, 2);
    }

    public static void applyThinStroke(TextView view) {
        applyStrokeWidth(view, 1);
    }

    /**
     * Negative widths are clamped to 0. FILL_AND_STROKE makes glyphs bolder by adding an outline
     * of that width, in pixels, to the fill; no invalidate is issued here, so the change shows on
     * the next redraw.
     */
    public static void applyStrokeWidth(TextView textView, int strokeWidth) {
        if (strokeWidth < 0){
            strokeWidth = 0;
        }
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(strokeWidth);
    }

    /**
     * value is the progress: 0 gives from and 1 gives to, moving fast at first. At 0.5 the curve
     * is 1 - 0.125 = 0.875, so 0 to 100 gives 87.5; values outside 0..1 are not clamped.
     */
    public static float easeOutCubic(float from, float to, float value) {
        float valueMinusOne = 1 - value;
        return from + (to - from) * (1 - valueMinusOne * valueMinusOne * valueMinusOne);
    }

    /**
     * Crops a square on the shorter side into a new ARGB_8888 bitmap and keeps only the pixels
     * inside its inscribed circle; the input bitmap is left unchanged.
     */
    public static Bitmap toCircleBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        float startX;
        float startY = 0;
        float tempWidth;
        float tempHeight;
        float radius = 0;
        //以最短边为直径画圆
        if (width <= height) {
            // Integer division happens before the float conversion, so an odd side of 101 gives
            // radius 50.0, not 50.5.
            radius = width / 2;
            // For portrait or square input the source is the top square, y from 0 to width, not a
            // vertically centred one.
            startX = 0;
            tempWidth = width;
            tempHeight = width;
        } else {
            radius = height / 2;
            // Example: 400x300 gives startX 50 and tempWidth 350, so the source rect is x 50..350,
            // a centred 300x300 square, and width then becomes 300 for the output.
            startX = (width - height) / 2;
            tempHeight = height;
            tempWidth = width - startX;
            width = height;
        }

        Bitmap newBitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        Paint paint = new Paint();
        Rect srcRect = new Rect((int)startX, (int)startY, (int)tempWidth, (int)tempHeight);
        Rect dstRect = new Rect(0, 0, width, width);
        RectF rectF = new RectF(dstRect);
        paint.setAntiAlias(true);

        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xFF424242);
        canvas.drawCircle(radius, radius, radius, paint);
        // SRC_IN keeps bitmap pixels only where the transparent canvas already has alpha, i.e.
        // inside the circle; the circle's grey never shows, only its alpha matters.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
        return newBitmap;
    }

    /**
     * Returns null for a null bitmap or on IOException. JPEG at quality 100 drops any alpha
     * channel, and Base64.DEFAULT wraps the output with line breaks.
     */
    public static String encodeBitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream out = null;
        try {
            if (bitmap != null) {
                out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
                // ByteArrayOutputStream.close has no effect, so toByteArray still returns the data
                // after close and the second close in finally changes nothing.
                byte[] buffer = out.toByteArray();
                result = Base64.encodeToString(buffer, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Base64.DEFAULT accepts the wrapped output of encodeBitmapToBase64. Malformed Base64 throws
     * IllegalArgumentException, and BitmapFactory returns null when the bytes are not a decodable
     * image.
     */
    public static Bitmap decodeBase64Bitmap(String base64Bitmap) {
        byte[] bitmapBytes = Base64.decode(base64Bitmap, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
    }

    /**
     * For a BitmapDrawable the drawable's own Bitmap is returned, so recycling the result also
     * affects the drawable.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // Intrinsic sizes are -1 when the drawable has none; createBitmap rejects non-positive
        // sizes with IllegalArgumentException, which only the composeMasked callers catch.
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        Bitmap bitmap = null;
        try {
            // Only an OPAQUE drawable gets RGB_565, which has no alpha; translucent or transparent
            // ones keep alpha in ARGB_8888.
            bitmap = Bitmap.createBitmap(drawableWidth, drawableHeight, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888: Bitmap.Config.RGB_565);
        } catch (OutOfMemoryError ignored) {
            // bitmap is still null here, so an OutOfMemoryError yields null.
            return bitmap;
        }
        Canvas canvas = new Canvas(bitmap);
        // The drawable keeps these bounds after the call, replacing any it had.
        drawable.setBounds(0, 0, drawableWidth, drawableHeight);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Converts both drawables and delegates; a null or unconvertible mask, or any Exception during
     * conversion, yields null.
     */
    public static BitmapDrawable composeMaskedDrawableFromDrawables(Context context, Drawable srcDraw,
                                                                    Drawable maskDraw) {
        try {
            Bitmap srcBmp = null;
            if (srcDraw != null) {
                if (srcDraw instanceof BitmapDrawable) {
                    srcBmp = ((BitmapDrawable) srcDraw).getBitmap();
                } else {
                    srcBmp = drawableToBitmap(srcDraw);
                }
            }
            Bitmap maskBmp = null;
            if (maskDraw != null) {
                if (maskDraw instanceof BitmapDrawable) {
                    maskBmp = ((BitmapDrawable) maskDraw).getBitmap();
                } else {
                    maskBmp = drawableToBitmap(maskDraw);
                }
            }
            return composeMaskedDrawable(context, srcBmp, maskBmp);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * srcBmp may be null, in which case the result is a fully transparent bitmap of the mask's
     * size.
     */
    public static BitmapDrawable composeMaskedDrawableFromBitmap(Context context, Bitmap srcBmp,
                                                                 Drawable maskDraw) {
        try {
            Bitmap maskBmp = null;
            if (maskDraw != null) {
                if (maskDraw instanceof BitmapDrawable) {
                    maskBmp = ((BitmapDrawable) maskDraw).getBitmap();
                } else {
                    maskBmp = drawableToBitmap(maskDraw);
                }
            }
            return composeMaskedDrawable(context, srcBmp, maskBmp);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Output always has the mask's size: the scaled source is drawn first, then the mask. Returns
     * null for a null mask, a source with a zero side, or any Exception, which includes a null
     * context reaching getResources.
     */
    public static BitmapDrawable composeMaskedDrawable(Context context, Bitmap srcBmp, Bitmap maskBmp) {
        Bitmap bmp;

        if (maskBmp == null) {
            return null;
        }

        try {
            int mWidth = maskBmp.getWidth();
            int mHeight = maskBmp.getHeight();

            bmp = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);

            if (srcBmp != null) {
                int width = srcBmp.getWidth();
                int height = srcBmp.getHeight();

                if (width == 0 || height == 0) {
                    return null;
                }

                // 截取居中的正方形并按遮罩尺寸缩放
                Matrix matrix = new Matrix();
                float scale;
                int headUp;
                int headLeft;

                // Trims the longer side to a centred region and scales the shorter side to the
                // matching mask side. Example: a 400x300 source with a 100x100 mask gives headLeft
                // 50, scale 1/3, and a 300x300 crop scaled to 100x100.
                if (width > height) {
                    headLeft = (width - height) / 2;
                    scale = (float) mHeight / height;
                    headUp = 0;
                } else {
                    headUp = (height - width) / 2;
                    scale = (float) mWidth / width;
                    headLeft = 0;
                }

                matrix.postScale(scale, scale);
                // srcBmp now refers to the cropped, filtered copy; the caller's bitmap is not
                // modified.
                srcBmp = Bitmap.createBitmap(srcBmp, headLeft, headUp, width - 2 * headLeft, height - 2 * headUp,
                        matrix, true);
                // The result is bottom-aligned and horizontally centred; if it is larger than the
                // mask both offsets clamp to 0 and the overflow is cut off. Example: a 100x120
                // mask with a 100x100 result gives top 20, left 0.
                int mtop = Math.max(0, mHeight - srcBmp.getHeight());
                int mleft = Math.max(0, (mWidth - srcBmp.getWidth()) / 2);
                if (!srcBmp.isRecycled()) {
                    canvas.drawBitmap(srcBmp, mleft, mtop, null);
                }
            }

            Paint paint = new Paint();
            // DST_IN keeps what is already drawn, scaled by the mask's alpha, so transparent mask
            // areas become transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            if (!maskBmp.isRecycled()) {
                canvas.drawBitmap(maskBmp, 0, 0, paint);
            }

            return new BitmapDrawable(context.getResources(), bmp);
        } catch (Exception ignored) {
            return null;
        }
    }
}
