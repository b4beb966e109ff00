/*
 * Turns each tracking event into a request body keyed by its event name and sends it for the
 * stored member. The answer is either returned or handed to a callback, and a missing member or a
 * thrown exception both end as a null answer.
 */
package app.tracking6

import com.zalvara.android.data.network.soa_api.tracking.IApiHelper
import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.EventBody
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData
import com.zalvara.android.data.preference.AppPreferenceHelper
import javax.inject.Inject

/**
 * Sends each event as {"data": {eventName: payload}} for the member stored in [prefs], with the
 * member's access token. Without a stored member nothing is sent and the answer is null.
 */
class TrackingRepositoryImpl @Inject constructor(
    private val prefs: AppPreferenceHelper,
    private val apiHelper: IApiHelper
) : TrackingRepository {

    /**
     * Returns the api helper's answer directly. An empty member id counts as missing, and any
     * exception the call throws is printed and turned into null.
     */
    override fun trackEvent(event: TrackingEvent): ResponseData? {
        val memberlogin = memberLogin() ?: return null
        return try {
            apiHelper.trackEvent(headers(), memberlogin, bodyOf(event))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Without a member, or when the call throws before returning, the callback gets null here at
     * once. Otherwise answering it is left to the api helper.
     */
    override fun trackEvent(event: TrackingEvent, callback: EndpointClient.Callback) {
        val memberlogin = memberLogin()
        if (memberlogin == null) {
            callback.onApiResponse(null)
            return
        }
        try {
            apiHelper.trackEvent(headers(), memberlogin, bodyOf(event), callback)
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onApiResponse(null)
        }
    }

    private fun memberLogin(): String? = prefs.memberId?.takeIf { it.isNotEmpty() }

    /**
     * The payload is built now, so the push token and device id are the ones stored at send time,
     * and empty strings are dropped. For example, a LoginEvent becomes {"login": {"device_token":
     * ..., "device_id": ...}}.
     */
    private fun bodyOf(event: TrackingEvent) = EventBody(mapOf(event.eventName to event.payload(prefs)))

    /**
     * Each header is set only when its preference holds a non-empty value, so with neither stored
     * the map is empty.
     */
    private fun headers(): Map<String, String> {
        val headers = HashMap<String, String>()
        prefs.abcToken?.takeIf { it.isNotEmpty() }?.let { headers["X-Access-Token"] = it }
        prefs.gaid?.takeIf { it.isNotEmpty() }?.let { headers["x-device-id"] = it }
        return headers
    }
}
