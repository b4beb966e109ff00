/*
 * Holds one registration tracking event and flattens it into the snake_case key map that gets
 * tracked.
 */
package app.registration.tracking

data class RegPage1TrackingPayload(
    val eventName: String,
    val formName: String,
    val platform: String,
    val ptnr: String,
    val bucket: String,
    val domain: String,
    val domainType: String?,
    val fieldName: String,
    val fieldValue: String?,
    val memberlogin: String?,
    val sessionId: String,
    val appVersion: String
) {

    /**
     * Entries whose value is null or blank are dropped, and this is what lets the cast to non-null
     * values hold. For example, a null fieldValue and a memberlogin of "  " remove both
     * field_value and memberlogin, leaving ten keys.
     */
    fun toMap(): Map<String, Any> {
        return mapOf(
            "memberlogin" to memberlogin,
            "session_id" to sessionId,
            "event_name" to eventName,
            "form_name" to formName,
            "field_name" to fieldName,
            "field_value" to fieldValue,
            "bucket" to bucket,
            "domain" to domain,
            "ptnr" to ptnr,
            "domain_type" to domainType,
            "app_version" to appVersion,
            "platform" to platform
        ).filterNot { it.value.isNullOrBlank() } as Map<String, Any>
    }
}
