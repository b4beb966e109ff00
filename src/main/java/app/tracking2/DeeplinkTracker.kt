/*
 * Turns a deep-link launch intent into tracking fields and sends them under a fixed Snowplow
 * schema. parseDeeplink reads the base64-encoded "evt_ref" and "ml" query parameters and returns a
 * map keyed "memberlogin", "evt_ref" and "screen", or null. sendEvent expects exactly those keys,
 * renames "memberlogin" back to "ml", and merges the values over the constructor's snowplowBundle
 * before handing them to sendPayload.
 */
package app.tracking2

import android.content.Intent
import android.net.Uri
import app.di6.AppExecutors
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.extensions.base64decode

class DeeplinkTracker(
    executors: AppExecutors,
    private val snowplowBundle: Map<String, Any?>
) : BaseSnowplowTracker(executors) {

    override fun trackerName() = "DALTracking"

    override val schemaUrl = "iglu:com.zalvara/DeeplinkAppCalleVia/jsonschema/1-0-0"

    override val trackableEvents = listOf(
        TrackableEvent.deeplink_launch
    )

    override fun sendEvent(data: Map<String, Any>): Boolean {
        // All three keys are required, and a missing one returns false before anything is sent.
        // Because map-plus-pair replaces existing keys, these values override same-named keys in
        // snowplowBundle.
        val snowplowData = snowplowBundle +
                (data["memberlogin"]?.let { "ml" to it }
                    ?: return false) +
                (data["evt_ref"]?.let { "evt_ref" to it }
                    ?: return false) +
                (data["screen"]?.let { "screen" to it }
                    ?: return false)

        // snowplowBundle may hold null values, so they are dropped here to give sendPayload a
        // Map<String, Any>.
        sendPayload(snowplowData.filterValues { it != null }.mapValues { it.value!! })

        return true
    }

    companion object {
        fun parseDeeplink(
            deeplinkIntent: Intent,
            screen: String
        ): Map<String, String>? {

            // An intent carrying a "landing_panel" extra is never tracked, whatever its URI holds.
            return if (deeplinkIntent.hasExtra("landing_panel")) {
                null
            } else {
                // The query string of the intent's data is parsed again as a URI of its own, and
                // parameters are read from that value. Null data or no query leads to null.
                val deeplinkUri = deeplinkIntent.data?.query?.let { Uri.parse(it) }

                val evtRef: String? = deeplinkUri?.getQueryParameter("evt_ref")?.base64decode()
                val memberLogin: String? = deeplinkUri?.getQueryParameter("ml")?.base64decode()

                // Both decoded values must be non-blank. The screen argument is passed through
                // unchecked.
                if (!evtRef.isNullOrBlank() &&
                    !memberLogin.isNullOrBlank()
                ) {

                    mapOf(
                        "memberlogin" to memberLogin,
                        "evt_ref" to evtRef,
                        "screen" to screen
                    )

                } else {
                    null
                }
            }
        }
    }
}
