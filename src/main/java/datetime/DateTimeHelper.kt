package datetime

import org.threeten.bp.LocalDateTime

/** The current local date and time, for the time stamps the call screens and logs write. */
object DateTimeHelper {
    @JvmStatic
    fun now(): LocalDateTime = LocalDateTime.now()
}
