package com.syvetor.basis.statistics

import com.android.volley.Response
import org.json.JSONObject
import unnamed.ApiClient2
import unnamed.AppHelper
import unnamed.DebugConfig
import unnamed.DeviceInfoCollector
import unnamed.ServerJsonRequest2

/**
 * The app server's statistics API (StatisticReporter): a count, posted with the device info as the app-server
 * clients post. The code names no path for it: it posts under its own.
 */
class StatisticNetModel private constructor() : ApiClient2(AppHelper.getApplication()) {

    fun reportCount(count: Int, listener: Response.Listener<JSONObject>, errorListener: Response.ErrorListener) {
        val url = DeviceInfoCollector.buildSignedParamPair("count", serviceName, DebugConfig.isDebugEnabled())
        val body = DeviceInfoCollector.getWrappedDeviceInfo(context)
        body.put("count", count)
        requestQueue.add(ServerJsonRequest2(url, DeviceInfoCollector.wrapJsonObject(body, DebugConfig.isDebugEnabled()),
            listener, errorListener))
    }

    override fun getServiceName(): String = "statistic/"

    companion object {
        private val model by lazy { StatisticNetModel() }

        fun getInstance(): StatisticNetModel = model
    }
}
