/*
 * Immutable value holder for platform, app and device identifiers; only appFlavor may be null, and
 * equality compares all eleven fields.
 */
package app.device

data class DeviceConstants(
        val platformName: String,
        val platformId: String,
        val appKey: String,
        val appVersionName: String,
        val appFlavor: String?,
        val deviceName: String,
        val deviceOSVersion: String,
        val deviceOSName: String,
        val deviceType: String,
        val deviceVendor: String,
        val deviceModel: String
)
