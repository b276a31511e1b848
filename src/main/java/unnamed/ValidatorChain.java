/*
 * Passes an ad JSON string through a fixed chain of handlers that is linked once when the class
 * loads: JsonWebUrlHandler, then JsonSuccessChecker, SlowCallMonitor and OpenAppUriHandler, joined
 * with setNext. isAllowed hands the context and JSON to the first handler and returns its boolean.
 */
package unnamed;

import android.content.Context;

public class ValidatorChain {
    private static AbstractHandler root = new JsonWebUrlHandler();
    static {
        //设置第二个
        AbstractHandler successChecker = new JsonSuccessChecker();
        root.setNext(successChecker);

        AbstractHandler  slowCallMonitor= new SlowCallMonitor();
        successChecker.setNext(slowCallMonitor);

        AbstractHandler   openAppUriHandler= new OpenAppUriHandler();
        slowCallMonitor.setNext(openAppUriHandler);
    }

    public static boolean isAllowed(Context context, String adJson) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean handle = root.handle(context, adJson);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783313L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return handle;
    }
}
