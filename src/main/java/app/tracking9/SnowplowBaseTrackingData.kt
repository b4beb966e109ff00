/*
 * Carries the platform, app version, device and login values sent with tracking.
 */
package app.tracking9

data class SnowplowBaseTrackingData(val platformName : String, val appVersionName: String,
        val deviceName: String, val deviceOSVersion: String, val memberlogin: String?)
