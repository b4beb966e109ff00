/*
 * Maps one page of the network event listing into the app's events holder. toEventListing builds
 * the quota, the per-tab counts and a paginated list. It then calls toEventDataHolder for each
 * event item, which copies the event, member and activity fields into an event details object and
 * tags it with the listing's eventType. The same eventType string is stamped onto every item of
 * the page.
 */
package eventlisting

import app.fenterio.event.EventDataHolder
import app.fenterio.event.FenteRioEventQuota as EventQuota
import app.fenterio.event.FenteRioEventTimingInfo as EventTimingInfo
import app.fenterio.event.FenteRioEventsDataHolder as EventsDataHolder
import app.fenterio.event.FenteRioEventDetails as LiveEventDetails
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model.FenteRioEventCounts
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioCallType
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network.model.FenteRioEventListingNetworkModel
import com.zalvara.android.repo.profile.data.PaginatedList

fun FenteRioEventListingNetworkModel.toEventListing(eventType: String): EventsDataHolder {
    // A quota exists only when both balance and total are present. For example, total 5 with
    // balance null gives a null quota instead of a partial one.
    val eventQuota = if (this.quota.balance != null && this.quota.total != null) {
        EventQuota(
            total = this.quota.total!!,
            balance = this.quota.balance!!
        )
    } else {
        null
    }

    // Note the renames: confirmed becomes attending and expired becomes past, while upcoming and
    // future keep their names.
    val eventCounts = FenteRioEventCounts(
        upcoming = this.listData.upcoming,
        attending = this.listData.confirmed,
        past = this.listData.expired,
        future = this.listData.future
    )

    // The output keeps the network order and size, one holder per item. An empty data list gives
    // an empty page.
    val mappedEvents = this.data.map { item -> item.toEventDataHolder(eventType) }

    // The page holds only this response's items, but its size comes from the paginator total. For
    // example, 10 mapped events can sit alongside a totalCount of 42.
    return EventsDataHolder(
        countsData = eventCounts,
        eventsListing = PaginatedList(mappedEvents, this.paginator.totalCount),
        quota = eventQuota
    )
}

/** One event of the listing (or of the event card) as the stored event of the list eventType. */
fun FenteRioEventListingNetworkModel.EventItem.toEventDataHolder(eventType: String): EventDataHolder {
    // Fields come from three parts of the item: event, member for invitation status, gender and
    // monetization, and activityInfo for images and counts.
    val item = this
    // Values are copied as they are, apart from callType, which goes through
    // FenteRioCallType.fromValue, and the snake_case is_free_ticket, which becomes isFreeTicket.
    // The timing values are grouped into their own nested object.
    return EventDataHolder(
        eventType = eventType,
        eventDetails = LiveEventDetails(
            eventId = item.event.id,
            name = item.event.name,
            description = item.event.description,
            status = item.event.status,
            invitationStatus = item.member.invitationStatus,
            gender = item.member.gender,
            moderatorSessionLink = item.event.moderatorSessionLink,
            feedbackUrl = item.event.feedbackUrl,
            isRegClose = item.event.isRegClose,
            isRegFull = item.event.isRegFull,
            isFreeTicket = item.event.is_free_ticket,
            isMonetization = item.member.monetization,
            images = item.activityInfo.images,
            interestedCount = item.activityInfo.interestedCount,
            interestedDisplayCount = item.activityInfo.interestedDisplayCount,
            matchesCount = item.activityInfo.matchesCount,
            fenteRioEventTimingInfo = EventTimingInfo(
                datetime = item.event.datetime,
                endTimeTimestamp = item.event.endTimeTimestamp,
                dateTimeInfo = item.event.dateTimeInfo,
                endTime = item.event.endTime,
                currentDateTime = item.event.currentDatetime,
                intervalDuration = item.event.intervalDuration,
                invitationExpireTime = item.event.invitationExpireTime,
                moderatorEndTime = item.event.moderatorEndTime,
                startDate = item.event.startDate,
                startTime = item.event.startTime,
                cancellationExpireTime = item.event.cancellationExpireTime
            ),
            callType = FenteRioCallType.fromValue(item.event.callType),
            joiningDeeplink = item.event.joiningUrl,
            passStatus = item.event.passStatus
        )
    )
}
