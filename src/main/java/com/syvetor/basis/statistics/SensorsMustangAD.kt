/*
 * Sends ad-show events to Sensors analytics through one shared instance. Each of the three report
 * methods starts from the same id, position and source properties and then adds its own fields.
 */
package com.syvetor.basis.statistics

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import unnamed.AdController

/** Tells Sensors analytics that an ad page showed: the ad, its details, and the page it showed on. */
class SensorsMustangAD private constructor() {

    private fun adProperties(controller: AdController?): JSONObject {
        val properties = JSONObject()
        // A null controller or a null adInfo still yields an empty object, so the event is tracked
        // anyway, just without ad fields.
        val info = controller?.adInfo ?: return properties
        properties.put("ad_id", info.adId)
        properties.put("ad_position_id", info.positionId)
        properties.put("ad_source", info.sourceName)
        return properties
    }

    fun report(controller: AdController?) {
        SensorsDataAPI.sharedInstance().track("ad_show", adProperties(controller))
    }

    fun reportDetail(controller: AdController?) {
        val properties = adProperties(controller)
        // JSONObject.put returns the same object, so the chained call adds both fields to
        // properties.
        controller?.adInfo?.let { properties.put("ad_ecpm", it.ecpm).put("ad_name", it.adName) }
        SensorsDataAPI.sharedInstance().track("ad_show_detail", properties)
    }

    fun reportWithPage(controller: AdController?, page: String?) {
        // org.json's put with a null value removes the key, so a null page sends the event without
        // ad_page.
        SensorsDataAPI.sharedInstance().track("ad_page_show", adProperties(controller).put("ad_page", page))
    }

    companion object {
        private val instance = SensorsMustangAD()

        fun getInstance(): SensorsMustangAD = instance
    }
}
