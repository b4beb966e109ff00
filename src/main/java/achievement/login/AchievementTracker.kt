/*
 * Sends login-screen events by turning a raw key/value map into the full payload and passing it to
 * the Kafka tracker.
 */
package achievement.login

import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class AchievementTracker(
    private val kafkaTracker: SnowPlowKafkaTracker
) {
    fun track(data: Map<String,Any?>){
        // Keys missing from data become empty strings; device, platform and app fields are added
        // here.
        val payload = LoginTrackingPayloadV2.buildPayload(data)
        kafkaTracker.track(
            Schema.achievement_login_screen_v2,
            payload
        )
    }
}
