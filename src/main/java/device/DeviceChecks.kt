package device

import android.os.Build
import java.io.File

/**
 * Checks of the device the app runs on. A device is blocked when it is rooted: an su binary is
 * present in one of the usual places or the system was built with test keys.
 */
object DeviceChecks {
    private val suPaths = listOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su",
        "/system/bin/.ext/.su", "/system/usr/we-need-root/su-backup", "/data/local/xbin/su",
        "/data/local/bin/su", "/data/local/su", "/su/bin/su"
    )

    @JvmStatic
    fun isBlocked(): Boolean {
        val tags = Build.TAGS
        if (tags != null && tags.contains("test-keys")) {
            return true
        }
        return suPaths.any { File(it).exists() }
    }
}
