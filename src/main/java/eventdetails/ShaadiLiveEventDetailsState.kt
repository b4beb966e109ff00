package eventdetails

import displayable.DisplayableItem

/** The live events page: its list, the header about the events, and the member's passes. */
data class ShaadiLiveEventDetailsState(
    val items: List<DisplayableItem>,
    val eventInfo: EventInfo,
    val passQuota: PassQuota,
)

/** The header of the live events page. */
data class EventInfo(
    val title: String,
    val subtitle: String,
    val imageUrl: String?,
    val badge: String?,
    val support: EventSupport,
    val link: String?,
)

/** Where members get help with live events. */
data class EventSupport(val fenteRioHelplineNumber: String)
