/*
 * Formats a timestamp string as a time when it matches the injected clock's current date, and as a
 * date otherwise.
 */
package com.zalvara.android.utils

import com.zalvara.android.data.models.relationship.IDateTimeProvider

class RelativeTimeFormatter(private val currentDateTime: IDateTimeProvider) {

    fun format(timeStamp: String?): String {
        return try {
            // The same day means the first eight characters are equal. A null timestamp fails this
            // test, then hits !! and lands in the catch, which returns "".
            if (timeStamp?.take(8) == currentDateTime.getCurrentDateTime().take(8))
                getTime(timeStamp)
            else
                getFormattedDate(timeStamp!!)
    
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
    }
}
