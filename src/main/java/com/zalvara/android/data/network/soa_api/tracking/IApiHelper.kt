/*
 * Declares how tracking events are sent: one overload returns ResponseData directly, and the other
 * delivers its result through an EndpointClient.Callback. Both take headers, a member login and an
 * EventBody.
 */
package com.zalvara.android.data.network.soa_api.tracking

import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.EventBody
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData
import app.tracking6.EndpointClient

interface IApiHelper {
        fun trackEvent(headerMap: Map<String, String>, memberlogin: String, rawReqModel: EventBody): ResponseData
        fun trackEvent(headerMap: Map<String, String>, memberlogin: String, rawReqModel: EventBody, callback: EndpointClient.Callback)
}
