package tracking

import android.os.Build
import com.zalvara.android.data.preference.IPreferenceHelper
import javax.inject.Inject

/**
 * Builds the payloads of the photo upload screens' tracking events (schema_photo_upload): the
 * member, the event and, where given, the nested action ("Camera", "Gallery", "Retry") and the
 * number of photos concerned, with the device they come from.
 */
class ProjectTracking2 @Inject constructor(
    private val preferenceHelper: IPreferenceHelper
) {

    fun buildEventProperties(eventName: String, nestedEvent: String = ""): Map<String, Any> =
        buildMap {
            put("memberlogin", memberLogin())
            put("event_name", eventName)
            if (nestedEvent.isNotEmpty()) put("nested_event", nestedEvent)
            put("device_name", Build.MANUFACTURER + "-" + Build.MODEL)
            put("platform", "native-android")
            put("os_version", Build.VERSION.SDK_INT.toString())
        }

    fun buildPayload(eventName: String): Map<String, Any> = buildEventProperties(eventName)

    fun buildEvent(eventName: String): Map<String, Any> = buildEventProperties(eventName)

    fun createEvent(eventName: String, photoCount: Int, nestedEvent: String): Map<String, Any> =
        buildEventProperties(eventName, nestedEvent) + ("photo_count" to photoCount)

    private fun memberLogin(): String = try {
        preferenceHelper.memberInfo?.memberLogin ?: ""
    } catch (e: Exception) {
        ""
    }
}
