/*
 * Records call-to-action clicks by turning each click into a flat map that combines the caller's
 * module and button names with the member login and device details. The map is then sent through
 * the Kafka-backed Snowplow tracker under the CTA schema.
 */
package app.tracking8

import android.os.Build
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import javax.inject.Inject

class CtaTracker @Inject constructor(private val snowPlowKafkaTracker: SnowPlowKafkaTracker, private val appPreferenceHelper: AppPreferenceHelper) {

    /** The same click under the name the meet onboarding's scenes use. */
    fun trackEvent(moduleName: String, buttonName: String) = trackCtaClick(moduleName, buttonName)

    fun trackCtaClick(moduleName: String, buttonName: String) {
        // The button name goes under "event", and the OS is sent as the SDK level in string form,
        // e.g. "34" rather than a version name.
        val data = mapOf(
            "memberlogin" to appPreferenceHelper.getMemberLogin(),
            "module" to moduleName,
            "event" to buttonName,
            "app_version" to "9.51.1",
            "os" to Build.VERSION.SDK_INT.toString(),
            "model" to Build.MODEL,
            "platform" to "android"
        );

        snowPlowKafkaTracker.track(
            Schema.app_cta_tracking,
            data
        )
    }
}
