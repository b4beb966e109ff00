/*
 * Returns a copy of the header map with X-Device-Id added, taken from x-device or else
 * AppConstants.DEVICE_ID.
 */
package headers

import com.zalvara.android.utils.constants.AppConstants

internal fun addDeviceId(map: Map<String, String>): Map<String, String> {
    val devicePlatform = map["x-device"].takeIf { it != null } ?: AppConstants.DEVICE_ID
    return map + mapOf("X-Device-Id" to devicePlatform)
}
