/*
 * Chooses which inbox list to navigate to, based on the current screen, an optional received
 * sub-tab and the profile counts held by profileCountRepo. Each check reads the counts afresh
 * through the get*Count helpers, which treat a missing count as zero, so results follow whatever
 * the repository holds at call time. The only state is a flag, set through
 * allowNavigationToFilterOut, that decides whether the received screen may send the user to the
 * filtered-out list.
 */
package com.zalvara.android.feature.inbox.stack

import app.count.ListingCount
import app.count.ProfileCountViewModel
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

class InboxEmptyNavigationUseCase @javax.inject.Inject constructor(val profileCountRepo: ProfileCountViewModel) {

    private var allowNaviationToFilterOut: Boolean = true

    /**
     * Priority is accepted, then filtered-out (only while the flag is on), then requested, then
     * matches; e.g. with 0 accepted, 3 filtered-out and 2 requested it returns
     * NAVIGATE_TO_FILTERED_OUT, or NAVIGATE_TO_REQUESTED once the flag is off.
     */
    private fun defaultCase(): Status {
        return when {
            hasAcceptedProfiles() -> Status.NAVIGATE_TO_ACCEPTED
            allowNaviationToFilterOut && hasFilteredOutProfiles() -> Status.NAVIGATE_TO_FILTERED_OUT
            hasRequestedProfiles() -> Status.NAVIGATE_TO_REQUESTED
            else -> Status.NAVIGATE_TO_MATCHES
        }
    }

    private fun getAcceptedCaseStatus(): Status {
        return if (hasReceivedProfiles() || hasFilteredOutProfiles()) Status.NAVIGATE_TO_RECEIVED
        else Status.NAVIGATE_TO_MATCHES
    }

    private fun getAcceptedCount(): ListingCount {
        // A null count becomes ListingCount(0), so the has* checks answer false rather than
        // failing.
        return profileCountRepo.getCount(ProfileTypeConstants.accepted_inbox) ?: ListingCount(0)
    }

    private fun getFilteredOutCount(): ListingCount {
        return profileCountRepo.getCount(ProfileTypeConstants.received_filtered_out) ?: ListingCount(0)
    }

    private fun getReceivedCount(): ListingCount {
        return profileCountRepo.getCount(ProfileTypeConstants.received_inbox) ?: ListingCount(0)
    }

    private fun getRequestedCount(): ListingCount {
        return profileCountRepo.getCount(ProfileTypeConstants.request_inbox) ?: ListingCount(0)
    }

    /**
     * The sub-tab checks come first: PRIMARY with filtered-out profiles switches to GENERAL, and
     * GENERAL with received profiles switches to PRIMARY; otherwise the same fallbacks as the
     * default case apply, minus the filtered-out step.
     */
    private fun handleEmptyCaseForReceivedL2(l2tab: InboxReceivedL2Tabs): Status {
        return when {
            (l2tab == InboxReceivedL2Tabs.PRIMARY && getFilteredOutCount().total > 0) -> {
                Status.NAVIGATE_TO_GENERAL
            }
            (l2tab == InboxReceivedL2Tabs.GENERAL && getReceivedCount().total > 0) -> {
                Status.NAVIGATE_TO_PRIMARY
            }
            hasAcceptedProfiles() -> Status.NAVIGATE_TO_ACCEPTED
            hasRequestedProfiles() -> Status.NAVIGATE_TO_REQUESTED
            else -> Status.NAVIGATE_TO_MATCHES
        }
    }

    fun allowNavigationToFilterOut(allowNaviationToFilterOut: Boolean = true) {
        this.allowNaviationToFilterOut = allowNaviationToFilterOut
    }

    fun getNavigationStatus(screen: INBOX_SCREEN = INBOX_SCREEN.RECEIVED, l2Tab: InboxReceivedL2Tabs? = null): Status {
        return when (screen) {
            // A null sub-tab means the received screen as a whole, which defaultCase handles.
            INBOX_SCREEN.RECEIVED -> if (l2Tab != null) handleEmptyCaseForReceivedL2(l2Tab) else defaultCase()
            INBOX_SCREEN.ACCEPTED -> getAcceptedCaseStatus()
            INBOX_SCREEN.SENT, INBOX_SCREEN.DELETED -> Status.NAVIGATE_TO_MATCHES
            else -> Status.NONE
        }
    }

    fun hasAcceptedProfiles(): Boolean {
        return getAcceptedCount().total > 0
    }

    fun hasFilteredOutProfiles(): Boolean {
        return getFilteredOutCount().total > 0
    }

    fun hasReceivedProfiles(): Boolean {
        return getReceivedCount().total > 0
    }

    fun hasRequestedProfiles(): Boolean {
        return getRequestedCount().total > 0
    }

    enum class Status {
        NAVIGATE_TO_ACCEPTED,
        NAVIGATE_TO_RECEIVED,
        NAVIGATE_TO_SENT,
        NAVIGATE_TO_REQUESTED,
        NAVIGATE_TO_MATCHES,
        NAVIGATE_TO_FILTERED_OUT,
        NAVIGATE_TO_GENERAL,
        NAVIGATE_TO_PRIMARY,
        NONE
    }
}
