/*
 * Loads still images with Glide and Lottie animations into views, choosing the path by comparing
 * the lower-cased URL ending with three suffix strings, or by whether an animation URL is given at
 * all. loadAnimationOrImage is the central path: a non-empty animation URL goes to loadAnimation,
 * which attaches listeners and starts looped playback, and otherwise Glide loads the backup URL
 * into the same view, with both paths reporting through an optional LoadCallback. Thin helpers
 * such as loadAnimationWithFallback, loadAnimationUrl and loadImageDefault forward with null or
 * zero arguments. fetchAnimationFromUrl makes its own HTTP request on BackgroundExecutor2 and
 * branches on the response content type.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipInputStream;

/**
 * 提供显示图片、加载与播放 Lottie 动画等操作逻辑
 */
public class MediaLoader {

    /** The outcome of {@link #loadAnimationOrImage}: not the ad LoadCallback of this package. */
    public interface LoadCallback {
        /**
         * Called when the Lottie composition has loaded, or when Glide reports the backup image
         * ready.
         */
        void success();

        /**
         * Called on a Lottie failure or a Glide load failure; with a null callback both outcomes
         * go unreported.
         */
        void error();
    }

    /**
     * When the lower-cased URL ends with this suffix, loadImage and loadImageSized use Glide's
     * DATA disk-cache strategy instead of their other branch.
     */
    private static final String cachedImageSuffix = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * A URL ending with this suffix is treated as an animation by preloadAnimation and
     * loadAnimationAuto.
     */
    private static final String animationSuffix = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Checked only by loadAnimationAuto, where it leads to the same load-and-play steps as
     * animationSuffix.
     */
    private static final String otherAnimationSuffix = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * 根据地址预加载：动画地址交给动画缓存，其他地址用 Glide 预加载
     */
    public static void preloadAnimation(Context context, LottieAnimationView animationView, String url) {
        // An empty URL or a null view makes this a no-op; the view is not used beyond this check.
        if (!TextUtils.isEmpty(url) && animationView != null) {
            if (url.toLowerCase().endsWith(animationSuffix)) {
                // The returned task is discarded; the call only starts loading the composition,
                // using the application context so the load does not depend on this view.
                LottieCompositionFactory.fromUrl(AppHelper.getApplication(), url);
            } else {
                // Any other URL is fetched by Glide into its cache without a target view.
                Glide.with(context).load(url).preload();
            }
        }
    }

    /**
     * 从网络地址下载动画并播放
     */
    private static void fetchAnimationFromUrl(final LottieAnimationView lottieAnimationView, final String url) {
        // The network work runs on BackgroundExecutor2, not the calling thread; an IOException is
        // only printed and the view is left as it was.
        BackgroundExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    connection.connect();
                    // An error stream or any status other than 200 ends the task without touching
                    // the view.
                    if (connection.getErrorStream() != null || connection.getResponseCode() != 200) {
                        return;
                    }
                    String contentType = connection.getContentType();
                    // In this branch the response body is read as a zip stream and parsed into a
                    // composition.
                    if (contentType.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        InputStream in = connection.getInputStream();
                        ZipInputStream zipInputStream = new ZipInputStream(in);
                        // The streams and connection are closed inside the listener, not after
                        // this call, because the zip parse runs asynchronously and still needs
                        // them open.
                        LottieCompositionFactory.fromZipStream(zipInputStream, null).
                                addListener(new LottieListener<LottieComposition>() {
                                    @Override
                                    public void onResult(LottieComposition lottieDrawable) {
                                        lottieAnimationView.setComposition(lottieDrawable);
                                        // A repeat count of -1 is Lottie's infinite value, so the
                                        // animation loops until stopped.
                                        lottieAnimationView.setRepeatCount(-1);
                                        lottieAnimationView.playAnimation();
                                        try {
                                            zipInputStream.close();
                                            in.close();
                                            connection.disconnect();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    } else if (contentType.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        // Here the URL is handed to Lottie, which downloads it again itself; this
                        // connection served only to read the content type.
                        lottieAnimationView.setAnimationFromUrl(url);
                        lottieAnimationView.setRepeatCount(-1);
                        lottieAnimationView.playAnimation();
                        connection.disconnect();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 根据地址预加载动画
     *
     * @param url 动画地址
     */
    public static void preloadAnimationUrl(String url) {
        // Unlike preloadAnimation, this does not filter out an empty URL and needs no view; the
        // returned task is discarded.
        LottieCompositionFactory.fromUrl(AppHelper.getApplication(), url);
    }

    /**
     * Lottie 地址不为空时载入动画；否则用 backupUrl 通过 Glide 载入图片
     */
    public static void loadAnimationOrImage(LottieAnimationView animateView, String Lottie, String backupUrl, LoadCallback callback) {
        // A null or empty animation URL falls through to Glide with backupUrl. If animateView is
        // null on the animation path, loadAnimation does nothing and the callback is never called.
        if (!TextUtils.isEmpty(Lottie)) {
            loadAnimation(animateView, Lottie,
                    new LottieOnCompositionLoadedListener() {
                        @Override
                        public void onCompositionLoaded(LottieComposition lottieComposition) {
                            if (null != callback) {
                                callback.success();
                            }
                        }
                    }, new LottieListener<Throwable>() {
                        @Override
                        public void onResult(Throwable throwable) {
                            if (null != callback) {
                                callback.error();
                            }
                        }
                    }
            );
            return;
        }
        // IMMEDIATE priority puts this backup image ahead of other queued Glide requests;
        // animateView must be non-null here because its context is read.
        RequestBuilder<Drawable> builder = Glide.with(animateView.getContext()).load(backupUrl).priority(Priority.IMMEDIATE);
        builder.listener(new RequestListener<Drawable>() {// 监听载入结果
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (null != callback) {
                    callback.success();
                }
                // Returning false lets Glide go on to set the drawable on the view itself.
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (null != callback) {
                    callback.error();
                }
                // Returning false lets Glide still apply its normal failure handling to the
                // target.
                return false;
            }
        }).into(animateView);
    }

    /**
     * 根据地址载入动画
     */
    public static void loadAnimation(LottieAnimationView lottieAnimationView, String url, LottieOnCompositionLoadedListener compositionListener, LottieListener<Throwable> exceptionListener) {
        // With an empty URL or null view, no listener is attached and no playback starts.
        if (!TextUtils.isEmpty(url) && lottieAnimationView != null) {
            lottieAnimationView.setAnimationFromUrl(url);
            // setFailureListener replaces any earlier failure listener, while the loaded listener
            // below is added, so repeated calls on one view accumulate loaded listeners.
            if (exceptionListener != null) {
                lottieAnimationView.setFailureListener(exceptionListener);
            }
            if (compositionListener != null) {
                lottieAnimationView.addLottieOnCompositionLoadedListener(compositionListener);
            }
            lottieAnimationView.setRepeatCount(-1);
            lottieAnimationView.playAnimation();
        }
    }

    /**
     * 加载图片
     */
    public static void loadImage(Context context, ImageView imageView, String data, int errorRes) {
        // Returns quietly on empty data or a null view, so Glide never receives an empty model.
        if (TextUtils.isEmpty(data) || imageView == null) {
            return;
        }
        // A URL ending with cachedImageSuffix caches its source bytes on disk and sets no error
        // image; every other URL gets errorRes as both the error and the fallback drawable.
        if (data.toLowerCase().endsWith(cachedImageSuffix)) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(context)
                    .load(data)
                    .apply(options)
                    .into(imageView);
        } else {
            RequestOptions loadOptions = new RequestOptions()
                    .error(errorRes)
                    .fallback(errorRes);
            Glide.with(context).load(data).apply(loadOptions).into(imageView);
        }
    }

    /**
     * Same as loadAnimationOrImage with no callback, so load results are not reported.
     */
    public static void loadAnimationWithFallback(LottieAnimationView lottieAnimationView, String data, String fallbackUrl) {
        loadAnimationOrImage(lottieAnimationView, data, fallbackUrl, null);
    }

    /**
     * 同步取得动画并播放
     */
    public static void loadCachedComposition(LottieAnimationView lottieAnimationView, String url) {
        // fromUrlSync blocks the calling thread while it fetches. Any exception is printed and
        // playback is skipped; no repeat count is set here, unlike loadAnimation.
        try {
            lottieAnimationView.setComposition(LottieCompositionFactory.fromUrlSync(AppHelper.getApplication(), url).getValue());
            lottieAnimationView.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadAnimationUrl(LottieAnimationView lottieAnimationView, String url) {
        // Loops the animation with no listeners; an empty URL or null view is ignored.
        loadAnimation(lottieAnimationView, url, null, null);
    }

    /**
     * 带大小指定加载图片
     */
    public static void loadImageSized(Context context, ImageView imageView, String src, int width, int height) {
        if (TextUtils.isEmpty(src) || imageView == null) {
            return;
        }
        if (src.toLowerCase().endsWith(cachedImageSuffix)) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            // The size override applies only when both values are positive: 200 by 0 is ignored,
            // and loadImageDefault passes 0 by 0 so Glide sizes to the view.
            if (width > 0 && height > 0) {
                options = options.override(width, height);
            }
            Glide.with(context)
                    .load(src)
                    .apply(options)
                    .into(imageView);
        } else {
            // URLs without the cached suffix keep Glide's default disk caching and get no error
            // placeholder.
            RequestOptions options = new RequestOptions();
            if (width > 0 && height > 0) {
                options = options.override(width, height);
            }
            Glide.with(context)
                    .load(src)
                    .apply(options)
                    .into(imageView);
        }
    }

    public static void loadImageDefault(Context context, ImageView imageView, String src) {
        // Zero width and height leave out the size override in loadImageSized.
        loadImageSized(context, imageView, src, 0, 0);
    }

    public static void loadAnimationAuto(Context context, LottieAnimationView animationView, String url) {
        if (TextUtils.isEmpty(url) || animationView == null) {
            return;
        }
        // Both animation suffixes load by URL and play with whatever repeat count the view already
        // has. Any other URL is loaded as a still image by Glide, which works because
        // LottieAnimationView is an ImageView.
        if (url.toLowerCase().endsWith(animationSuffix)) {
            animationView.setAnimationFromUrl(url);
            animationView.playAnimation();
        } else if (url.toLowerCase().endsWith(otherAnimationSuffix)) {
            animationView.setAnimationFromUrl(url);
            animationView.playAnimation();
        } else {
            loadImageDefault(context, animationView, url);
        }
    }
}
