/*
 * Manages feed ads keyed by an ad id taken from JSON requests. loadAd creates or reuses an
 * AdController for each id, hosts it in a FrameLayout, and reports each listener event to the
 * caller as a JSON string that carries the id and a numeric status. Once the shown event fires,
 * the ad's container is handed to the FeedAdContainerView and its measured height is reported.
 * After that, updateAdPosition moves the container to offsets measured from the view's window
 * origin, and updateVisibility applies visibility flags that updateAdPosition recorded earlier.
 * destroy sets a flag that most later callbacks and updates check first.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.FeedAdContainerView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：信息流广告管理
 */
public class FeedAdManager {
    /**
     * Controllers by ad id. loadAd fills it, every other method looks up in it, and destroy clears
     * it.
     */
    private HashMap<String, AdController> adControllers = new HashMap<>();
    /**
     * Per ad id, set to false on every loadAd and to true when onAdShown runs. updateAdPosition
     * does nothing for an id until this is true.
     */
    private HashMap<String, Boolean> clicked = new HashMap<>();
    /**
     * Last visibility that updateAdPosition received for each id. Readers treat a missing entry as
     * false.
     */
    private HashMap<String, Boolean> visibilityFlags = new HashMap<>();
    private static final String decodedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private FeedAdContainerView adContainer;
    private Activity activity;
    // 容器窗口坐标
    private final int[] windowLocation;
    /**
     * Set only by destroy. onAdShown, onAdFailed, updateVisibility and updateAdPosition check it
     * and skip their work once it is true.
     */
    private boolean destroyed; // 销毁标记

    /**
     * Reads the container's window position once, here. Later position updates add that origin to
     * their offsets and never read it again.
     */
    public FeedAdManager(FeedAdContainerView feedAdContainerView, Activity ctx) {
        this.adContainer = feedAdContainerView;
        this.activity = ctx;
        this.windowLocation = new int[]{0, 0}; // 显式初始化
        feedAdContainerView.getLocationInWindow(windowLocation); // 使用成员变量
    }

    /**
     * Returns true only when the JSON holds a non-empty id that has a registered controller. A
     * null JSON, an empty id or an unknown id returns false.
     */
    public boolean pauseAd(JSONObject paramsJson) {
        if (paramsJson == null) return false;
        String adId = paramsJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(adId)) {
            AdController adController = adControllers.get(adId);
            if (adController != null) {
                adController.pause();
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * After this, pauseAd and resumeAd find no controllers and return false. Container-dependent
     * work in onAdShown stops early because adContainer is null.
     */
    public void destroy() {
        destroyed = true; // 设置销毁标记
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        adContainer = null;
        if (adControllers != null) {
            adControllers.clear();
        }
    }
    /**
     * Mirrors pauseAd but resumes. The same null, empty-id and unknown-id cases return false.
     */
    public boolean resumeAd(JSONObject paramsJson) {
        if (paramsJson == null) return false;
        String adId = paramsJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(adId)) {
            AdController adController = adControllers.get(adId);
            if (adController != null) {
                adController.resume();
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null if the JSON or the activity is missing. The width arrives in dip and is
     * converted to pixels. The one result object is shared by every callback, so each event
     * overwrites its status key before the whole object is sent again.
     */
    public AdController loadAd(final JSONObject ad, final Callback3<String> callback) throws JSONException {
        if (ad == null || activity == null) return null;
        final String adId = ad.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final int width = BitmapScreenUtils.dipToPixelsByInteger((float) ad.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        final JSONObject result = new JSONObject();
        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);

        // 获取或创建广告视图
        AdController adController = adControllers.get(adId);
        // Reset on every load, including a reload of an existing id, so position updates wait for
        // the next onAdShown.
        clicked.put(adId, false);
        // A repeat call for the same id reuses the stored controller. Only a new listener is
        // attached and load runs again.
        if (adController == null) {

            FrameLayout adContainerView = new FrameLayout(activity);

            // A positive width presets the new frame's horizontal bounds to that many pixels.
            // Otherwise it keeps its defaults.
            if(width > 0){
                adContainerView.setLeft(0);
                adContainerView.setRight(width);
            }
            AdRequest request = new AdRequest();
            request.setActivity(activity);
            request.setAdId(adId);
            request.setContainer(adContainerView);

            // The provider from ComponentManager builds the controller from the activity, id and
            // frame. The frame is later read back through getRequest().getContainer().
            adController = ComponentManager.Companion.getInstance().getAdProvider().createAdController(request);
            adControllers.put(adId, adController);
            String videoFile = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId;
        }
        // Replaces any listener set by an earlier load of the same id, so only the newest callback
        // receives events.
        adController.setListener(new AdListenerAdapter() {
            @Override
            public void onAdShown() {
                // Ignores a show that arrives after destroy, so nothing is added to the cleared
                // views and no result is sent.
                if (destroyed) return; // 检查销毁标志
                clicked.put(adId, true);
                try {
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                } catch (JSONException ignored) {
                }
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                if (callback != null) {
                    callback.onResult(result.toString());
                }
                // Looks the controller up again instead of using the captured one. A cleared map
                // or a missing request, container or adContainer ends the step here.
                final AdController finalAdView = adControllers.get(adId);
                if (finalAdView == null) return;
                final AdRequest request = finalAdView.getRequest();
                if (adContainer == null) return; // 防止空指针
                if (request == null) return;
                ViewGroup container = request.getContainer();
                if (container == null) return;
                // The container is passed to the feed view with the pixel width before its own
                // children are cleared and its layout width is set.
                adContainer.addAdContainer(width, container);
                container.removeAllViews();
                ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                // A width of 0 or less becomes -1, the platform's MATCH_PARENT value, so the ad
                // fills the parent's width.
                layoutParams.width = width > 0 ? width : -1;
                container.setLayoutParams(layoutParams);
                // Attaching the activity is the last step before the height is measured on a later
                // main-thread pass.
                finalAdView.attachActivity(activity);
                // 使用动态获取的高度
                container.post(() -> {
                    // Runs after the current layout pass, so getHeight can return the measured
                    // size. A zero or negative height means the layout has not settled yet.
                    try {
                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), BitmapScreenUtils.pixelsToDipF(width));
                        final int height = container.getHeight();
                        if (height <= 0) {
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            // 容器存在但没有高度，监听布局变化
                            ViewTreeObserver.OnGlobalLayoutListener listener = () -> {
                                // Runs on each global layout until removed. It reports the current
                                // height in dip, then removes itself by using the listener stored
                                // as the container's tag.
                                final int containerHeight = container.getHeight();
                                try {
                                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), BitmapScreenUtils.pixelsToDipF(containerHeight));
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{});
                                    String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight;
                                    if (callback != null) {
                                        callback.onResult(result.toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // 移除监听器防止重复调用
                                Object tag = container.getTag();
                                // The tag holds the listener because the lambda cannot refer to
                                // itself. Clearing the tag stops a later cleanup from removing it
                                // twice.
                                if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                    container.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
                                    container.setTag(null);
                                }
                            };
                            // 清理可能存在的旧监听器
                            Object tag = container.getTag();
                            // Removes a listener left by an earlier show of the same container, so
                            // only one height report stays pending.
                            if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                container.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
                            }
                            container.setTag(listener);
                            container.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                        }else{
                            // The height is already known, so it is sent at once, converted from
                            // pixels to dip as the width was.
                            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), BitmapScreenUtils.pixelsToDipF(height));
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height;
                            if (callback != null) {
                                callback.onResult(result.toString());
                            }
                        }
                    } catch (JSONException ignored) {
                    }
                });
            }
            // Sends status 6, then applies the stored visibility for this id, which is false if
            // updateAdPosition has not yet run for it.
            @Override
            public void onAdExposed() {
                try {
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
                } catch (JSONException ignored) {
                }

                if (callback != null) {
                    callback.onResult(result.toString());
                }
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});

                AdController videoView = adControllers.get(adId);
                if (videoView != null) {
                    ViewGroup container = videoView.getRequest().getContainer();
                    Boolean exp = visibilityFlags.get(adId);
                    exp = exp != null ? exp : false;
                    adContainer.setAdContainerVisible(container, exp); // 设置可见性
                }
            }

            // Only writes status 3 and reports it. It does not change clicked or visibilityFlags.
            @Override
            public void onAdClicked() {
                try {
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(result.toString());
                }
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }

            // Writes status 4 and reports it. The controller stays in the map until destroy clears
            // it.
            @Override
            public void onAdClosed() {
                try {
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                }catch (JSONException e){
                    e.printStackTrace();
                }
                if(callback != null){
                    callback.onResult(result.toString());
                }
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }

                // Ignored after destroy. Otherwise it reports status 2, and the reason is used
                // only in a local string.
                @Override
                public void onAdFailed(String reason) {
                    if (destroyed) return; // 检查销毁标志

                    try {
                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (callback != null) {
                        callback.onResult(result.toString());
                    }
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + reason;
                }

        });
        // The listener is set before load, so events raised during loading reach this callback.
        adController.load();
        return adController;
    }

    /**
     * Re-applies the last recorded visibility for the id and tells the controller its visibility
     * changed. An unknown id does nothing.
     */
    public void updateVisibility(final JSONObject ad) {
        if (destroyed || adControllers == null) return;

        // The JSON is read without a null check, unlike the other entry points.
        final String adId = ad.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final AdController videoView = adControllers.get(adId);
        if (videoView != null) {
            ViewGroup container = videoView.getRequest().getContainer();
            Boolean exp = visibilityFlags.get(adId);
            exp = exp != null ? exp : false;
            adContainer.setAdContainerVisible(container, exp); // 设置可见性
            videoView.onVisibilityChanged();
        }
    }

    /**
     * Offsets arrive in dip and are converted to pixels. For example, if they convert to 30 and 50
     * px and the container was at window (12, 100) at construction, the ad is moved to (42, 150).
     */
    public void updateAdPosition(JSONObject adPosition) {
        if (adPosition == null) return;

        int offsetX = BitmapScreenUtils.dipToPixelsByInteger((float) adPosition.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        int offsetY = BitmapScreenUtils.dipToPixelsByInteger((float) adPosition.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        final String adId = adPosition.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final boolean visibility = adPosition.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean interaction = adPosition.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Recorded before any early return, so a later updateVisibility or onAdExposed uses it
        // even if this call moves nothing.
        visibilityFlags.put(adId, visibility);

        AdController adView = adControllers.get(adId);
        if (adView == null) return;
        // Moves only ads whose onAdShown has fired since their last load. Earlier calls just
        // record visibility.
        if (!Boolean.TRUE.equals(clicked.get(adId))) return;
        if (destroyed) return;
        final AdRequest request = adView.getRequest();
        if (request == null) return;
        ViewGroup containerView = request.getContainer();
        if (containerView == null) return;

        // Passes visibility and the interaction flag with the absolute position. The feed view
        // decides how to apply them.
        adContainer.moveAdContainer(containerView,
                offsetX + windowLocation[0],
                offsetY + windowLocation[1],
                visibility,
                interaction
        );
    }
}
