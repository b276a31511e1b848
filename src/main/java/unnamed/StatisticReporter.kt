/*
 * Sends a count to the statistics backend only when it is greater than the last count reported
 * successfully, and keeps that count in memory and in the default MMKV store. reportIfChanged
 * compares against getCachedCount, which reads MMKV lazily. On success the network callback goes
 * through handleSuccess to setCachedCount and persists the new value. On failure the count is left
 * unchanged, so a later call with the same value is sent again.
 */
package unnamed

import com.android.volley.VolleyError
import com.syvetor.basis.statistics.StatisticNetModel
import com.tencent.mmkv.MMKV
import org.json.JSONObject

object StatisticReporter {
    @JvmField
    val logPrefix = StringDecoder2.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    @JvmField
    val countKey = StringDecoder2.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    const val ERR_NO_DATA = -1
    const val ERR_FAILED = -2
    const val ERR_TIMEOUT = -3
    const val ERR_CANCELLED = -4

    // -5 means the stored value has not been loaded yet
    private var cachedCount = -5

    /**
     * Reads MMKV only while the sentinel is still in place. If no instance is returned or the key
     * is absent, the value stays -5 and the next call tries again. Example: with 7 stored, the
     * first call loads 7 and later calls return it without touching MMKV.
     */
    private fun getCachedCount(): Int {
        if (cachedCount == -5) {
            val defaultMMKV = MMKV.defaultMMKV()
            cachedCount = defaultMMKV?.getInt(countKey, -5) ?: -5
        }
        return cachedCount
    }

    /**
     * The in-memory value is set first, so it is current even when no MMKV instance is returned
     * and nothing is persisted.
     */
    private fun setCachedCount(i: Int) {
        cachedCount = i
        val defaultMMKV = MMKV.defaultMMKV()
        if (defaultMMKV != null) {
            defaultMMKV.putInt(countKey, i)
        }
        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + i
    }

    /**
     * Runs from the success callback, so the count is recorded only after the server has accepted
     * it.
     */
    private fun handleSuccess(i: Int, jsonObject: JSONObject) {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + i
        setCachedCount(i)
    }

    private fun logError(i: Int, volleyError: VolleyError) {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + i
    }

    /**
     * Example: if the last reported count is 5, a call with 5 returns early and a call with 6
     * sends 6. Until the success callback stores 6, another call with 6 also sends.
     */
    fun reportIfChanged(i: Int) {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + i +
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + getCachedCount()
        // Only values above the last reported one are sent
        if (i <= getCachedCount()) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }
        try {
            // This catch covers only exceptions thrown while starting the request. Network
            // failures arrive through the error callback instead, and neither path changes the
            // cached count.
            StatisticNetModel.Companion.getInstance().reportCount(
                i,
                { listener ->
                    handleSuccess(i, listener)
                },
                { error ->
                    logError(i, error)
                }
            )
        } catch (e: Exception) {
            e.stackTrace
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + e
        }
    }
}
