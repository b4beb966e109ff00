/*
 * Lists the actions a profile listing can receive, as a sealed hierarchy so that a when over them
 * can be exhaustive. Data classes carry the inputs each action needs, such as a position, a
 * profile id, a listing type or a sort. Objects carry no data.
 */
package app.inbox.mapping

import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

sealed class ProfileListAction {

    /**
     * Carries only the list position that the header request refers to.
     */
    data class RequestForHeader(val position: Int) : ProfileListAction()

    /**
     * These three objects hold no data and differ only by identity.
     */
    object EmptyActionOne : ProfileListAction()
    object EmptyActionTwo : ProfileListAction()
    object EmptyActionThree : ProfileListAction()

    /** Applies the pending super connect to the listing (from a super-interest notification). */
    object ApplyAlneLix : ProfileListAction()

    /**
     * Pairs the profile id to open with its position in the list.
     */
    data class OpenProfile(val profileId: String, val position: Int) : ProfileListAction()

    /**
     * Refines the listing to the given profile type without a sort.
     */
    data class RefineAction(
        val profileTypeConstants: ProfileTypeConstants
    ) : ProfileListAction()

    /**
     * Asks for the received L2 list to reload for the given tab.
     */
    data class IntentForReceivedL2Reload(
        val l2Tab: InboxReceivedL2Tabs
    ) : ProfileListAction()

    /**
     * Like RefineAction, but also applies the given sort.
     */
    data class RefineSortAction(
        val profileTypeConstants: ProfileTypeConstants,
        val sort: Sort
    ) : ProfileListAction()

    /**
     * Names the listings to load together with a sort, which may be null.
     */
    data class Start(
        val listingsToBeLoaded: List<ProfileTypeConstants>,
        val sort: Sort?,
    ) : ProfileListAction()

}
