package tracking.malepa

import app.tracking9.SnowplowBaseTrackingData
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

data class MalePaTrackingPayload(
    val event: String,
    val source: String,
    val deviceId: String
) {

    fun buildPayload(data: SnowplowBaseTrackingData):Map<String,Any>{

        // entries without a value are left out of the payload
        return mapOf(
            "event_name" to event,
            "source" to source,
            "member_login" to data.memberlogin,
            "device_id" to deviceId,
            "device_name" to data.deviceName,
            "platform" to data.platformName,
            "os_version" to data.deviceOSVersion,
            "app_version" to data.appVersionName,
            "bucket" to ExperimentBucket.B.name
        ).filterValues { it != null } as Map<String, Any>
    }
}
