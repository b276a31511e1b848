package unnamed

/** Switches the page sets for the quiz: the withdraw guide (answer order fixed and pointed at on question 1). */
class FeatureFlags {

    private var withdrawGuide = 0

    fun isGuideEnabled(): Boolean = withdrawGuide != 0

    companion object {
        @JvmField
        val instance = FeatureFlags()

        @JvmStatic
        fun setWithdrawGuide(guide: Int) {
            instance.withdrawGuide = guide
        }
    }
}
