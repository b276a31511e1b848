/*
 * Keeps one string value in memory, backed by a store from MmkvManager, and pushes each new
 * non-empty value to registered listeners. The single instance comes from the nested Holder
 * through the companion. Reads fall back from the field to the store, and observeValue falls back
 * further to the account provider's session id. navigateToPending opens an ARouter route, passing
 * pendingRoute, only when that field is non-empty.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.ComponentManager
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class SessionCache private constructor() {

    /**
     * A copy-on-write list lets setCachedValue iterate while other threads add or remove
     * listeners.
     */
    val listeners = CopyOnWriteArrayList<(String) -> Unit>()
    val initialized = AtomicBoolean(false)
    var pendingRoute: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    private fun fetchSessionId(): String =
        ComponentManager.getInstance().getAccountProvider().getSessionId() ?: ""

    fun observeValue(function: (String) -> Unit) {
        // Fall back to the account service when nothing is cached yet
        if (getCachedValue().isEmpty()) {
            setCachedValue(fetchSessionId())
        }
        // The listener is called once now and again on every later setCachedValue, and it may
        // receive an empty string if no source had a value.
        function(getCachedValue())
        listeners.add(function)
    }

    fun removeListener(function: (String) -> Unit) {
        // Removal matches by equality, so the same lambda instance given to observeValue must be
        // passed here.
        listeners.remove(function)
    }

    fun navigateToPending() {
        if (pendingRoute.isNotEmpty()) {
            ARouter.getInstance()
                .build(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                .withBoolean(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), true)
                .withBoolean(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), true)
                .withString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), " ")
                .withBoolean(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), false)
                .withBoolean(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), true)
                .withString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), pendingRoute)
                .navigation()
        }
    }

    companion object {
        @JvmField
        val storeName: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val cacheKey: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

        @JvmStatic
        val instance: SessionCache = Holder.sessionCache
    }

    // Holds the single instance until the companion reads it
    object Holder {
        val sessionCache = SessionCache()
    }

    private var cachedValue: String = ""
    fun setCachedValue(value: String) {
        // Empty values are ignored: they never clear the cache, reach the store or notify
        // listeners.
        if (value.isNotEmpty()) {
            cachedValue = value
            MmkvManager.getInstance().getMmkv(storeName).encode(cacheKey, value)
            // Listeners run on the caller's thread, after the store write.
            listeners.forEach { it(value) }
        }
    }

    fun getCachedValue(): String {
        // The store is read on first use, and read again on each call for as long as it holds
        // nothing non-empty.
        if (cachedValue.isEmpty()) {
            cachedValue = MmkvManager.getInstance().getMmkv(storeName).decodeString(cacheKey, "") ?: ""
        }
        return cachedValue
    }
}
