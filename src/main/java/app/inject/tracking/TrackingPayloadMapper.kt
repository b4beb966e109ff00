/*
 * Builds the five-field map used for profile deletion tracking, either by copying the fields out
 * of an existing event map or from separate arguments. Both paths produce the same keys, so a map
 * from buildTrackingMap passes through extractFields with the same values.
 */
package app.inject.tracking

import javax.inject.Inject

class TrackingPayloadMapper @Inject constructor() {

        fun extractFields(payload: Map<String, Any?>): Map<String, Any> {
                val fields = HashMap<String, Any>()

                // Missing or null entries become empty strings and other values are stored through
                // toString, so the result never holds null; a null reason, for example, yields "".
                fields["memberlogin"] = payload["memberlogin"]?.toString() ?: ""
                fields["action_taken"] = payload["action_taken"]?.toString() ?: ""
                fields["reason"] = payload["reason"]?.toString() ?: ""
                fields["subreason"] = payload["subreason"]?.toString() ?: ""
                fields["remarks"] = payload["remarks"]?.toString() ?: ""

                return fields
        }

        fun buildTrackingMap(action: String, reason: String, subreason: String, remarks: String, memberlogin: String): Map<String, Any> {
                val fields = HashMap<String, Any>()
                fields["memberlogin"] = memberlogin
                fields["action_taken"] = action
                fields["reason"] = reason
                fields["subreason"] = subreason
                fields["remarks"] = remarks
                return fields
        }
}
