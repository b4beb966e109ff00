/*
 * Turns inbox navigation statuses and refine filters into display strings. Each status mapper
 * returns a pair of strings: the first is a label and the second is a button caption.
 * getEmptyStackTextPair uses fixed English text. getEmptyRefinedStackTextPair reads string
 * resources through the given context and hands two statuses to helpers that look at whether an L2
 * tab was supplied.
 */
package com.zalvara.android.feature.inbox.stack

import android.content.Context
import androidx.core.util.Pair
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.yadavshaadi.android.R

/**
 * Only the four statuses listed here get text. Every other status, such as NAVIGATE_TO_PRIMARY or
 * NAVIGATE_TO_GENERAL, falls to else and yields two empty strings.
 */
fun InboxEmptyNavigationUseCase.Status.getEmptyStackTextPair() : Pair<String, String> {
    return when(this){
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_ACCEPTED ->
            Pair("Check out your Accepted Matches","Go to Accepted")
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_REQUESTED ->
            Pair("Check out your Requests","Go to Requests")
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_FILTERED_OUT ->
            Pair("Check out Filtered Out Matches","Go to Filtered Out")
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_MATCHES ->
            Pair("Check out your Matches","Go to Matches")
        else -> Pair("","")
    }
}


/**
 * Only REQUESTED and MATCHES look at l2Tabs, and only at whether it is null. Statuses not listed
 * give a pair of empty strings. The early return in some branches gives the same result as the
 * when value.
 */
fun InboxEmptyNavigationUseCase.Status.getEmptyRefinedStackTextPair(context: Context, l2Tabs: InboxReceivedL2Tabs? = null) : Pair<String, String> {
    return when(this){
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_ACCEPTED ->
            Pair(context.getString(R.string.take_next_step_check_accepted_matches),context.getString(R.string.view_accepted_requests))
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_REQUESTED ->
            getTextsForNavigationToRequestsTab(context, l2Tabs)
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_FILTERED_OUT ->
            Pair(context.getString(R.string.take_next_step_check_filtered_out),context.getString(R.string.view_filtered_out_matches))
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_MATCHES ->
            return getTextsForNavigationToMyMatchesTab(context, l2Tabs)
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_PRIMARY ->
            return Pair(context.getString(R.string.take_next_step_check_primary),context.getString(R.string.view_primary))
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_GENERAL ->
            return Pair(context.getString(R.string.take_next_step_check_general),context.getString(R.string.view_general))
        else -> Pair("","")
    }
}

/**
 * The tab value itself is never inspected. Any non-null tab selects the "other requests" strings,
 * and null selects the general request strings.
 */
fun getTextsForNavigationToRequestsTab(context: Context, l2Tabs: InboxReceivedL2Tabs?) : Pair<String, String> {
    return if(l2Tabs != null){
        Pair(context.getString(R.string.check_out_your_other_requests),context.getString(R.string.view_other_requests))
    }else{
        Pair(context.getString(R.string.take_next_step_check_requests),context.getString(R.string.view_requests))
    }
}

fun getTextsForNavigationToMyMatchesTab(context: Context, l2Tabs: InboxReceivedL2Tabs?) : Pair<String, String> {
    // textOnEmptyPage stays null when no tab is given, so the fallback below supplies the label.
    val textOnEmptyPage = if(l2Tabs != null){
        context.getString(R.string.take_the_next_step_and_send_some_connects)
    }else null
    // With a tab, the label is the send-connects text. Without one, it is the check-more-profiles
    // text. The button caption is the same in both cases.
    val emptyViewTopLabel = (textOnEmptyPage ?: context.getString(R.string.check_more_profiles))
    return Pair(emptyViewTopLabel,context.getString(R.string.view_my_matches))
}

/**
 * Each listed refine type gets a two-line message split by a newline. Any other type returns an
 * empty string.
 */
fun StackInboxViewModel.RefineType.toEmptyRefineStackHeroText() : String {
    return when (this) {
        StackInboxViewModel.RefineType.online -> {
            "You do not have any Requests\nfrom Members online now."
        }
        StackInboxViewModel.RefineType.with_photo -> {
            "You do not have any Requests\nfrom Members with Photos."
        }
        StackInboxViewModel.RefineType.phone_verfied -> {
            "You do not have any Requests\nfrom Phone verified Members."
        }
        StackInboxViewModel.RefineType.premium -> {
            "You do not have any Requests\nfrom Premium Members."
        }
        StackInboxViewModel.RefineType.preferred -> {
            "You do not have any Requests\nMatching your Preferences."
        }
        StackInboxViewModel.RefineType.filtered-> {
            "You do not have any Requests\nfrom Filtered Out Members."
        }
        StackInboxViewModel.RefineType.super_connect-> {
            "You do not have any Super Connect requests.\nCheck back soon!"
        }

        else -> ""
    }
}
