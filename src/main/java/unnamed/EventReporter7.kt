/*
 * Builds analytics events as JSON objects holding a name, a numeric type code and the current
 * SessionInfo value, and sends each through SensorsAnalyticsHelper.trackEvent under a decoded
 * event name. Start (type 1), load (2) and open (3) events go out at most once for the life of
 * this object, each guarded by its own atomic flag. State (4), progress (5) and flag (6) events go
 * out on every call.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONException
import org.json.JSONObject

object EventReporter7 {
    /**
     * Each flag goes from false to true only once through compareAndSet, so two concurrent callers
     * cannot both send the matching one-shot event.
     */
    private val startReported = AtomicBoolean(false)
    private val loadReported = AtomicBoolean(false)
    private val openReported = AtomicBoolean(false)
    private val closeReported = AtomicBoolean(false)

    /**
     * If put throws JSONException, the trace is printed and the partly filled object is still
     * returned and tracked.
     */
    private fun buildEvent(
        name: String,
        type: Int
    ): JSONObject {
        return JSONObject().apply {
            try {
                put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), name)
                put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), type)
                put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), SessionInfo.current())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    fun reportState(
        state: Int,
        enabled: Boolean
    ) {
        // The name is the state number, a decoded separator, then one of two decoded suffixes
        // chosen by enabled.
        val event = buildEvent(
            state.toString() + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) +
                    if (enabled) StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    else StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            4
        )
        SensorsAnalyticsHelper.trackEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), event)
    }

    fun reportOpen(value0: String) {
        // Only the first caller wins; later calls send nothing, even with a different value0.
        if (openReported.compareAndSet(false, true)) {
            val event = buildEvent(value0, 3)
            SensorsAnalyticsHelper.trackEvent(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                event
            )
        }
    }

    fun reportFlags(
        param0: Int,
        flag0: Boolean,
        flag1: Boolean,
        flag2: Boolean
    ) {
        // For example, param0 7 with flags true, false, true gives 7, the decoded separator, then
        // true_false_true.
        val value = buildString {
            append(param0)
            append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            append(flag0)
            append("_")
            append(flag1)
            append("_")
            append(flag2)
        }
        val event = buildEvent(value,6)
        SensorsAnalyticsHelper.trackEvent(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            event
        )
    }

    fun reportLoad(value0: String) {
        if (loadReported.compareAndSet(false, true)) {
            val event = buildEvent(value0, 2)
            SensorsAnalyticsHelper.trackEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), event)
        }
    }

    fun reportStart() {
        if (startReported.compareAndSet(false, true)) {
            val event = buildEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()),1)
            SensorsAnalyticsHelper.trackEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), event)
        }
    }

    fun reportProgress(percent: Int) {
        // The percent is appended to a decoded prefix, so 40 adds the text 40 to the name.
        val event = buildEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + percent,5)
        SensorsAnalyticsHelper.trackEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()),event)
    }
}
