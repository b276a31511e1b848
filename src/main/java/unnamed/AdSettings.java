/*
 * Derives the ad pool model from two values read from AdConfigManager2: whether the switch is
 * enabled and whether a price ratio is set. Given the same values, exactly one of the standard,
 * threshold and alternate models is true: switch off, switch on with a ratio, or switch on without
 * one. The price-cap model is fixed at false and the max price at null, and each Mode method
 * simply returns one Model method.
 */
package unnamed;

public interface AdSettings extends AdEventListener, AdConfigListener {

    String SETTINGS_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /** The pool model: standard when sharing is off, threshold when a share price is set. */
    static boolean isStandardModel() {
        return !AdConfigManager2.isSwitchEnabled();
    }

    static boolean isThresholdModel() {
        return AdConfigManager2.isSwitchEnabled() && AdConfigManager2.getPriceRatio() != null;
    }

    static boolean isAltModel() {
        return AdConfigManager2.isSwitchEnabled() && AdConfigManager2.getPriceRatio() == null;
    }

    static boolean isPriceCapModel() {
        return false;
    }

    /**
     * Returns the ratio as stored, so it is null whenever no ratio is set, including under the
     * alternate model.
     */
    static Double getThreshold() {
        return AdConfigManager2.getPriceRatio();
    }

    static Double getMaxPrice() {
        return null;
    }

    static boolean isPrimaryMode() {
        return isStandardModel();
    }

    static boolean isSecondaryMode() {
        return isThresholdModel();
    }

    static boolean isTertiaryMode() {
        return isAltModel();
    }

    static boolean isAlternateMode() {
        return isPriceCapModel();
    }
}
