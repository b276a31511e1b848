/*
 * Pushes exam item data into a WebView by converting the item with fastjson, wrapping it in a JSON
 * object with extra fields, and loading the joined script string through loadUrl. Each injected
 * string is also passed to SensorsDataAutoTrackHelper.loadUrl2. injectGroupData remembers the last
 * item's playUrl and restarts a timer when it changes. injectTimedData reads that timer to add
 * elapsed milliseconds, so the elapsed field appears only after injectGroupData has set it.
 */
package unnamed

import android.webkit.WebView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.bean.ExamGroupDto
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.json.JSONException

object ExamWebBridge {

    /**
     * Zero means no start time yet, and injectTimedData then leaves out the elapsed field.
     */
    private var lastLoadTime: Long = 0
    /**
     * Holds the playUrl of the last injected item and is compared against the next one.
     */
    private var lastGroupId: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    // Builds the log text but does not output it
    private fun logJson(
        label: String,
        json: JSONObject
    ) {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val text = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + label + JsonUtils.formatJson(json.toJSONString())
    }

    fun injectGroupData(
        webView: WebView?,
        group: ExamGroupDto.ExamItem?,
        distinguish: Boolean
    ) {
        // With no WebView or no item, nothing is injected and no state changes.
        if (webView == null || group == null) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }
        // A null playUrl becomes empty, which counts as a new group unless lastGroupId is also
        // empty.
        val currentGroupId = group.playUrl.orEmpty()
        val isSameGroup = currentGroupId == lastGroupId
        // Repeated injections of the same group keep the original start time.
        if (!isSameGroup) lastLoadTime = System.currentTimeMillis()
        try {
            val groupJson = JSON.toJSON(group)
            val json = JSONObject().apply {
                put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), groupJson)
                put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), distinguish)
                put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), isSameGroup)
            }
            // The decoded prefix, the JSON text and a closing parenthesis are joined into the one
            // string given to loadUrl.
            val jsCode = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + json + ")"
            val tag = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            webView?.loadUrl(jsCode)
            SensorsDataAutoTrackHelper.loadUrl2(webView, jsCode)
            logJson(tag, json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // This runs even when serialization failed; an empty id never replaces the stored one, so
        // items without playUrl keep being compared with the last non-empty id.
        if (currentGroupId.isNotEmpty()) lastGroupId = currentGroupId
    }

    fun injectTimedData(
        webView: WebView?,
        group: ExamGroupDto.ExamItem?,
        index: Int,
        count: Int,
        flag1: Boolean,
        flag2: Boolean,
        flag3: Boolean,
        flag4: Boolean = false
    ) {
        if (webView == null || group == null) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }
        try {
            val groupJson = JSON.toJSON(group)
            val json = JSONObject().apply {
                put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), groupJson)
                put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), index)
                put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), count)
                put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), flag1)
                put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), flag2)
                put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), flag3)
                put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), flag4)
                // Elapsed time since the last group change, e.g. a start of 1000 and a current
                // time of 4500 gives 3500.
                if (lastLoadTime > 0) put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis() - lastLoadTime)
            }
            val jsCode = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + json + ")"
            val tag = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            webView?.loadUrl(jsCode)
            SensorsDataAutoTrackHelper.loadUrl2(webView, jsCode)
            logJson(tag, json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
