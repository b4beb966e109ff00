/*
 * Supplies today's date from the device clock as a yyyy/MM/dd string, formatted with the default
 * locale.
 */
package alnelix

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class CurrentDateProvider @Inject constructor() : DateProvider2 {
    override fun getCurrentDate(): String {
        val date = Date()
        val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        return dateFormat.format(date)
    }
}
