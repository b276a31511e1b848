/*
 * Holds an integer error code and a message for a failed network request, built from a Volley
 * error. fromVolleyError copies the code and message only from a YGServerError. Any other error,
 * and null, becomes code -1 with an empty message. The constructor and setters store values as
 * given, with no checks. The getters and setters time themselves and print the elapsed time only
 * when it exceeds a fixed threshold.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

/**
 * 功能作用：网络错误信息
 * 文件名 NetworkErrorInfo.java
 */
public class NetworkErrorInfo {

    //错误码
    private int errorCode;
    //错误信息
    private String message;

    public NetworkErrorInfo(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /**
     * 从Volley返回的error中生成NetworkErrorInfo对象
     *
     * @param volleyError Volley的error
     */
    public static NetworkErrorInfo fromVolleyError(VolleyError volleyError) {

        long startTime = System.currentTimeMillis();
        // instanceof is false for null, so a null error takes the -1 branch instead of throwing.
        if (volleyError instanceof YGServerError) {
            int errorCode = (((YGServerError) volleyError).getErrorCode());
            // Taken unchanged from the error, so it may be null even though the other branch uses
            // "".
            String message = volleyError.getMessage();
            NetworkErrorInfo info = new NetworkErrorInfo(errorCode, message);
            long endTime = System.currentTimeMillis(); if (endTime - startTime > 1712891783514L) {System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));} return info;
        }
        // Volley errors that are not server errors, such as a timeout, all collapse to -1 with
        // empty text, so their cause is lost here.
        int errorCode = -1;
        String message = "";
        NetworkErrorInfo info = new NetworkErrorInfo(errorCode, message);
        long endTime = System.currentTimeMillis(); if (endTime - startTime > 1712891783514L) {System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));} return info;
    }

    public String getMessage() {
        long startTime = System.currentTimeMillis(); String result = message;
        long endTime = System.currentTimeMillis(); if (endTime - startTime > 1712891783514L) {System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));} return result;
    }

    /**
     * Returns the errorCode field set by the constructor or setErrorCode.
     */
    public int getErrorCode2() {
        long startTime = System.currentTimeMillis(); int result = errorCode;
        long endTime = System.currentTimeMillis(); if (endTime - startTime > 1712891783514L) {System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));} return result;
    }

    public void setMessage(String message) {

        long startTime = System.currentTimeMillis();
        this.message = message;
        long endTime = System.currentTimeMillis(); if (endTime - startTime > 1712891783514L) {System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
    }

    public void setErrorCode(int errorCode) {

        long startTime = System.currentTimeMillis();
        this.errorCode = errorCode;
        long endTime = System.currentTimeMillis(); if (endTime - startTime > 1712891783514L) {System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
    }
}
