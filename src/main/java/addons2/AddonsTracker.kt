/*
 * Sends add-ons summary analytics events through the Snowplow/Kafka tracker under one schema. Both
 * public methods build the same four-field map through buildEventParams, changing only the fixed
 * event name, and pass the amount and the selected add-ons through as strings the caller has
 * already formatted.
 */
package addons2

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class AddonsTracker(private val snowPlowKafkaTracker: SnowPlowKafkaTracker, private val preferenceHelper: IPreferenceHelper) {

    /**
     * The member login is read from preferences on every call, so each event carries whoever is
     * logged in at the moment it is sent.
     */
    private fun buildEventParams(eventName: String, totalAmount: String, selectedAddons: String): Map<String, Any?> {
        return mapOf(
            "event_name" to eventName,
            "member_login" to preferenceHelper.getMemberLogin(),
            "total_amount" to totalAmount,
            "add-ons_added" to selectedAddons
        )
    }

    fun trackAddButtonClick(totalAmount: String, selectedAddons: String) {

        val params = buildEventParams(
            "add_button_clicked",
            totalAmount,
            selectedAddons
        )
        snowPlowKafkaTracker.track(Schema.addons_summary,params)
    }

    fun trackContinueButtonClick(totalAmount: String, selectedAddons: String) {
        val params = buildEventParams(
            "continue_button_clicked",
            totalAmount,
            selectedAddons
        )
        snowPlowKafkaTracker.track(Schema.addons_summary,params)
    }

    companion object
}
