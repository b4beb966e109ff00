/*
 * Translates between the inbox's selection models: the stack view's RefineType, the received-list
 * sorting Filter, the ProfileTypeConstants profile types, the deleted and sent refine types,
 * empty-state navigation statuses and tracking events. Every function is a stateless extension
 * that switches on its receiver, so they can be called in any order. Most fall back to an "all"
 * value for unmatched or null input. The two Filter mappings and the deleted and sent tracking
 * mappings instead list each case with no fallback. The mappings are not all mutual inverses, so a
 * value can change when it is converted out and back.
 */
package app.inbox.mapping

import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel
import com.zalvara.android.feature.inbox.refine.DeletedRefineType
import com.zalvara.android.feature.inbox.refine.SentRefineType
import com.zalvara.android.feature.inbox.stack.InboxEmptyNavigationUseCase
import com.zalvara.android.feature.inbox.stack.StackInboxViewModel
import com.zalvara.android.feature.inbox.trackings.InboxReceivedFiltersTracking
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.constants.AppConstants

/**
 * Mapping Functions: Refine ↔ Sorting ↔ Filter ↔ Constants
 */

fun StackInboxViewModel.RefineType.toSortingFilter(): InboxReceivedRefineSortingViewModel.Filter {
    // Both preferred and any unlisted RefineType collapse to Filter.all. A round trip through
    // Filter.toRefineType therefore turns preferred into all. The other listed types come back
    // unchanged: for example, with_photo gives by_photo and then with_photo again.
    return when (this) {
        StackInboxViewModel.RefineType.preferred                  -> InboxReceivedRefineSortingViewModel.Filter.all
        StackInboxViewModel.RefineType.all                        -> InboxReceivedRefineSortingViewModel.Filter.all
        StackInboxViewModel.RefineType.premium                    -> InboxReceivedRefineSortingViewModel.Filter.by_premium
        StackInboxViewModel.RefineType.online                     -> InboxReceivedRefineSortingViewModel.Filter.by_online
        StackInboxViewModel.RefineType.with_photo                 -> InboxReceivedRefineSortingViewModel.Filter.by_photo
        StackInboxViewModel.RefineType.filtered                   -> InboxReceivedRefineSortingViewModel.Filter.by_filtered_out
        StackInboxViewModel.RefineType.phone_verfied              -> InboxReceivedRefineSortingViewModel.Filter.by_phone_verified
        StackInboxViewModel.RefineType.super_connect              -> InboxReceivedRefineSortingViewModel.Filter.by_super_connect
        else                                                      -> InboxReceivedRefineSortingViewModel.Filter.all
    }
}

/**
 * A null receiver, or any profile type other than the four deleted ones, falls to else and yields
 * DeletedRefineType.all, the same result deleted_inbox gives explicitly.
 */
fun ProfileTypeConstants?.toDeletedRefineType(): DeletedRefineType {
    return when (this) {
        ProfileTypeConstants.deleted_inbox       -> DeletedRefineType.all
        ProfileTypeConstants.deleted_by_member   -> DeletedRefineType.decline_by_me
        ProfileTypeConstants.deleted_by_profile  -> DeletedRefineType.decline_by_them
        ProfileTypeConstants.deleted             -> DeletedRefineType.deleted
        else                                         -> DeletedRefineType.all
    }
}

/**
 * Only five received profile types are recognised here. received_online, received_with_photo and
 * received_phone_verified are not listed, so they, null and anything else give RefineType.all,
 * even though toFilterFromProfileState maps those three to their own filters.
 */
fun ProfileTypeConstants?.toRefineType(): StackInboxViewModel.RefineType {
    return when (this) {
        ProfileTypeConstants.received_super_connect      -> StackInboxViewModel.RefineType.super_connect
        ProfileTypeConstants.received_premium            -> StackInboxViewModel.RefineType.premium
        ProfileTypeConstants.received_filtered_out       -> StackInboxViewModel.RefineType.filtered
        ProfileTypeConstants.received_inbox          -> StackInboxViewModel.RefineType.all
        ProfileTypeConstants.received_matching       -> StackInboxViewModel.RefineType.preferred
        else                                             -> StackInboxViewModel.RefineType.all
    }
}

/**
 * sent_inbox, null and every unlisted profile type give SentRefineType.all; only the viewed and
 * unviewed sent types select a narrower refine type.
 */
fun ProfileTypeConstants?.toSentRefineType(): SentRefineType {
    return when (this) {
        ProfileTypeConstants.sent_inbox              -> SentRefineType.all
        ProfileTypeConstants.sent_viewed_by_profile  -> SentRefineType.viewed
        ProfileTypeConstants.sent_unviewed_by_profile -> SentRefineType.not_viewed
        else                                             -> SentRefineType.all
    }
}

fun ProfileTypeState?.toFilterFromProfileState(): InboxReceivedRefineSortingViewModel.Filter {
    // The ?. call makes a null state compare as a null profile type, which reaches else and gives
    // Filter.all. received_inbox and received_matching are not listed either, so both also give
    // Filter.all and a matching-preference state is not told apart from the full inbox here.
    return when (this?.profileType) {
        ProfileTypeConstants.received_super_connect  -> InboxReceivedRefineSortingViewModel.Filter.by_super_connect
        ProfileTypeConstants.received_premium        -> InboxReceivedRefineSortingViewModel.Filter.by_premium
        ProfileTypeConstants.received_phone_verified -> InboxReceivedRefineSortingViewModel.Filter.by_phone_verified
        ProfileTypeConstants.received_online         -> InboxReceivedRefineSortingViewModel.Filter.by_online
        ProfileTypeConstants.received_with_photo     -> InboxReceivedRefineSortingViewModel.Filter.by_photo
        ProfileTypeConstants.received_filtered_out   -> InboxReceivedRefineSortingViewModel.Filter.by_filtered_out
        else                                             -> InboxReceivedRefineSortingViewModel.Filter.all
    }
}

fun InboxReceivedRefineSortingViewModel.Filter.toProfileTypeConstants(): ProfileTypeConstants {
    // This when is an expression with no else, so it must name every Filter value, and adding a
    // Filter value stops compilation until it is mapped here and in toRefineType below. Each
    // Filter yields its own received profile type, so wrapping the result in a ProfileTypeState
    // and passing it to toFilterFromProfileState gives back the same Filter. For example, by_photo
    // becomes received_with_photo and then by_photo again, and all becomes received_inbox, which
    // falls to else and returns all.
    return when (this) {
        InboxReceivedRefineSortingViewModel.Filter.all              -> ProfileTypeConstants.received_inbox
        InboxReceivedRefineSortingViewModel.Filter.by_premium        -> ProfileTypeConstants.received_premium
        InboxReceivedRefineSortingViewModel.Filter.by_online         -> ProfileTypeConstants.received_online
        InboxReceivedRefineSortingViewModel.Filter.by_photo          -> ProfileTypeConstants.received_with_photo
        InboxReceivedRefineSortingViewModel.Filter.by_filtered_out   -> ProfileTypeConstants.received_filtered_out
        InboxReceivedRefineSortingViewModel.Filter.by_phone_verified -> ProfileTypeConstants.received_phone_verified
        InboxReceivedRefineSortingViewModel.Filter.by_super_connect  -> ProfileTypeConstants.received_super_connect
    }
}

fun InboxReceivedRefineSortingViewModel.Filter.toRefineType(): StackInboxViewModel.RefineType {
    // Exhaustive like the mapping above; each Filter maps to a distinct RefineType, and preferred
    // is never produced.
    return when (this) {
        InboxReceivedRefineSortingViewModel.Filter.all                  -> StackInboxViewModel.RefineType.all
        InboxReceivedRefineSortingViewModel.Filter.by_premium           -> StackInboxViewModel.RefineType.premium
        InboxReceivedRefineSortingViewModel.Filter.by_online            -> StackInboxViewModel.RefineType.online
        InboxReceivedRefineSortingViewModel.Filter.by_photo             -> StackInboxViewModel.RefineType.with_photo
        InboxReceivedRefineSortingViewModel.Filter.by_filtered_out      -> StackInboxViewModel.RefineType.filtered
        InboxReceivedRefineSortingViewModel.Filter.by_phone_verified    -> StackInboxViewModel.RefineType.phone_verfied
        InboxReceivedRefineSortingViewModel.Filter.by_super_connect     -> StackInboxViewModel.RefineType.super_connect
    }
}

fun StackInboxViewModel.RefineType.toStackTrackingEvent(): InboxReceivedFiltersTracking.Events {
    // Only all, preferred, premium and filtered have their own stack events; other refine types,
    // such as online or super_connect, are reported as all_stack.
    return when (this) {
        StackInboxViewModel.RefineType.all             -> InboxReceivedFiltersTracking.Events.all_stack
        StackInboxViewModel.RefineType.preferred       -> InboxReceivedFiltersTracking.Events.matching_preference_stack
        StackInboxViewModel.RefineType.premium         -> InboxReceivedFiltersTracking.Events.premium_stack
        StackInboxViewModel.RefineType.filtered        -> InboxReceivedFiltersTracking.Events.filtred_out_stack
        else                                           -> InboxReceivedFiltersTracking.Events.all_stack
    }
}

/**
 * Map InboxEmptyNavigationUseCase.Status to AppConstants.REQUEST_SUB_TABS.
 * Returns null for statuses without a matching tab.
 */
fun InboxEmptyNavigationUseCase.Status.toRequestSubTab(): AppConstants.REQUEST_SUB_TABS? {
    // Statuses other than the four NAVIGATE_TO values give null rather than a default tab, which
    // is why the return type is nullable.
    return when (this) {
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_ACCEPTED -> AppConstants.REQUEST_SUB_TABS.ACCEPTED
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_REQUESTED -> AppConstants.REQUEST_SUB_TABS.REQUEST
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_RECEIVED -> AppConstants.REQUEST_SUB_TABS.INBOX
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_SENT -> AppConstants.REQUEST_SUB_TABS.SENT_ITEMS
        else -> null
    }
}

fun DeletedRefineType.deletedFilterTracking(): Pair<Int,InboxReceivedFiltersTracking.Events> {
    // Pairs each deleted refine type with a fixed number and its tracking event; the numbers run 0
    // to 3 in the order all, decline_by_me, decline_by_them, deleted. No else is given, so every
    // DeletedRefineType value has to appear here.
    return when (this) {
        DeletedRefineType.all -> Pair(0,InboxReceivedFiltersTracking.Events.all_deleted_list)
        DeletedRefineType.decline_by_me -> Pair(1,InboxReceivedFiltersTracking.Events.declined_by_me_deleted_list)
        DeletedRefineType.decline_by_them -> Pair(2,InboxReceivedFiltersTracking.Events.declined_by_him_her_deleted_list)
        DeletedRefineType.deleted -> Pair(3,InboxReceivedFiltersTracking.Events.deleted_deleted_list)

    }
}
fun StackInboxViewModel.RefineType.receivedFilterTracking(): Pair<Int,InboxReceivedFiltersTracking.Events> {
    // The numbers here do not follow the order of the branches: premium is 1 and preferred is 2.
    // Any refine type not listed, such as online or super_connect, repeats the all pair (0, all),
    // so several refine types can report the same number and event.
    return when (this) {

        StackInboxViewModel.RefineType.all             -> Pair(0,InboxReceivedFiltersTracking.Events.all)
        StackInboxViewModel.RefineType.preferred       -> Pair(2,InboxReceivedFiltersTracking.Events.matching_preference)
        StackInboxViewModel.RefineType.premium         -> Pair(1,InboxReceivedFiltersTracking.Events.premium)
        StackInboxViewModel.RefineType.filtered        -> Pair(3,InboxReceivedFiltersTracking.Events.filtred_out)
        else -> Pair(0,InboxReceivedFiltersTracking.Events.all)
    }
}

fun SentRefineType.sentFilterTracking(): Pair<Int,InboxReceivedFiltersTracking.Events> {
    // Exhaustive over SentRefineType with no fallback; all, viewed and not_viewed take 0, 1 and 2
    // with their sent-list events.
    return when (this) {
        SentRefineType.all            -> Pair(0,InboxReceivedFiltersTracking.Events.all_sent_list)
        SentRefineType.viewed         -> Pair(1,InboxReceivedFiltersTracking.Events.viewed_sent_list)
        SentRefineType.not_viewed     -> Pair(2,InboxReceivedFiltersTracking.Events.not_viewed_sent_list)
    }
}
