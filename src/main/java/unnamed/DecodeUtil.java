/*
 * Passes text through TextDecoder.decode and returns the result unchanged, timing the call and
 * printing the elapsed milliseconds with a decoded suffix only if they exceed a fixed constant.
 */
package unnamed;

public class DecodeUtil {

    public static String decode(String uniqueText) {
        long startTime = System.currentTimeMillis();;
        String decoded = TextDecoder.decode(uniqueText);
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if(costTime > 1712891783021l){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return decoded;
    }
}
