/*
 * Sends alert tracking events to the Snowplow Kafka tracker under the alert_tracking_ab schema;
 * callers build the map with buildPayload and pass it to track.
 */
package app.tracking.alert

import android.os.Build
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import java.net.URLEncoder
import javax.inject.Inject

class AlertTrackingService @Inject constructor(
    private val kafkaTracker: SnowPlowKafkaTracker
) {

    fun track(data: Map<String, Any>) {
        // Any exception from the tracker is caught and printed, so a tracking failure never
        // reaches the caller.
        try {
            kafkaTracker.track(
                schema = Schema.alert_tracking_ab,
                data = data
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    companion object{
        /**
         * Builds a flat event map from the stoppage name, device details and member login.
         */
        fun buildPayload(
            memberLogin: String?,
            stoppage: String,
        ): Map<String, Any>{
            return  mapOf(
                "stoppage_name" to stoppage,
                "device_id" to URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8"),
                "device_name" to "${Build.MANUFACTURER}-${Build.MODEL}",
                "platform" to "native-android",
                "os_version" to Build.VERSION.SDK_INT,
                "app_version" to "9.51.1",
                "bucket" to ExperimentBucket.O.name,
                "member_login" to (memberLogin ?: "")
            )

        }
    }
}
