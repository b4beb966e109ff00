package com.zalvara.kmm.growth.zalvara_live.presentation.zalvara_live.viewmodel

/**
 * The live event screen's view model contract: why an event ended for the member, and which label
 * the match search shows. Why a single call ended is [CallEndReason], beside it in this package.
 */
interface IFenteRioViewModel {

    /** Why the event ended for this member. */
    enum class EventEndReason {
        NO_MORE_MATCH,
        EVENT_ENDED,
        EVENT_CANCELLED,
        MEMBER_EXIT
    }

    /** The match search's label: the first search of the event, a later one, or connecting. */
    enum class FindMatchLabels {
        FIRST_TIME_SEARCH,
        SEARCH,
        CONNECTING
    }
}
