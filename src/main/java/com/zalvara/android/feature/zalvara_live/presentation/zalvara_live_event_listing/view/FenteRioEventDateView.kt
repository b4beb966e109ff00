package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** An event card's date: the weekday and the day of the month, e.g. "Sat 05". */
class FenteRioEventDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    /** [timestampSeconds] is the event's start, in seconds since the epoch, as the events carry it. */
    fun setDate(timestampSeconds: Long) {
        text = SimpleDateFormat("EEE dd", Locale.getDefault()).format(Date(timestampSeconds * 1000))
    }
}
