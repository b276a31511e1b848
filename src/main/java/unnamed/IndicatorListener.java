package unnamed;

/**
 * Receives each tick of an interstitial's countdown.
 */
public interface IndicatorListener {

    void updateCount(int count);
}
