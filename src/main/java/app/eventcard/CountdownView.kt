/*
 * Supplies a default method that copies a CountdownState's hours, minutes and seconds into three
 * caller-chosen TextViews.
 */
package app.eventcard

import android.widget.TextView
import timer.CountdownState

interface CountdownView {

    fun setTimerText(
        fenteRioTimerData: CountdownState, hoursText: TextView, minutesText: TextView, secondsText: TextView
    ) {
        hoursText.text = fenteRioTimerData.hours
        minutesText.text = fenteRioTimerData.minutes
        secondsText.text = fenteRioTimerData.seconds
    }
}
