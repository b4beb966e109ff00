/*
 * Gson model for whether screen capture is allowed, read from the enableScreenCapture key and
 * false by default.
 */
package screenshot.settings

import com.google.gson.annotations.SerializedName

data class ScreenshotSettings(
        @SerializedName("enableScreenCapture")
        val screenCaptureEnabled: Boolean = false
) {
    override fun toString(): String = "ScreenshotNetworkModel(isScreenShotEnable=$screenCaptureEnabled)"
}
