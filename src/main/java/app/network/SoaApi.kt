package app.network

import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.network.soa_api.tracking.IApiHelper
import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.EventBody
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import javax.inject.Inject

/**
 * The SOA tracking endpoint as the mark-as-viewed tracker calls it: one event body sent for the
 * member [track]'s token names, through the app's tracking client, answered as a [Resource]
 * (SUCCESS with the server's answer, ERROR when the call failed).
 */
class SoaApi @Inject constructor(
    private val apiHelper: IApiHelper,
    private val prefs: AppPreferenceHelper,
) {
    fun track(token: String?, eventBody: EventBody): Resource<ResponseData> = try {
        val headers = HashMap<String, String>()
        prefs.abcToken?.takeIf { it.isNotEmpty() }?.let { headers["X-Access-Token"] = it }
        Resource(Status.SUCCESS, apiHelper.trackEvent(headers, token.orEmpty(), eventBody))
    } catch (e: Exception) {
        Resource(Status.ERROR, null, e.message)
    }
}
