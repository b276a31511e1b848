/*
 * Turns URL strings or route paths into ARouter navigations and reports routes that cannot be
 * found. navigateToUrl and navigateWithAnimation parse the string into a Uri and navigate with a
 * callback. That callback's onLost hands the postcard to reportLostRoute, which calls trackRoute
 * to send a SensorsData event in non-debug builds. An exception thrown while building or
 * navigating is printed, and a toast is posted through BackgroundExecutor2: the exception message
 * in debug builds, a fixed decoded text otherwise. getFragment and navigateWithParams navigate
 * without a callback, so their lost routes are not reported.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：&lt;实现路由跳转逻辑，同时统计丢失的路由页面&gt;
 */
public class RouterNavigator {

    /**
     * 跳转页面，统计丢失的页面URL
     */
    public static void navigateToUrl(String urlString, final Context context) {
        if (DebugConfig.isDebug()) {
            if (TextUtils.isEmpty(urlString)) {
                return;
            }
        }

        // A null or empty URL ends the call here in every build type, so nothing is routed,
        // reported or toasted.
        if (TextUtils.isEmpty(urlString)) {
            return;
        }
        try {
            // Parsing into a Uri lets ARouter resolve the route from the URL itself. Passing a
            // NavCallback means a missing route arrives in onLost instead of being dropped
            // silently.
            ARouter.getInstance().build(Uri.parse(urlString)).navigation(context, new NavCallback() {

                // Nothing happens on a successful arrival; only lost routes need handling.
                @Override
                public void onArrival(Postcard postcard) {

                }

                @Override
                public void onLost(Postcard postcard) {
                    // The base handling runs first, then the postcard's URI is sent to analytics.
                    super.onLost(postcard);
                    RouterNavigator.reportLostRoute(postcard);
                }
            });
        } catch (final Exception e) {
            // The exception is declared final so the Runnable can read its message later on the
            // executor.
            e.printStackTrace();
            // Debug builds show the raw exception message to help diagnose bad URLs, while other
            // builds show a fixed decoded text.
            if (DebugConfig.isDebug()) {
                BackgroundExecutor2.execute(new Runnable(){
                    @Override
                    public void run() {
                        ToastHelper2.showText(context, e.getMessage());
                    }
                });
            }else{
                BackgroundExecutor2.execute(new Runnable(){
                    @Override
                    public void run() {
                        ToastHelper2.showText(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    /**
     * 跳转页面，统计丢失的页面URL
     */
    public static void navigateWithAnimation(String urlString, final Activity activity, int positiveAnim, int negativeAnim) {
        if (DebugConfig.isDebug()) {
            if (TextUtils.isEmpty(urlString)) {
                return;
            }
        }
        if (TextUtils.isEmpty(urlString)) {
            return;
        }
        try {
            ARouter.getInstance().build(Uri.parse(urlString))
                    .withTransition(positiveAnim, negativeAnim)
                    .navigation(activity, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                        }

                        @Override
                        public void onLost(Postcard postcard) {
                            super.onLost(postcard);
                            RouterNavigator.reportLostRoute(postcard);
                        }
                    });
        } catch (final Exception e) {
            e.printStackTrace();
            // The toast uses the application context rather than the activity. This line needs a
            // non-null activity.
            final Context context = activity.getApplicationContext();
            if (DebugConfig.isDebug()) {
                BackgroundExecutor2.execute(new Runnable(){
                    @Override
                    public void run() {
                        ToastHelper2.showText(context, e.getMessage());
                    }
                });
            } else {
                BackgroundExecutor2.execute(new Runnable(){
                    @Override
                    public void run() {
                        ToastHelper2.showText(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    /**
     * 统计路由丢失
     */
    public static void reportLostRoute(Postcard postcard) {
        // This public entry point lets callbacks report a lost route without reaching the private
        // tracking method.
        trackRoute(postcard);
    }

    /**
     * 根据路径返回对应Fragment实例
     */
    public static Fragment getFragment(String path){
        // navigation() with no context returns the object ARouter creates for the path. The cast
        // throws ClassCastException if that path resolves to something other than a Fragment.
        return (Fragment)ARouter.getInstance().build(path).navigation();
    }

    /**
     * 统计页面具体路径跳转信息
     */
    private static void trackRoute(Postcard postcard) {
        Uri uri = postcard.getUri();
        // Events are sent only outside debug builds, and only when the postcard carries a Uri. A
        // postcard whose getUri() is null sends nothing.
        if (!DebugConfig.isDebug()) {
            if (uri != null) {
                try {
                    // 事件发送
                    JSONObject properties = new JSONObject();
                    // The event properties hold the full URL under one decoded key and a fixed
                    // decoded value under another. A JSONException from put is printed, and no
                    // event is sent.
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uri.toString());
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * 直接根据页面传参进行跳转
     */
    public static void navigateWithParams(String url, String para) {
        // The url argument is not used as the route. Navigation always goes to one fixed decoded
        // path, with para, a true flag and url attached as extras. No context or callback is
        // given.
        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), para)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), url)
                .navigation();
    }
}
