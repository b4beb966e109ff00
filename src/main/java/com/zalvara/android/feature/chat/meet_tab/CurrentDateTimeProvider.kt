package com.zalvara.android.feature.chat.meet_tab

import com.zalvara.android.data.models.relationship.IDateTimeProvider
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter
import datetime.DateTimeHelper

class CurrentDateTimeProvider : IDateTimeProvider {
    override fun getCurrentDateTime(): String {
        // "kk" is the clock hour 1–24, so midnight prints as 24, not 00; "yyy" pads the year to at
        // least three digits.
        val format =
            DateTimeHelper.now().format(DateTimeFormatter.ofPattern("yyyMMddkkmmss", Locale.getDefault()))
        return format
    }
}
