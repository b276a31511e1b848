/*
 * Routes ad results to listener lists through two dispatchers that getCallback chooses by a type
 * number. Each dispatcher sends a Resource to its listeners and then empties the list. An empty,
 * not-enabled Resource is held back while UserService fetches user info, and listeners are
 * notified only from that request's success or error callback. onResp goes to the same listeners
 * but leaves the list in place, so they still get the later dispatch.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.net.YGServerError;

import java.util.Iterator;
import java.util.List;

public class AdCallbackRouter {

    /**
     * Dispatches to the secondary listeners only. It is returned for type 1 and for any
     * unrecognised type.
     */
    private final AdCallback4 listCallback;
    /**
     * Notifies the single registry callback first and then the primary listeners. It is returned
     * only for type 2.
     */
    private final AdCallback4 primaryCallback;

    public AdCallbackRouter(List<AdCallback4> primaryListeners,
                            List<AdCallback4> secondaryListeners,
                            AdCallback4 listenerRegistry) {
        // Each list is kept by reference, not copied, so the clear after each dispatch also
        // empties the list the caller passed in.
        listCallback = new ListCallbackDispatcher(secondaryListeners);
        primaryCallback = new PrimaryCallbackDispatcher(listenerRegistry, primaryListeners);
    }

    /**
     * Type 2 selects the primary dispatcher. Type 1 and every other value, for example 0 or 7,
     * fall back to the list dispatcher. Both fields are set in the constructor, so the result is
     * never null.
     */
    public AdCallback4 getCallback(int callbackType) {
        long orig = System.currentTimeMillis();
        AdCallback4 adCallback4;
        switch (callbackType) {
            case 1:
                adCallback4 = listCallback;
                long cost = System.currentTimeMillis() - orig;
                if (cost > 1712891783108L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adCallback4;

            case 2:
                adCallback4 = primaryCallback;
                cost = System.currentTimeMillis() - orig;
                if (cost > 1712891783108L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adCallback4;

            default:
                adCallback4 = listCallback;
                cost = System.currentTimeMillis() - orig;
                if (cost > 1712891783108L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adCallback4;
        }
    }

    public static final class PrimaryCallbackDispatcher implements AdCallback4 {
        private final List<AdCallback4> callbacks;
        /**
         * May be null; notifyAllAndClear and onResp check it before each call.
         */
        private AdCallback4 primaryCallback;

        public PrimaryCallbackDispatcher(AdCallback4 adCallback4, List<AdCallback4> list) {
            callbacks = list;
            primaryCallback = adCallback4;
        }

        /**
         * The standalone callback is notified before the list, in list order, and null entries are
         * skipped. Only the list is cleared, so each listed callback gets at most one dispatch per
         * registration while primaryCallback gets every later one too.
         */
        private void notifyAllAndClear(Resource resource) {
            long orig = System.currentTimeMillis();
            if (primaryCallback != null) {
                primaryCallback.dispatch(resource);
            }
            Iterator<AdCallback4> it = callbacks.iterator();
            while (it.hasNext()) {
                AdCallback4 callback = it.next();
                if (callback != null) {
                    callback.dispatch(resource);
                }
            }
            callbacks.clear();
            long cost = System.currentTimeMillis() - orig;
            if (cost > 1712891783108L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * The count carries the server error code when the error is a YGServerError, otherwise -1,
         * and the title is the error message, so listeners get an error-shaped Resource instead of
         * nothing.
         */
        private void handleError(VolleyError volleyError) {
            long orig = System.currentTimeMillis();
            Resource resource = new Resource();
            if (volleyError instanceof YGServerError) {
                resource.setCount(((YGServerError) volleyError).getErrorCode());
            }
            else {
                resource.setCount(-1);
            }
            resource.setTitle(volleyError.getMessage());
            notifyAllAndClear(resource);
            long cost = System.currentTimeMillis() - orig;
            if (cost > 1712891783108L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Logs the fetched info and then delivers the original Resource unchanged; the user info
         * itself is not copied into it.
         */
        private void handleUserInfo(Resource resource, UserInfo userInfo) {
            long orig = System.currentTimeMillis();
            LogUtils.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + userInfo);
            notifyAllAndClear(resource);
            long cost = System.currentTimeMillis() - orig;
            if (cost > 1712891783108L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void dispatch(Resource resource) {
            long orig = System.currentTimeMillis();
            if (resource == null || !resource.isEmpty()) {
                if (resource == null) {
                    // A null input becomes a count of -1, the same count handleError uses for
                    // non-server errors, so listeners can treat both alike.
                    resource = new Resource();
                    resource.setCount(-1);
                    resource.setTitle(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                notifyAllAndClear(resource);
            }
            else if (resource.isEnabled()) {
                notifyAllAndClear(resource);
            }
            else {
                // Listeners are notified from the user info request's callbacks
                Resource finalResource = resource;
                ModuleRegistry.getModule(UserService.class).requestWithRequest(resource,
                        info -> handleUserInfo(finalResource, info), e -> handleError(e));
            }
            long cost = System.currentTimeMillis() - orig;
            if (cost > 1712891783108L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onUserInfo(UserInfo userInfo) {
            long orig = System.currentTimeMillis();
            long cost = System.currentTimeMillis() - orig;
            if (cost > 1712891783108L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onResp(BaseResp baseResp) {
            long l = System.currentTimeMillis();
            if (primaryCallback != null) {
                primaryCallback.onResp(baseResp);
            }
            Iterator<AdCallback4> it = callbacks.iterator();
            while (it.hasNext()) {
                AdCallback4 callback = it.next();
                if (callback != null) {
                    callback.onResp(baseResp);
                }
            }
            long cost = System.currentTimeMillis() - l;
            if (cost > 1712891783108L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Same flow as PrimaryCallbackDispatcher, without a standalone callback: only the list is
     * notified and then cleared.
     */
    public static final class ListCallbackDispatcher implements AdCallback4 {
        private final List<AdCallback4> callbackList;

        public ListCallbackDispatcher(List<AdCallback4> list) {
            callbackList = list;
        }

        /**
         * Null entries are skipped during notification but still removed by the clear.
         */
        private void notifyAllAndClear(Resource resource) {
            long orig = System.currentTimeMillis();
            Iterator<AdCallback4> it = callbackList.iterator();
            while (it.hasNext()) {
                AdCallback4 callback = it.next();
                if (callback != null) {
                    callback.dispatch(resource);
                }
            }
            callbackList.clear();
            long cost = System.currentTimeMillis() - orig;
            if (cost > 1712891783108L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * The count is the YGServerError code, or -1 for any other error.
         */
        private void handleError(VolleyError volleyError) {
            long orig = System.currentTimeMillis();
            Resource resource = new Resource();
            if (volleyError instanceof YGServerError) {
                resource.setCount(((YGServerError) volleyError).getErrorCode());
            }
            else {
                resource.setCount(-1);
            }
            resource.setTitle(volleyError.getMessage());
            notifyAllAndClear(resource);
            long cost = System.currentTimeMillis() - orig;
            if (cost > 1712891783108L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void handleUserInfo(Resource resource, UserInfo userInfo) {
            long orig = System.currentTimeMillis();
            LogUtils.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + userInfo);
            notifyAllAndClear(resource);
            long cost = System.currentTimeMillis() - orig;
            if (cost > 1712891783108L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void dispatch(Resource resource) {
            long orig = System.currentTimeMillis();
            if (resource == null || !resource.isEmpty()) {
                if (resource == null) {
                    resource = new Resource();
                    resource.setCount(-1);
                    resource.setTitle(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                notifyAllAndClear(resource);
            }
            else if (resource.isEnabled()) {
                notifyAllAndClear(resource);
            }
            else {
                // Listeners are notified from the user info request's callbacks
                Resource finalResource = resource;
                // The list is cleared only when the request calls back, so listeners added before
                // then are notified too.
                ModuleRegistry.getModule(UserService.class).requestWithRequest(resource,
                        info -> handleUserInfo(finalResource, info), e -> handleError(e));
            }
            long cost = System.currentTimeMillis() - orig;
            if (cost > 1712891783108L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onUserInfo(UserInfo userInfo) {
            long orig = System.currentTimeMillis();
            long cost = System.currentTimeMillis() - orig;
            if (cost > 1712891783108L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onResp(BaseResp baseResp) {
            long l = System.currentTimeMillis();
            Iterator<AdCallback4> it = callbackList.iterator();
            while (it.hasNext()) {
                AdCallback4 callback = it.next();
                if (callback != null) {
                    callback.onResp(baseResp);
                }
            }
            long cost = System.currentTimeMillis() - l;
            if (cost > 1712891783108L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
