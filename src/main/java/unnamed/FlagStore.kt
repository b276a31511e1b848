/*
 * Holds a nullable Boolean and queues callbacks registered while it is null; setting a non-null
 * value runs and clears them, and later registrations run immediately.
 */
package unnamed

object FlagStore {
    private val pending = mutableListOf<(Boolean) -> Unit>()

    var value: Boolean? = null
        set(newValue) {
            field = newValue
            if (newValue != null) {
                val waiting = pending.toList()
                pending.clear()
                waiting.forEach { it(newValue) }
            }
        }

    fun notifyWhenSet(block: (Boolean) -> Unit) {
        value?.let { block(it) } ?: pending.add(block)
    }
}
