/*
 * Builds a flat map of member, device and app fields for a named event and passes it, with a fixed
 * Snowplow schema, to the inherited track call. Each send method builds a fresh map, so values
 * such as the member login are read at send time.
 */
package app.tracking.registration

import android.os.Build
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import java.net.URLEncoder

class AbTestTracker(
    private val prefs: IPreferenceHelper
) :
    SnowPlowKafkaTracker(prefs) {

    /**
     * Every value put here must be a String or null, because the filter below casts each non-null
     * value to String before checking it for blank.
     */
    private fun buildEventParams(eventName: String): Map<String, Any?> {
        var params = mutableMapOf<String, Any?>()
        params["event_name"] = eventName
        params["member_login"] = prefs.getMemberLogin()
        // The device id is URL-encoded as UTF-8 before it goes into the event.
        params["device_id"] = URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8")
        params["device_name"] = Build.MANUFACTURER + "-" + Build.MODEL
        params["platform"] = "native-android"
        params["os_version"] = Build.VERSION.SDK_INT.toString()
        params["app_version"] = "9.51.1"


        // Only null and blank values are left out of the event
        val trackerParams: Map<String, Any?> = params.filter { it.value != null && !(it.value as String).isBlank() }
        return trackerParams
    }

    /**
     * The event name string matches the schema name passed to track.
     */
    fun sendUpdateAbInRegLogger(){
        val map = buildEventParams("update_ab_in_reg_logger")
        track(Schema.update_ab_in_reg_logger, map)
    }

}
