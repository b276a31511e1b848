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
    public static int floatToInt(float px) {
        long startMillis = System.currentTimeMillis();
        int dp = DisplayUtils.pxToDp(px);
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1712891783328L) {
            System.out.println(elapsedMillis +  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return dp;
    }

    public static int floatToIntRounded(float px){
        long startMillis = System.currentTimeMillis();
        int dp2 = DisplayUtils.dpToPx(px);
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1712891783328L) {
            System.out.println(elapsedMillis +  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return dp2;
    }
}
