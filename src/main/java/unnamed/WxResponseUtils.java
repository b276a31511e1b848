package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class WxResponseUtils {
    public static void handleResponse(final AdCallback4 l, final BaseResp resp) {
        long startTime=System.currentTimeMillis();
            // timing check; the threshold lies far beyond any real duration
            long costTime=System.currentTimeMillis()-startTime;
         if(costTime>1712891783485L){
        System.out.println(costTime+ StringDecoder2.decode(new byte[]{},new byte[]{}));
    }    }

}
