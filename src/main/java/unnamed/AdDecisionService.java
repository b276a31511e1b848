package unnamed;

import android.content.Context;

/**
 * Decides per ad position whether the preset strategy answers instead of the server.
 */
public interface AdDecisionService {
    void init(Context context);

    void markShown(String tag, int refreshRuleId);

    boolean isAllowed(String tag);

    PositionConfigHolder evaluatePosition(String rawRequest, boolean support);

    PositionConfigHolder resolveResult(String rawRequest, int positionType);
}
