// Stand-in for DSBridge-Android's DWebView (wendu.dsbridge, not served by a registry). The page reaches the
// native objects registered here through one JavaScript interface, "_dsbridge": call(method, args) with the
// method as "namespace.name" (or "name" for the default namespace) and args as {"data": value, "_dscbstub":
// callback}. The named @JavascriptInterface method of the registered object runs with the value (a JSONObject
// when one is given); an asynchronous method also gets a CompletionHandler that calls the page's callback
// through evaluateJavascript. The reply is {"code": 0, "data": result}, or code -1 when no such method exists.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DWebView extends WebView {

    public static final String BRIDGE_NAME = "_dsbridge";

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        this(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    /** Registers an object whose @JavascriptInterface methods the page may call as "namespace.method". */
    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
        }
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    /** Runs a script in the page on the main thread. */
    public void evaluateJavascript(final String script) {
        Runnable run = () -> super.evaluateJavascript(script, null);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            mainHandler.post(run);
        }
    }

    /** The page's side of the bridge. */
    public class Bridge {

        @JavascriptInterface
        public String call(String methodName, String argStr) {
            String namespace = "";
            String name = methodName == null ? "" : methodName;
            int dot = name.lastIndexOf('.');
            if (dot >= 0) {
                namespace = name.substring(0, dot);
                name = name.substring(dot + 1);
            }
            JSONObject reply = new JSONObject();
            try {
                reply.put("code", -1);
                JSONObject args = argStr == null || argStr.isEmpty() ? new JSONObject() : new JSONObject(argStr);
                Object target = javaScriptNamespaceInterfaces.get(namespace);
                Method method = target == null ? null : find(target.getClass(), name);
                if (method == null) {
                    return reply.toString();
                }
                Object data = args.opt("data");
                Object[] values = new Object[method.getParameterCount()];
                if (values.length > 0) {
                    values[0] = data == JSONObject.NULL ? null : data;
                }
                if (values.length > 1) {
                    values[1] = handler(args.optString("_dscbstub"));
                }
                Object result = method.invoke(target, values);
                reply.put("code", 0);
                reply.put("data", result == null ? "" : result);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return reply.toString();
        }

        private Method find(Class<?> type, String name) {
            for (Method method : type.getMethods()) {
                if (method.getName().equals(name) && method.isAnnotationPresent(JavascriptInterface.class)) {
                    return method;
                }
            }
            return null;
        }

        private CompletionHandler handler(final String callback) {
            return data -> {
                if (callback.isEmpty()) {
                    return;
                }
                try {
                    JSONObject result = new JSONObject().put("code", 0).put("data", data);
                    evaluateJavascript("window." + callback + "&&window." + callback + "(" + result + ")");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            };
        }
    }
}
