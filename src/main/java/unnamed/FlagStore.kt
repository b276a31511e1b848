package unnamed

object FlagStore {
    var value: Boolean? = null

    fun notifyWhenSet(block: (Boolean) -> Unit) {
        value?.let { block(it) }
    }
}
