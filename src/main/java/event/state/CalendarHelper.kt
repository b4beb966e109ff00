/*
 * Opens the calendar app's insert-event screen, prefilled with this event's time span, name, id
 * and a description built from a string resource that contains the joining deeplink. When context
 * is null, nothing happens.
 */
package event.state

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import com.yadavshaadi.android.R

fun FenteRioEventState.addEventToCalendar(context: Context?) {
    context?.let {
        // The timestamps are in seconds and are multiplied by 1000 because the calendar begin and
        // end extras take epoch milliseconds. The end time is the moderator session end.
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(
                CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                eventTimeStamp * 1000
            )
            .putExtra(
                CalendarContract.EXTRA_EVENT_END_TIME,
                moderatorSessionEndTimeStamp * 1000
            )
            .putExtra(CalendarContract.Events.TITLE, eventName)
            .putExtra(
                CalendarContract.Events.DESCRIPTION,
                context.getString(
                    R.string.zalvara_live_add_to_calendar_description_text,
                    joiningDeeplink
                )
            )
            .putExtra(CalendarContract.Events._ID, eventId)
        context.startActivity(intent)
    }
}
