/*
 * Supplies empty-state copy, header titles and tracking screen values for each profile type in the
 * matches list, all as stateless functions on one object. getScreenLogger and getHeaderText match
 * enum constants by name, while getNoResultData and isEmptyStateSupported match on ordinal
 * numbers, so reordering ProfileTypeConstants changes their results without any compile error.
 * Every string comes from Android resources through the passed Context.
 */
package com.zalvara.android.feature.matches.revamp

import android.content.Context
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.tracking.TrackingHelper
import com.yadavshaadi.android.R

object MatchesEmptyStateProvider {
    /**
     * Pairs the message shown when a list is empty with the text for its action button.
     */
    data class NoResultData(
        val labelText: String,
        val buttonText: String
    )

    /**
     * Picks between two resource pairs on the flag: the enhanced wording when true, the older
     * search-suggestion wording when false.
     */
    private fun createNoResultData(context: Context, isExperimentEnabled: Boolean): NoResultData {
        return if (isExperimentEnabled) {
            NoResultData(
                labelText = context.getString(R.string.looks_like_your_search_criteria_is_not_correct_or_too_strict),
                buttonText = context.getString(R.string.change_search_criteria_v2)
            )
        } else {
            NoResultData(
                labelText = context.getString(R.string.no_matches_search_suggest),
                buttonText = context.getString(R.string.change_search_criteria)
            )
        }
    }

    /**
     * Groups each base type with its unviewed and viewed variants under one screen value; types
     * without an entry, such as featured or near_me, yield null, so callers must handle a missing
     * logger.
     */
    fun getScreenLogger(profileType: ProfileTypeConstants): TrackingHelper.SCREENLOGGER? {
        return when (profileType) {
            ProfileTypeConstants.matches,
            ProfileTypeConstants.preferred,
            ProfileTypeConstants.most_preferred -> TrackingHelper.SCREENLOGGER.PREFERREDMATCHES
            ProfileTypeConstants.shortlisted -> TrackingHelper.SCREENLOGGER.MYMAYBE
            ProfileTypeConstants.recent_visitors ->TrackingHelper.SCREENLOGGER.DISCOVER_RECENTVISITORS
            ProfileTypeConstants.broader,
            ProfileTypeConstants.broader_unviewed,
            ProfileTypeConstants.broader_viewed -> TrackingHelper.SCREENLOGGER.BROADERMATCHES
            ProfileTypeConstants.reverse,
            ProfileTypeConstants.reverse_unviewed,
            ProfileTypeConstants.reverse_viewed -> TrackingHelper.SCREENLOGGER.REVERSEMATCHES
            ProfileTypeConstants.discovery_recently_joined,
            ProfileTypeConstants.discovery_recently_joined_unviewed,
            ProfileTypeConstants.discovery_recently_joined_viewed -> TrackingHelper.SCREENLOGGER.DISCOVER_RECENTLYJOINED
            ProfileTypeConstants.discovery_premium,
            ProfileTypeConstants.discovery_premium_unviewed,
            ProfileTypeConstants.discovery_premium_viewed -> TrackingHelper.SCREENLOGGER.DISCOVER_PREMIUMMATCHES
            ProfileTypeConstants.ignored -> TrackingHelper.SCREENLOGGER.IGNOREDMEMBERS
            ProfileTypeConstants.recently_viewed -> TrackingHelper.SCREENLOGGER.PROFILESVIEWED
            ProfileTypeConstants.blocked -> TrackingHelper.SCREENLOGGER.BLOCKEDMEMBERS
            else -> null
        }
    }

    /**
     * Any ordinal not listed below gets the search-for-profiles button with the generic no-matches
     * label, the same label the discover branch uses.
     */
    fun getNoResultData(
        context: Context,
        profileType: ProfileTypeConstants,
        isSearchEmptyStateEnhancementEnabled: Boolean = false
    ): NoResultData {
        // Branches on the ordinal positions of ProfileTypeConstants
        return when (profileType.ordinal) {
            1 -> NoResultData(
                buttonText = context.getString(R.string.go_to_more_matches),
                labelText = context.getString(R.string.empty_matches_checkout_more_matches)
            )

            11, 12, 13 -> NoResultData(
                buttonText = context.getString(R.string.search_for_profiles),
                labelText = context.getString(R.string.no_reverse_matches)
            )

            5 -> NoResultData(
                buttonText = context.getString(R.string.change_my_location),
                labelText = context.getString(R.string.search_for_another_location)
            )

            14 -> NoResultData(
                buttonText = context.getString(R.string.redirect_my_matches),
                labelText = context.getString(R.string.empty_new_matches_text)
            )

            // Only these two ordinals read isSearchEmptyStateEnhancementEnabled; since it defaults
            // to false, callers that omit it get the older search-suggestion wording.
            21, 24 -> createNoResultData(context, isSearchEmptyStateEnhancementEnabled)

            // Shares its label with the default branch and differs only in button text.
            15, 16, 17, 18, 19, 20, 36 -> NoResultData(
                buttonText = context.getString(R.string.discover_more_matches),
                labelText = context.getString(R.string.no_matches_this_section)
            )

            else -> NoResultData(
                buttonText = context.getString(R.string.search_for_profiles),
                labelText = context.getString(R.string.no_matches_this_section)
            )
        }
    }

    /**
     * Returns false for exactly four ordinals, 6, 35, 36 and 37, and true for any other.
     */
    fun isEmptyStateSupported(profileType: ProfileTypeConstants): Boolean {
        // Branches on the ordinal positions of ProfileTypeConstants
        return when (profileType.ordinal) {
            6, 35, 36, 37 -> false
            else -> true
        }
    }

    /**
     * Covers more types than getScreenLogger, adding featured, near_me, recently_joined and both
     * search types; any other type gets an empty string rather than null, so callers may need to
     * check for blank text.
     */
    fun getHeaderText(context: Context, profileType: ProfileTypeConstants): String {
        return when (profileType) {
            ProfileTypeConstants.matches,
            ProfileTypeConstants.preferred,
            ProfileTypeConstants.most_preferred -> context.getString(R.string.matches_header_preffered)

            ProfileTypeConstants.shortlisted -> context.getString(R.string.matches_header_shortlisted)
            ProfileTypeConstants.recent_visitors -> context.getString(R.string.matches_header_recent_visitors)

            ProfileTypeConstants.broader,
            ProfileTypeConstants.broader_unviewed,
            ProfileTypeConstants.broader_viewed -> context.getString(R.string.matches_header_may_like)

            ProfileTypeConstants.reverse,
            ProfileTypeConstants.reverse_unviewed,
            ProfileTypeConstants.reverse_viewed -> context.getString(R.string.matches_header_reverse)

            ProfileTypeConstants.discovery_recently_joined,
            ProfileTypeConstants.discovery_recently_joined_unviewed,
            ProfileTypeConstants.discovery_recently_joined_viewed
                -> context.getString(R.string.matches_header_recently_joined)

            ProfileTypeConstants.discovery_premium,
            ProfileTypeConstants.discovery_premium_unviewed,
            ProfileTypeConstants.discovery_premium_viewed -> context.getString(R.string.matches_header_premium_matches)

            ProfileTypeConstants.ignored -> context.getString(R.string.matches_header_ignore)
            ProfileTypeConstants.recently_viewed -> context.getString(R.string.matches_header_recently_viewed)
            ProfileTypeConstants.blocked -> context.getString(R.string.matches_header_blocked)
            // Featured reuses the premium-matches header, the same text as the discovery_premium
            // group.
            ProfileTypeConstants.featured -> context.getString(R.string.matches_header_premium_matches)
            ProfileTypeConstants.near_me -> context.getString(R.string.matches_header_near_me)
            ProfileTypeConstants.recently_joined -> context.getString(R.string.matches_header_new_matches)
            ProfileTypeConstants.search_by_criteria,
            ProfileTypeConstants.search_by_id -> context.getString(R.string.matches_header_search)
            else -> ""
        }
    }


}
