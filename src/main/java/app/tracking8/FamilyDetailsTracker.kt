/*
 * Sends family-details events through the Kafka-backed Snowplow tracking this class inherits.
 * trackFamilyDetails takes the event and landing-source enums and builds a payload of their names
 * plus member, device, app version and experiment bucket. It then tracks that payload under the
 * family details schema.
 */
package app.tracking8

import android.os.Build
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.tracking.FamilyDetailsEvent
import com.zalvara.android.tracking.FamilyDetailsLandingSource
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import java.net.URLEncoder

class FamilyDetailsTracker constructor(
    private val appPreferenceHelper: IPreferenceHelper,
    private val exp: ExperimentBucket
): SnowPlowKafkaTracker(appPreferenceHelper) {

    /**
     * Keys are snake_case. The device id is URL-encoded as UTF-8, so a space becomes "+", and
     * device_name joins maker and model with a hyphen, e.g. "Acme-X1".
     */
    private fun buildPayload(event: String, source: String): Map<String, Any?> {
        return mapOf(
            "event_name" to event,
            "source" to source,
            "member_login" to appPreferenceHelper.getMemberLogin(),
            "device_id" to URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8"),
            "device_name" to Build.MANUFACTURER+"-"+Build.MODEL,
            "platform" to "native-android",
            "os_version" to Build.VERSION.SDK_INT.toString(),
            "app_version" to "9.51.1",
            "bucket" to exp.name,
        )
    }

    fun trackFamilyDetails(event: FamilyDetailsEvent, source: FamilyDetailsLandingSource) {
        track(Schema.family_details_tracking, buildPayload(event.name, source.name))
    }

}
