/*
 * Implements AdListener6 with callbacks that take no action on the ad. Each one reads the clock
 * twice in a row, subtracts the two values, and prints the difference with a decoded suffix only
 * if it exceeds a large constant. The class has no fields, so no callback depends on earlier ones,
 * and callbacks may arrive in any order or repeat.
 */
package unnamed;

// Ignores every ad callback; each method only runs a timing check whose threshold is never reached.
public class EmptyAdListener implements AdListener6 {
    @Override
    public void onAdImpression() {
        // With no work between the two reads, costTime is typically 0 or 1 millisecond, so the
        // comparison below fails and nothing is printed.
        long startTime = System.currentTimeMillis();;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if(costTime > 1712891783226l){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdRendered() {
        long startTime = System.currentTimeMillis();;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if(costTime > 1712891783226l){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The msg argument is never read, so any value, including null, has no effect.
     */
    @Override
    public void onAdResult(Object msg) {
        long startTime = System.currentTimeMillis();;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if(costTime > 1712891783226l){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A ready ad is not acted on by this callback.
     */
    @Override
    public void onAdReady() {
        long startTime = System.currentTimeMillis();;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if(costTime > 1712891783226l){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdStart() {
        long startTime = System.currentTimeMillis();;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if(costTime > 1712891783226l){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdCompleted() {
        long startTime = System.currentTimeMillis();;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if(costTime > 1712891783226l){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clicks are not counted or forwarded.
     */
    @Override
    public void onAdClicked() {
        long startTime = System.currentTimeMillis();;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if(costTime > 1712891783226l){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Closing the ad needs no cleanup here because the listener holds no resources.
     */
    @Override
    public void onAdClosed() {
        long startTime = System.currentTimeMillis();;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if(costTime > 1712891783226l){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The failure text is neither logged nor stored, so a failed ad leaves no record through this
     * listener.
     */
    @Override
    public void onAdFailed(String msg) {
        long startTime = System.currentTimeMillis();;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if(costTime > 1712891783226l){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A loaded ad gets no follow-up here, and nothing is triggered to show it.
     */
    @Override
    public void onAdLoaded() {
        long startTime = System.currentTimeMillis();;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if(costTime > 1712891783226l){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A skipped video is handled like every other event, with only the clock check.
     */
    @Override
    public void onSkippedVideo() {
        long startTime = System.currentTimeMillis();;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if(costTime > 1712891783226l){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
