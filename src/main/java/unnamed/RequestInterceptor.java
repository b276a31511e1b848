/*
 * Decides whether a request should be intercepted, given its key and JSON body. It combines a
 * whitelist from the AppHost module with three special keys, each tested against its own
 * condition. When these rules do not return true, the question passes to the next filter, and with
 * no next filter the answer is false.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public class RequestInterceptor implements RequestFilter {
    /**
     * May be null, which ends the chain.
     */
    private final RequestFilter next;

    public RequestInterceptor(RequestFilter next) {
        this.next = next;
    }

    @Override
    public boolean shouldIntercept(String key, JSONObject json) {
        long startTime = System.currentTimeMillis();
        List<String> whiteList = ModuleRegistry.getModule(AppHost.class).getWhiteList();
        int code = json.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        boolean result = false;
        // optInt returns 0 for a missing field, so a request counts as unset when the code field
        // is absent or 0 and the flag field is false or absent.
        boolean isUnset = code == 0 && !json.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // A null or empty whitelist never matches.
        boolean inWhiteList = whiteList != null && whiteList.size() > 0 && whiteList.contains(key);
        // A missing status field reads as 0, so it counts as not equal to 200.
        boolean inWhiteListNotOk = inWhiteList && json.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{})) != 200;
        boolean isWhiteListKey = StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(key);
        boolean isUnsetCheckKey = StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(key);
        boolean isStatusCheckKey = StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(key);
        // An ordinary key is intercepted only when whitelisted; otherwise the decision falls
        // through to the next filter.
        if (!isUnsetCheckKey && !isStatusCheckKey && !isWhiteListKey) {
            if (inWhiteList) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1712891783018L) {
                    System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        } else if (isUnsetCheckKey && isUnset || isStatusCheckKey && inWhiteListNotOk || isWhiteListKey && inWhiteList) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1712891783018L) {
                System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // Not decided here: ask the next filter in the chain
        RequestFilter next = this.next;
        // A null next filter, or one that returns false, leaves the result false.
        if (next != null && next.shouldIntercept(key, json)) {
            result = true;
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712891783018L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
