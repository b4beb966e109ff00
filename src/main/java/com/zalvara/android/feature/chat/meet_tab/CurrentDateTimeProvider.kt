package com.zalvara.android.feature.chat.meet_tab

import com.zalvara.android.data.models.relationship.IDateTimeProvider
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter
import datetime.DateTimeHelper

class CurrentDateTimeProvider : IDateTimeProvider {
    override fun getCurrentDateTime(): String {
        // "HH" is the hour of day 0–23, so midnight prints as 00; "yyy" pads the year to at
        // least three digits.
        val format =
            DateTimeHelper.now().format(DateTimeFormatter.ofPattern("yyyMMddHHmmss", Locale.getDefault()))
        return format
    }
}
