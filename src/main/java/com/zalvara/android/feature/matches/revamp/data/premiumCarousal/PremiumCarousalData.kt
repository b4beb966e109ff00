/*
 * Wraps a whole list of PremiumCardItem values as a single displayable item, so one row holds
 * every card.
 */
package com.zalvara.android.feature.matches.revamp.data.premiumCarousal

import com.zalvara.android.feature.matches.revamp.PremiumCardItem
import displayable.DisplayableItem

data class PremiumCarousalData(
    val premiumList: List<PremiumCardItem>
) : DisplayableItem
