package emailverification5

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/**
 * Tracks the steps of the e-mail verification screens: the event's name and the screen [source]
 * it happened on, for the logged-in member.
 */
class EmailVerificationTracker(private val preferenceHelper: IPreferenceHelper) :
    SnowPlowKafkaTracker(preferenceHelper) {

    fun track(event: Enum<*>, source: String) {
        track(
            Schema.generic_project_tracking_schema,
            mapOf(
                "event_name" to event.name,
                "source" to source,
                "memberlogin" to preferenceHelper.memberLogin,
                "platform" to "native-android"
            )
        )
    }
}
