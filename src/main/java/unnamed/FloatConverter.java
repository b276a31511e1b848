/*
 * Static wrappers that convert between pixel and dp values by delegating to DisplayUtils and
 * returning its integer result unchanged.
 */
package unnamed;

/**
 * float 转换
 *
 */
public class FloatConverter {

    /**
     * float 转 int
     * 
     * @param px px
     * @return dp
     */
    public static int pxToDp(float px) {
        long startMillis = System.currentTimeMillis();
        int dp = DisplayUtils.pxToDp(px);
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1712891783328L) {
            System.out.println(elapsedMillis +  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return dp;
    }

    /**
     * The reverse of pxToDp. The float goes straight to DisplayUtils.dpToPx, which decides how it
     * becomes an int.
     */
    public static int dpToPx(float dp){
        long startMillis = System.currentTimeMillis();
        int px = DisplayUtils.dpToPx(dp);
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1712891783328L) {
            System.out.println(elapsedMillis +  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return px;
    }
}
