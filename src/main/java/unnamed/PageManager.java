/*
 * Keeps one ad controller per page name for an Activity and reports each controller's lifecycle
 * events to a callback as a JSON string. preparePage creates and registers a controller with a
 * listener. scheduleAction stores a runnable and triggers a load. showIfReady shows a page only
 * after its listener has marked it loaded. The three maps are keyed by page name and are used both
 * by the listener methods and by tasks posted to AsyncExecutor, while the static enabled flag and
 * last shown time are shared by every instance.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.statistics.SensorsMustangAD;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PageManager {
    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private Activity activity;
    /**
     * Controllers by page name; entries are added only in preparePage and nothing in this class
     * removes them, so dismissPage and hidePage leave a page registered.
     */
    private HashMap<String, AdController> pages = new HashMap<>();
    /**
     * Ready flag per page: reset to false each time preparePage runs for the name and set true
     * only by onAdLoaded; showIfReady treats a missing entry the same as false.
     */
    private HashMap<String, Boolean> readyStates = new HashMap<>();
    /**
     * Holds at most one waiting action per page, so a second scheduleAction for the same name
     * replaces the first if it has not yet run.
     */
    private HashMap<String, Runnable> pendingActions = new HashMap<>();
    /**
     * Checked only by addPendingAction and showOnTopActivity when their posted tasks run, so tasks
     * queued before destroy() do nothing afterwards.
     */
    private boolean destroyed;

    /**
     * Static, so these two values are shared by all PageManager instances: set true by onAdShowed,
     * cleared by onAdClosed and by a failed load result.
     */
    private static boolean enabled;
    private static long lastShownTime = 0L;

    public PageManager(Activity activity) {
        this.activity = activity;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean setEnabled(boolean value) {
        enabled = value;
        return value;
    }

    public static long getLastShownTime() {
        return lastShownTime;
    }

    public static long setLastShownTime(long time) {
        lastShownTime = time;
        return time;
    }

    /**
     * These accessors return the live maps, not copies, so a caller that modifies them changes
     * this manager's state directly.
     */
    public static HashMap getPendingActions(PageManager manager) {
        return manager.pendingActions;
    }

    public static HashMap getReadyStates(PageManager manager) {
        return manager.readyStates;
    }

    public static HashMap getPages(PageManager manager) {
        return manager.pages;
    }

    /**
     * Returns the controller for the page named in jsonArgs, creating and registering it on first
     * use. Every listener event adds a status number to res and sends it to the callback. Returns
     * null when jsonArgs is null.
     */
    public AdController preparePage(JSONObject jsonArgs, Callback3<String> callback) throws JSONException {
        if (jsonArgs == null || pages == null) return null;
        final String pageName = jsonArgs.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Created once per call and captured by every listener method, so fields added by earlier
        // events remain in later results; for example, the title added on a failed load is still
        // present when a later event is reported.
        final JSONObject res = new JSONObject();
        res.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), pageName);
        AdController pageProvider = pages.get(pageName);
        // Runs before the lookup, so preparing a page that is already known also clears its ready
        // flag until onAdLoaded fires again.
        readyStates.put(pageName, false);

        if (pageProvider == null) {
            AdRequest request = new AdRequest();
            request.setActivity(activity);
            request.setPageName(pageName);

            AdListenerAdapter listener = new AdListenerAdapter() {


                @Override
                public void onAdLoaded() {
                    // Marks the page ready before reporting status 1, so showIfReady calls made
                    // from inside the callback already see it as ready.
                    readyStates.put(pageName, true);

                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});

                    try {
                        res.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
                        callback.onResult(res.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdSkipped() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    try {
                        res.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 10);
                        callback.onResult(res.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onAdFailed(String msg) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    String logMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg;

                    try {
                        res.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 2);
                        callback.onResult(res.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdExposed() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    try {
                        res.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 3);
                        callback.onResult(res.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClicked() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});

                    try {
                        res.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 8);
                        callback.onResult(res.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClosed() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    try {
                        res.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 6);
                        callback.onResult(res.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Records the close time only when a show had set enabled, so a close without
                    // a preceding show leaves lastShownTime unchanged.
                    if (enabled) {
                        enabled = false;
                        lastShownTime = System.currentTimeMillis();
                    }
                }

                @Override
                public void onAdShowed() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});

                    // A show that happens while an action is still waiting for its load discards
                    // that action instead of running it.
                    Runnable pendingAction = pendingActions.get(pageName);
                    if (pendingAction != null) {
                        // 如果在异步队列中，直接丢弃
                        pendingActions.remove(pageName);
                    }

                    try {
                        res.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 4);
                        callback.onResult(res.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Set after the callback, so code inside the callback still sees the value
                    // from before this show.
                    enabled = true;

                    // Reporting runs only when the build flavor starts with the decoded prefix;
                    // each report reads the controller for this page back from the pages map.
                    if (ConfigKeys4.flavor.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        SensorsMustangAD.Companion.getInstance().report(pages.get(pageName));
                        SensorsMustangAD.Companion.getInstance().reportDetail(pages.get(pageName));
                        SensorsMustangAD.Companion.getInstance().reportWithPage(pages.get(pageName), pageName);
                    }
                }

                @Override
                public void onLoadResult(PageInfo pageInfo) {
                    super.onLoadResult(pageInfo);
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});

                    // A count equal to the configured success code counts as a successful load:
                    // the waiting action runs once and is then removed, and no status is sent to
                    // the callback. Any other count reports status 5 with the page title and
                    // clears enabled.
                    if (pageInfo.getCount() == ComponentManager.Companion.getInstance().getAdConfig().getSuccessCode()) {
                        // Run the action that was waiting for this page to load
                        Runnable pendingAction = pendingActions.get(pageName);
                        if (pendingAction != null) {
                            pendingAction.run();
                            pendingActions.remove(pageName);
                        }

                    } else {
                        try {
                            res.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 5);
                            res.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), pageInfo.getTitle());
                            callback.onResult(res.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        enabled = false;

                    }

                }

                @Override
                public void onAdShowFailed() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    try {
                        res.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 7);
                        callback.onResult(res.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdResumed() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    try {
                        res.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 9);
                        callback.onResult(res.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };

            // The -1 defaults mark missing keys, so a JSON value of exactly -1 is treated the same
            // as an absent one.
            int displayMode = jsonArgs.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
            if (displayMode == 1) {
                double widthPercent = jsonArgs.optDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                double heightPercent = jsonArgs.optDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                // Both fractions must be present. With a 1080 by 1920 screen, a width of 0.5 and a
                // height of 0.25 give a container whose right edge is at 540 and bottom edge at
                // 480.
                if (widthPercent != -1 && heightPercent != -1) {
                    // Size the container as a fraction of the screen
                    FrameLayout adParent = new FrameLayout(activity);
                    adParent.setLeft(0);
                    adParent.setRight((int) (ScreenUtils.getScreenWidth() * widthPercent));
                    adParent.setTop(0);
                    adParent.setBottom((int) (ScreenUtils.getScreenHeight() * heightPercent));
                    request.setContainer(adParent);

                    // This path registers a controller built from jsonArgs and returns it at once,
                    // so the prepare call at the end of the method is not reached here.
                    pageProvider = ComponentManager.Companion.getInstance().getAdProvider().createPageController(activity, jsonArgs, listener);
                    String logMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + pageName;
                    pages.put(pageName, pageProvider);
                    return pageProvider;
                }
            }

            // The default path, taken when displayMode is not 1 or either fraction is missing,
            // builds the controller from the request.
            pageProvider = ComponentManager.Companion.getInstance().getAdProvider().createController(request, listener);
            String logMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + pageName;
            pages.put(pageName, pageProvider);
        }

        // Reached both for a newly created controller and for an already registered one, so every
        // call outside the sized path prepares the controller again.
        pageProvider.prepare();
        return pageProvider;
    }

    /**
     * Stores the action before starting the load, so onLoadResult can find it when the load
     * completes.
     */
    private void addPendingAction(String pageName, Runnable action, AdController pageProvider) {
        if (destroyed) return;
        pendingActions.put(pageName, action);
        pageProvider.load(activity);
    }

    /**
     * Uses the current top Activity when there is one and falls back to the Activity given to the
     * constructor; displayType 1 shows through the provider's showPage, and any other value calls
     * the controller's own show.
     */
    private void showOnTopActivity(int displayType, JSONObject jsonArgs, AdController pageProvider) {
        if (destroyed) return;
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null) {
            topActivity = activity;
        }
        if (displayType == 1) {
            ComponentManager.Companion.getInstance().getAdProvider().showPage(topActivity, jsonArgs, pageProvider);
        } else {
            pageProvider.show(topActivity);
        }
    }

    /**
     * Shows the named page only when it is registered and its ready flag is exactly true.
     * Otherwise it returns without showing anything or reporting to the callback.
     */
    public void showIfReady(JSONObject jsonArgs) throws JSONException {
        if (null == pages) {
            return;
        }
        String name = jsonArgs.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        int displayType = jsonArgs.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        AdController providerObj = pages.get(name);
        // Boolean.TRUE.equals also treats a missing readyStates entry (null) as not ready.
        if (providerObj != null && Boolean.TRUE.equals(readyStates.get(name))) {
            AsyncExecutor.post(() -> {
                showOnTopActivity(displayType, jsonArgs, providerObj);
            }, false);
        }
    }
    /**
     * Does nothing unless the page was already registered by preparePage. The action is stored and
     * the load started from a posted task, not during this call.
     */
    public void scheduleAction(JSONObject jsonArgs, Runnable runnable) {
        if (jsonArgs == null) {
            return;
        }

        if (null == pages) {
            return;
        }
        String name = jsonArgs.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        AdController providerObj = pages.get(name);
        if (providerObj != null) {
            AsyncExecutor.post(() -> {
                addPendingAction(name, runnable, providerObj);
            }, false);
        }
    }

    /**
     * Only sets the flag; registered controllers and stored actions are kept.
     */
    public void destroy() {
        destroyed = true;
    }

    /**
     * Returns true only when the name is non-empty and a controller is registered for it, after
     * calling dismiss on that controller.
     */
    public boolean dismissPage(JSONObject args) {
        if (args == null) return false;

        String name = args.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(name)) {
            AdController providerObj = pages.get(name);
            if (providerObj != null) {
                providerObj.dismiss();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }

        return false;
    }

    /**
     * Works the same way as dismissPage but calls hide, and returns false for a null argument, an
     * empty name or an unknown page.
     */
    public boolean hidePage(JSONObject args) {
        if (args == null) return false;

        String name = args.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(name)) {
            AdController providerObj = pages.get(name);
            if (providerObj != null) {
                providerObj.hide();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }
}
