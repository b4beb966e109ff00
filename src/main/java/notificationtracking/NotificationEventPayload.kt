package notificationtracking

import android.util.Pair

/**
 * The fields of a notification event about one changed profile field: who, where the member came
 * from, which field changed and its new value, and the screen it was changed on.
 */
object NotificationEventPayload {

    fun build(
        memberLogin: String?,
        eventRef: String?,
        field: Pair<String?, String?>,
        landingScreen: String
    ): Map<String, Any?> = mapOf(
        "memberlogin" to memberLogin,
        "evt_ref" to eventRef,
        "field_name" to field.first,
        "field_value" to field.second,
        "landing_screen" to landingScreen
    )
}
