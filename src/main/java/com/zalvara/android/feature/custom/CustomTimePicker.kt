package com.zalvara.android.feature.custom

import android.app.TimePickerDialog
import android.content.Context
import java.util.Calendar
import java.util.Locale

/**
 * Opens a 12-hour time picker at once (set to now) and hands the picked time to [onTimePicked]
 * as "hh:mm AM" / "hh:mm PM", for example "09:05 PM". Nothing opens without a context.
 */
class CustomTimePicker(
    private val onTimePicked: (String) -> Unit,
    context: Context?
) {

    init {
        if (context != null) {
            val now = Calendar.getInstance()
            TimePickerDialog(
                context,
                { _, hourOfDay, minute -> onTimePicked(format(hourOfDay, minute)) },
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                false
            ).show()
        }
    }

    companion object {
        /** 24-hour [hourOfDay] and [minute] as "hh:mm AM"; midnight is 12:00 AM, noon 12:00 PM. */
        fun format(hourOfDay: Int, minute: Int): String {
            val amPm = if (hourOfDay < 12) "AM" else "PM"
            val hour = when {
                hourOfDay == 0 -> 12
                hourOfDay > 12 -> hourOfDay - 12
                else -> hourOfDay
            }
            return String.format(Locale.US, "%02d:%02d %s", hour, minute, amPm)
        }
    }
}
