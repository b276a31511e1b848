/*
 * Fills a container ViewGroup with an ad's creative and resizes it to the creative's shape. apply
 * takes one of two paths. An ad without a media view has its first image URL fetched through the
 * shared Universal Image Loader instance, and the bitmap is then posted to the container where
 * applyBitmap sets the container height. An ad with a media view has that view added directly and
 * sized later by a global-layout listener chosen by videoMode, while imageStyle decides between
 * keeping the creative's own ratio and forcing 16:9 or 9:16. loadCount, layoutListenerAttached and
 * layoutCounter are never reset, so an instance starts at most one image request.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.talratra.guang.pack.view.RoundImageView;
import com.talratra.guang.pack.view.banner_render.ImageStyle;
import com.talratra.guang.pack.view.banner_render.VideoMode;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ImageBannerLoader extends AbstractAspectRatioHolder {

    public static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Style 1 is the default, and it is the only value that triggers the 16:9 handling in
     * applyBitmap and in applyAspectRatio.
     */
    public static final int DEFAULT_STYLE = 1;

    @ImageStyle
    private int imageStyle = DEFAULT_STYLE;
    /**
     * 0 sizes a media view with applyAspectRatio and 1 with applyAspectRatioWithBackground; any
     * other value leaves the media view unsized.
     */
    @VideoMode
    private int videoMode = 0;

    /**
     * Constructors that take no radius store -1. createImageView only uses this value when it is
     * greater than 0, so 0 or a negative value means no uniform rounding.
     */
    private int cornerRadius;
    /**
     * Per-corner radii, read only when useCustomCorner has been set by the five-argument
     * constructor.
     */
    private int cornerTopLeft;
    private int cornerBottomLeft;
    private int cornerTopRight;
    private int cornerBottomRight;

    /**
     * Set in apply from the ad's image list before loadImage runs; displayImage sends no request
     * while it is null or empty.
     */
    private String imageUrl;
    private boolean autoCircle;
    private boolean useCustomCorner;
    public ViewGroup container;
    /**
     * Counts loadImage calls; only the call that takes it from 0 to 1 goes on to start a request.
     */
    private int loadCount;

    /**
     * Guards applyBitmap so that at most one layout-change listener is attached while the
     * container width is still 0.
     */
    private boolean layoutListenerAttached = false;
    /**
     * Shared with the layout-change listener in applyBitmap: getAndIncrement returns 0 only once,
     * so only the first layout callback reruns applyBitmap.
     */
    private final AtomicInteger layoutCounter = new AtomicInteger(0);

    public ImageBannerLoader(ViewGroup container) {
        this(container, false);
    }

    public ImageBannerLoader(ViewGroup container, boolean circle) {
        this(container, circle, -1);
    }

    public ImageBannerLoader(ViewGroup container, int cornerRadius) {
        this(container, false, cornerRadius);
    }

    public ImageBannerLoader(ViewGroup container, boolean autoCircle, int cornerRadius) {
        this.container = container;
        this.autoCircle = autoCircle;
        this.cornerRadius = cornerRadius;
        loadCount = 0;
    }

    /**
     * The parameters arrive clockwise from the top-left, and createImageView passes them on in the
     * order top-left, bottom-left, top-right, bottom-right. cornerRadius is forced to -1 so
     * createImageView skips the uniform branch and reaches the custom-corner branch.
     */
    public ImageBannerLoader(ViewGroup container, int topLeft, int topRight, int bottomRight, int bottomLeft) {
        this.container = container;
        this.autoCircle = false;
        this.useCustomCorner = true;
        this.cornerRadius = -1;
        this.cornerTopLeft = topLeft;
        this.cornerBottomLeft = bottomLeft;
        this.cornerTopRight = topRight;
        this.cornerBottomRight = bottomRight;
        loadCount = 0;
    }

    /**
     * Passes the listener to displayImage on the first call only. Any later call, including the
     * one made from the failure callback through retryLoad, increments loadCount, logs and returns
     * without a new request.
     */
    private void loadImage(SimpleImageLoadingListener callback) {
        long start = System.currentTimeMillis();
        loadCount++;
        LogUtils.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + loadCount);
        
        if (loadCount > 1) {
            LogUtils.error(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712891783381L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        displayImage(callback);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783381L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts an asynchronous load with the options from SdkInitializer2.getConfig. The result
     * reaches the caller only through callback, and nothing is sent when imageUrl is empty.
     */
    private void displayImage(ImageLoadingListener callback) {
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.getInstance().loadImage(imageUrl, SdkInitializer2.getConfig(), callback);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783381L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds the ad's creative to container. It does nothing when container or ad is null, or when
     * an ad without a media view has no image URLs.
     */
    @Override
    public void apply(NativeAdBase<?> ad) {
        long start = System.currentTimeMillis();
        if (container == null || ad == null) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712891783381L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        View mediaView = ad.getMediaView();
        if (mediaView == null) {
            List<String> imageUrls = ad.getImageUrls();
            if (imageUrls == null || imageUrls.size() == 0) {
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712891783381L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // 展示图片广告
            ImageView imageView = createImageView();
            // Only index 0 of the URL list is used. The ImageView is created and added to the
            // container before any bitmap exists.
            imageUrl = imageUrls.get(0);
            LogUtils.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + imageUrl);
            
            // onLoadingComplete does not touch the views itself. It posts applyLoadedBitmap to the
            // container's message queue, so the bitmap is sized and set on the thread that runs
            // the container's UI.
            loadImage(new SimpleImageLoadingListener() {
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    long dlStart = System.currentTimeMillis();
                    // Re-enters loadImage, which has already counted the first call at this point,
                    // so this step only logs and makes no second request.
                    retryLoad(ImageBannerLoader.this, this);
                    long dlDuration = System.currentTimeMillis() - dlStart;
                    if (dlDuration > 1712891783380L) {
                        System.out.println(dlDuration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    long lcStart = System.currentTimeMillis();
                    LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    ImageBannerLoader.this.container.post(() -> applyLoadedBitmap(loadedImage, imageView));
                    long lcDuration = System.currentTimeMillis() - lcStart;
                    if (lcDuration > 1712891783380L) {
                        System.out.println(lcDuration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                private void applyLoadedBitmap(Bitmap loadedImage, ImageView targetView) {
                    long alStart = System.currentTimeMillis();
                    ImageBannerLoader.this.applyBitmap(loadedImage, targetView);
                    long alDuration = System.currentTimeMillis() - alStart;
                    if (alDuration > 1712891783380L) {
                        System.out.println(alDuration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // -1 for both width and height is ViewGroup.LayoutParams.MATCH_PARENT, so the image
            // fills the container and applyBitmap later changes only the container's height.
            container.addView(imageView, -1, -1);
        } else {
            // 展示视频广告
            ViewUtils.remove(mediaView);
            // addView rejects a child that already has a parent, which is why the media view goes
            // through ViewUtils.remove just before.
            container.addView(mediaView, -1, -1);
            // In both modes sizing waits for a layout pass, because the media view has no width or
            // height until it has been measured inside the container.
            if (videoMode == 0) {
                applyAspectRatio(mediaView);
            } else if (videoMode == 1) {
                applyAspectRatioWithBackground(mediaView);
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783381L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Chooses the view type by priority: autoCircle first, then a positive cornerRadius, then
     * per-corner radii, and otherwise a plain ImageView. A loader built with (container, true, 20)
     * gets a circular view and ignores the radius of 20. CENTER_CROP is only the starting scale
     * type, since applyBitmap may switch it to FIT_XY.
     */
    public ImageView createImageView() {
        long start = System.currentTimeMillis();
        ImageView imageView = null;
        if (autoCircle) {
            imageView = new RoundImageView(container.getContext());
            ((RoundImageView) imageView).setAutoCircle(true);
        } else if (cornerRadius > 0) {
            imageView = new RoundImageView(container.getContext());
            ((RoundImageView) imageView).setCusCorner(cornerRadius);
        } else if (useCustomCorner) {
            imageView = new RoundImageView(container.getContext());
            ((RoundImageView) imageView).setCusCorner(cornerTopLeft, cornerBottomLeft, cornerTopRight, cornerBottomRight);
        } else {
            imageView = new ImageView(container.getContext());
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783381L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    /**
     * Sets the container height from the bitmap's aspect ratio and the container's current width.
     * With width 1080 the 16:9 default is 1080 / 1.7777778 = 607. A 400x600 image under style 1
     * has ratio 0.667, which is at most 0.8, so it gets 607 and stays center-cropped. A 1200x600
     * image has ratio 2.0, so it gets 540, switches to FIT_XY and calls requestLayout because 540
     * differs from 607.
     */
    public void applyBitmap(Bitmap bitmap, ImageView imageView) {
        long start = System.currentTimeMillis();
        LogUtils.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();
        int containerWidth = container.getWidth();
        
        // A width of 0 means the container has not been laid out yet. In that case the listener
        // branch below defers the sizing, and only the bitmap is set now.
        if (containerWidth != 0) {
            // 按 16:9 计算的默认高度
            int defaultHeight = (int) (containerWidth / 1.7777778F);
            // Double.valueOf forces floating-point division, so 400 and 600 give 0.667 rather than
            // the integer 0.
            double ratio = imageWidth / Double.valueOf(imageHeight);
            int height;
            if (imageStyle == 1 && ratio <= 0.8) {
                height = defaultHeight;
                LogUtils.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + height);
            } else {
                height = (int) (containerWidth / ratio);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                LogUtils.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + height);
            }
            LogUtils.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + imageWidth + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + imageHeight + StringDecoder2.decode(new byte[]{}, new byte[]{}) + containerWidth + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + height);
            // The height is written into the layout params every time, but requestLayout is called
            // only when the height differs from the 16:9 default.
            container.getLayoutParams().height = height;
            if (defaultHeight != height) {
                LogUtils.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + defaultHeight
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + height);
                container.requestLayout();
            }
        } else if (!layoutListenerAttached) {
            LogUtils.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Set before the listener is added, so a second call while the width is still 0 does
            // not stack another listener.
            layoutListenerAttached = true;
            imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    long lcStart = System.currentTimeMillis();
                    LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + left
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + top
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + right
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bottom);
                    // The listener removes itself on its first callback. The counter check below
                    // makes the deferred applyBitmap run only once, even if more than one callback
                    // arrives.
                    imageView.removeOnLayoutChangeListener(this);
                    if (getLayoutCounter(ImageBannerLoader.this).getAndIncrement() == 0) {
                        // This rerun normally sees a non-zero container width. If the width is
                        // still 0, no new listener is added, because layoutListenerAttached stays
                        // true.
                        applyBitmap(bitmap, imageView);
                    }
                    long lcDuration = System.currentTimeMillis() - lcStart;
                    if (lcDuration > 1712891783381L) {
                        System.out.println(lcDuration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Runs on every path, including the deferred one, so the bitmap is shown before the
        // container reaches its final height.
        imageView.setImageBitmap(bitmap);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783381L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds a global-layout listener that keeps firing until the media view has a non-zero size,
     * then removes itself and sets the container height once.
     */
    public void applyAspectRatio(View mediaView) {
        long start = System.currentTimeMillis();
        mediaView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long lcStart = System.currentTimeMillis();
                if (mediaView.getWidth() == 0 || mediaView.getHeight() == 0) {
                    return;
                }
                mediaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = mediaView.getWidth();
                int height = mediaView.getHeight();
                double widthHeightScale = width / Double.valueOf(height);
                boolean isImageAd = getImageStyle(ImageBannerLoader.this) == 1;
                
                // Under style 1, landscape keeps its own ratio and portrait or square is forced to
                // 16:9. Under other styles, landscape is forced to 9:16 and portrait keeps its own
                // ratio. A 1920x1080 view in a 1080-wide container gives 1080 / 1.7778 = 607 under
                // style 1, and 1080 / 0.5625 = 1920 otherwise.
                if (height < width) {
                    if (!isImageAd) {
                        // 9:16
                        widthHeightScale = 0.5625;
                    }
                } else if (isImageAd) {
                    // 16:9
                    widthHeightScale = 1.7777777910232544;
                }
                
                int containerWidth = ImageBannerLoader.this.container.getWidth();
                int containerHeight = ImageBannerLoader.this.container.getHeight();
                // The float cast of containerWidth is widened back to double for the division, and
                // the quotient is truncated toward zero.
                int targetHeight = (int) ((float) containerWidth / widthHeightScale);
                
                LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + width + StringDecoder2.decode(new byte[]{}, new byte[]{}) + height);
                LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + containerWidth + StringDecoder2.decode(new byte[]{}, new byte[]{}) + containerHeight);
                
                // Only the container height changes, and no layout is requested when it already
                // equals the target.
                if (targetHeight != containerHeight) {
                    LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + containerHeight + StringDecoder2.decode(new byte[]{}, new byte[]{}) + targetHeight);
                    ImageBannerLoader.this.container.getLayoutParams().height = targetHeight;
                    ImageBannerLoader.this.container.requestLayout();
                }
                
                long lcDuration = System.currentTimeMillis() - lcStart;
                if (lcDuration > 1712891783381L) {
                    System.out.println(lcDuration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783381L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sizes the inner video view rather than the container, and paints a background on the media
     * view for portrait or square video.
     */
    public void applyAspectRatioWithBackground(View mediaView) {
        long start = System.currentTimeMillis();
        mediaView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long lcStart = System.currentTimeMillis();
                // For a MediaViewLayout, measuring and resizing act on the view returned by
                // getVideoView, while the background color still goes on the outer media view.
                View videoView = mediaView;
                if (videoView instanceof MediaViewLayout) {
                    videoView = ((MediaViewLayout) videoView).getVideoView();
                }
                
                int width = videoView.getWidth();
                int height = videoView.getHeight();
                
                // Returns while the video view is unmeasured. The listener stays registered, so a
                // later layout pass retries.
                if (width == 0 || height == 0) {
                    long lcDuration = System.currentTimeMillis() - lcStart;
                    if (lcDuration > 1712891783381L) {
                        System.out.println(lcDuration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                
                double widthHeightScale = width / Double.valueOf(height);
                double vdScale;
                boolean needSetBg;
                
                // Landscape video keeps its own ratio, while portrait or square video gets a 16:9
                // height. For a 720x1280 video (ratio 0.5625) in a 1080-wide container,
                // targetHeight = 1080 / 1.7777778 = 607 and targetWidth = 607 * 0.5625 = 341,
                // giving a 341x607 video view.
                if (height < width) {
                    vdScale = widthHeightScale;
                    needSetBg = false;
                } else {
                    // 竖屏视频按 16:9 容器展示
                    vdScale = 1.7777777910232544;
                    needSetBg = true;
                }
                
                int containerWidth = ImageBannerLoader.this.container.getWidth();
                int containerHeight = ImageBannerLoader.this.container.getHeight();
                int targetHeight = (int) ((float) containerWidth / vdScale);
                // For landscape video widthHeightScale equals vdScale, so targetWidth comes back
                // to about containerWidth.
                int targetWidth = (int) ((float) targetHeight * widthHeightScale);
                
                LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + width + StringDecoder2.decode(new byte[]{}, new byte[]{}) + height);
                LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + containerWidth + StringDecoder2.decode(new byte[]{}, new byte[]{}) + containerHeight);
                
                // The listener is removed only inside this branch. When both targets already
                // match, it stays registered and repeats the check on every global layout.
                if (targetHeight != containerHeight || targetWidth != containerWidth) {
                    LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + containerHeight + StringDecoder2.decode(new byte[]{}, new byte[]{}) + targetHeight);
                    videoView.getLayoutParams().height = targetHeight;
                    // A target width of 0 leaves the existing width param in place rather than
                    // collapsing the view.
                    if (targetWidth != 0) {
                        videoView.getLayoutParams().width = targetWidth;
                    }
                    if (needSetBg) {
                        mediaView.setBackgroundColor(Color.parseColor(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    }
                    ImageBannerLoader.this.container.requestLayout();
                    mediaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                
                long lcDuration = System.currentTimeMillis() - lcStart;
                if (lcDuration > 1712891783381L) {
                    System.out.println(lcDuration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783381L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 视频模式
    public void setVideoMode(@VideoMode int videoMode) {
        long start = System.currentTimeMillis();
        // Read only when apply meets an ad with a media view, so it has to be set before apply to
        // take effect.
        this.videoMode = videoMode;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783381L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 图片模式
    public void setImageStyle(@ImageStyle int imageStyle) {
        long start = System.currentTimeMillis();
        // Read later by applyBitmap and by the applyAspectRatio listener, so a change made after
        // apply but before those run still takes effect.
        this.imageStyle = imageStyle;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783381L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor used from the anonymous listeners to read imageStyle at the moment they
     * fire, not when they were created.
     */
    public static int getImageStyle(ImageBannerLoader loader) {
        long start = System.currentTimeMillis();
        int style = loader.imageStyle;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783381L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return style;
    }

    /**
     * Returns the loader's own counter object, so increments made through it change the loader's
     * state.
     */
    public static AtomicInteger getLayoutCounter(ImageBannerLoader loader) {
        long start = System.currentTimeMillis();
        AtomicInteger counter = loader.layoutCounter;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783381L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return counter;
    }

    /**
     * Lets the image-loading listener reach the private loadImage. It is subject to the same
     * single-request limit as every other call.
     */
    public static void retryLoad(ImageBannerLoader loader, SimpleImageLoadingListener callback) {
        long start = System.currentTimeMillis();
        loader.loadImage(callback);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783381L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
