/*
 * Gives the device's current local time as lowercase text for notification headers.
 */
package app.notification

import com.zalvara.android.utils.DateUtil
import java.util.Locale
import java.util.TimeZone

object NotificationTimeUtil {

    fun getCurrentTimeText(): String {
        return try {
            val seconds = System.currentTimeMillis()
            val timeZoneId = TimeZone.getDefault().id
            val text = DateUtil.convertTSToYYDDFormat(seconds, timeZoneId, "hh:mm a")
            text.lowercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }


}
