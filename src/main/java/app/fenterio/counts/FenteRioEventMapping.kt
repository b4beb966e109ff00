/*
 * Maps between per-type event count rows and one counts object holding upcoming, attending, past
 * and future. countEvents folds rows into the object, toDaoModels expands it back into rows, and
 * countEventTypes just calls countEvents.
 */
package app.fenterio.counts

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model.FenteRioEventCounts
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.dao.model.FenteRioEventTypeDaoModel
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType

fun countEvents(eventTypes: List<FenteRioEventTypeDaoModel?>): FenteRioEventCounts {
    // Starting from zeros means a type absent from the list, or an empty list, leaves that field
    // at 0.
    var counts = FenteRioEventCounts(0, 0, 0, 0)

    eventTypes.forEach {
        // Types matching no branch are skipped, and a repeated type keeps the last row's count:
        // Upcoming 3 then Upcoming 5 gives upcoming 5.
        when {
            it?.eventType == FenteRioEventType.Upcoming.value -> {
                counts = counts.copy(upcoming = it!!.count)
            }
            it?.eventType == FenteRioEventType.Confirmed.value -> {
                counts = counts.copy(attending = it!!.count)
            }
            it?.eventType == FenteRioEventType.Completed.value -> {
                counts = counts.copy(past = it!!.count)
            }
            it?.eventType == FenteRioEventType.Future.value -> {
                counts = counts.copy(future = it!!.count)
            }
        }
    }

    return counts
}

/**
 * Always returns four rows, one per type, with zero counts included.
 */
fun FenteRioEventCounts.toDaoModels(): List<FenteRioEventTypeDaoModel> {
    return listOf(
        FenteRioEventTypeDaoModel(
            eventType = FenteRioEventType.Upcoming.value,
            count = upcoming
        ),
        FenteRioEventTypeDaoModel(
            eventType = FenteRioEventType.Confirmed.value,
            count = attending
        ),
        FenteRioEventTypeDaoModel(
            eventType = FenteRioEventType.Completed.value,
            count = past
        ),
        FenteRioEventTypeDaoModel(
            eventType = FenteRioEventType.Future.value,
            count = future
        )
    )
}

fun List<FenteRioEventTypeDaoModel>.countEventTypes(): FenteRioEventCounts {
    return countEvents(this)
}
