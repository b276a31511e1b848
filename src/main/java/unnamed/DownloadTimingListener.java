/*
 * Implements the SDK's app-download listener so that each callback times its own body. Every
 * callback reads System.currentTimeMillis before and after the body and prints the elapsed
 * milliseconds, with a decoded suffix, only when that value exceeds a fixed threshold. Only
 * onInstalled does work between the two readings: it logs the file and app names through
 * LogUtils.error. The class keeps no state, so the callbacks do not depend on each other or on the
 * order of calls.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class DownloadTimingListener implements TTAppDownloadListener {

    public DownloadTimingListener() {
    }


    @Override
    public void onInstalled(String fileName, String appName) {
        long start = System.currentTimeMillis();
        // String concatenation turns a null fileName or appName into "null" instead of throwing.
        String message = fileName + StringDecoder.decode(new byte[]{}, new byte[]{}) + appName;
        LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        long finish = System.currentTimeMillis();
        long costTime = finish - start;
        // The elapsed value is the difference of two wall-clock readings, so it can be zero or
        // negative if the clock moves backwards; the print runs only when it is above the
        // constant.
        if (costTime > 1712891782880L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

        long start = System.currentTimeMillis();

        // Nothing runs between the two readings, so costTime here covers only the clock calls
        // themselves; the other empty callbacks below follow the same pattern.
        long finish = System.currentTimeMillis();
        long costTime = finish - start;
        if (costTime > 1712891782880L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

        long start = System.currentTimeMillis();
        long finish = System.currentTimeMillis();
        long costTime = finish - start;
        if (costTime > 1712891782880L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {

        long start = System.currentTimeMillis();
        long finish = System.currentTimeMillis();
        long costTime = finish - start;
        if (costTime > 1712891782880L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

        long start = System.currentTimeMillis();
        long finish = System.currentTimeMillis();
        long costTime = finish - start;
        if (costTime > 1712891782880L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onIdle() {

        long start = System.currentTimeMillis();
        long finish = System.currentTimeMillis();
        long costTime = finish - start;
        if (costTime > 1712891782880L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
