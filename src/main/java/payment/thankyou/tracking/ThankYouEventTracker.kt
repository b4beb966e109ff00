/*
 * Sends thank-you page events through the SnowPlow Kafka tracker under the thank_you_page schema,
 * pairing each event name with the member login read from preferences at send time.
 */
package payment.thankyou.tracking

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import javax.inject.Inject

class ThankYouEventTracker @Inject constructor(
    private val snowPlowKafkaTracker: SnowPlowKafkaTracker,
    private val preferenceHelper: IPreferenceHelper,
) {

    companion object

    /**
     * The login is read on every call, so a user change between events shows up; the map holds
     * exactly these two keys.
     */
    private fun buildEventParams(eventName: String): Map<String, Any> {
        val params = mutableMapOf<String, Any>(
            "event_name" to eventName,
            "member_login" to preferenceHelper.getMemberLogin(),
        )
        return params
    }

    fun trackThankYouEvent(eventName: String) {
        snowPlowKafkaTracker.track(Schema.thank_you_page, buildEventParams(eventName))
    }

}
