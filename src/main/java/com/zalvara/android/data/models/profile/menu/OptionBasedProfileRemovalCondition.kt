/*
 * Decides, for a listing type and an action string, whether the action should take the profile out
 * of that listing. It is a plain injectable function object with no state beyond the fixed list of
 * listings that never change.
 */
package com.zalvara.android.data.models.profile.menu

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import javax.inject.Inject

class OptionBasedProfileRemovalCondition @Inject constructor() {

    /**
     * Listings whose contents stay put after a block, report or don't-show-again, so those actions
     * return false for them.
     */
    val nonChangingListings = listOf(
            ProfileTypeConstants.featured,
            ProfileTypeConstants.inbox_phone_book,
            ProfileTypeConstants.daily_recommendations
    )

    operator fun invoke(listing: ProfileTypeConstants, action: String): Boolean {
        // Example: "block" on shortlisted returns true, but on featured or blocked it returns
        // false. Un-shortlist and unblock return true only on their own listing, and any other
        // action string returns false.
        return when (action) {
            "un_shortlist" -> if (listing == ProfileTypeConstants.shortlisted)
                true
            else
                false

            "dont_show_again" -> if (nonChangingListings.contains(listing) || listing == ProfileTypeConstants.ignored)
                false
            else
                true

            "unblock" -> if (listing == ProfileTypeConstants.blocked)
                true
            else
                false

            "report", "block" -> if (nonChangingListings.contains(listing) || listing == ProfileTypeConstants.blocked)
                false
            else
                true
            else -> false
        }
    }
}
