package unnamed;

import android.content.Context;

public class ValidatorChain {
    private static AbstractHandler root = new JsonWebUrlHandler();
    static {
        //设置第二个
        AbstractHandler abstractHandler = new JsonSuccessChecker();
        root.setNext(abstractHandler);

        AbstractHandler  abstractHandler2= new SlowCallMonitor();
        abstractHandler.setNext(abstractHandler2);

        AbstractHandler   abstractHandler3= new OpenAppUriHandler();
        abstractHandler2.setNext(abstractHandler3);
    }

    public static boolean isAllowed(Context context, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean handle = root.handle(context, str);
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1712891783313L) {
            System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return handle;
    }
}
