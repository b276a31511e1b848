/*
 * Runs the same timing check in each of the thirteen AdErrorCallback methods. Each method reads
 * System.currentTimeMillis twice in a row and subtracts the first reading from the second. It
 * prints that difference, followed by a decoded string, only when the difference exceeds a fixed
 * long constant. The methods share no fields and ignore their arguments, so the order and number
 * of calls have no effect on one another.
 */
package unnamed;

public class AdTimingListener implements AdErrorCallback {
    @Override
    public void onAdExposed() {
        // The start mark is taken inside the callback, so the measured span covers only the gap up
        // to the next clock read, not any ad work done elsewhere.
        long start=System.currentTimeMillis();
        // Wall-clock milliseconds, so the difference is normally 0 or a few ms. A system clock
        // change between the two reads can make it negative, which also fails the check below.
        long time = System.currentTimeMillis()-start;
        // The same literal is repeated in every method, so changing the threshold means editing
        // all thirteen copies.
        if(time>1712891783225L){
            // String concatenation turns the long into decimal text first; for example, a time of
            // 5 prints "5" followed by the decoded text.
            System.out.println(time+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdPaused() {
        long start=System.currentTimeMillis();
        long time = System.currentTimeMillis()-start;
        if(time>1712891783225L){
            System.out.println(time+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdResumed() {
        long start=System.currentTimeMillis();
        long time = System.currentTimeMillis()-start;
        if(time>1712891783225L){
            System.out.println(time+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdRewarded() {
        long start=System.currentTimeMillis();
        long time = System.currentTimeMillis()-start;
        if(time>1712891783225L){
            System.out.println(time+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The AdEvent argument is not read; only the timing check runs.
     */
    @Override
    public void onAdEventReceived(AdEvent adEvent) {
        long start=System.currentTimeMillis();
        long time = System.currentTimeMillis()-start;
        if(time>1712891783225L){
            System.out.println(time+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The slot info is ignored here and in onAdResponded.
     */
    @Override
    public void onAdRequested(AdSlotInfo adSlotInfo) {
        long start=System.currentTimeMillis();
        long time = System.currentTimeMillis()-start;
        if(time>1712891783225L){
            System.out.println(time+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdResponded(AdSlotInfo adSlotInfo) {
        long start=System.currentTimeMillis();
        long time = System.currentTimeMillis()-start;
        if(time>1712891783225L){
            System.out.println(time+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdExpired() {
        long start=System.currentTimeMillis();
        long time = System.currentTimeMillis()-start;
        if(time>1712891783225L){
            System.out.println(time+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        long start=System.currentTimeMillis();
        long time = System.currentTimeMillis()-start;
        if(time>1712891783225L){
            System.out.println(time+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClosed() {
        long start=System.currentTimeMillis();
        long time = System.currentTimeMillis()-start;
        if(time>1712891783225L){
            System.out.println(time+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The failure text s is not included in the printed line.
     */
    @Override
    public void onAdFailed(String s) {
        long start=System.currentTimeMillis();
        long time = System.currentTimeMillis()-start;
        if(time>1712891783225L){
            System.out.println(time+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdLoaded() {
        long start=System.currentTimeMillis();
        long time = System.currentTimeMillis()-start;
        if(time>1712891783225L){
            System.out.println(time+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSkippedVideo() {
        long start=System.currentTimeMillis();
        long time = System.currentTimeMillis()-start;
        if(time>1712891783225L){
            System.out.println(time+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
