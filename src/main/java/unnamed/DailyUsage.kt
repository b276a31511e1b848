package unnamed

/** The app's use count, kept by [UsageStatsStore]: today's starts, all starts, and the last start's time. */
class DailyUsage {
    var todayCount: Int = 0
    var totalCount: Int = 0
    var lastTime: Long = 0
}
