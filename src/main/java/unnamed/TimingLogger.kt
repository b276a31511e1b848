/*
 * Measures the time between successive calls to logEvent. The first call only records a timestamp.
 * Each later call increments the counter and computes the gap to the previous call in
 * milliseconds.
 */
package unnamed

object TimingLogger {
    @JvmField
    val logTag = StringDecoder2.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    /**
     * Starts at 1, so the first measured gap, on the second call, is numbered 2.
     */
    private var counter = 1
    private var lastTime: Long = 0

    fun logEvent(s: String) {
        val currentTimeMillis = System.currentTimeMillis()
        if (lastTime == 0L) {
            lastTime = currentTimeMillis
            s + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        } else {
            counter++
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + counter + "," + s +
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + (currentTimeMillis - lastTime)
        }
        // Set after both branches, so each gap is measured from the call just before it.
        lastTime = currentTimeMillis
    }
}
