package calendar

import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioEventData

/**
 * Starts a live event once the member may join it (camera, microphone and phone access granted):
 * opens the event screen with the event's data under "event_params". The screen is named by
 * class name.
 */
class AddToCalendarHelper {

    fun addEvent(context: Context, event: FenteRioEventData) {
        context.startActivity(
            Intent().setClassName(context, EVENT_SCREEN).putExtra("event_params", event)
        )
    }

    /** The same start, under the name the event card widget uses. */
    fun addToCalendar(context: Context, event: FenteRioEventData) = addEvent(context, event)

    companion object {
        const val EVENT_SCREEN =
            "com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.activity.FenteRioEventActivity"
    }
}
