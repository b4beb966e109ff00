/*
 * Holds a listing subtitle and a mutable isMyMatches flag as one displayable item.
 */
package com.zalvara.android.feature.matches.revamp.data.matchesRefine

import displayable.DisplayableItem

data class MatchesRefineData(
    val listingSubTitle: String,
    var isMyMatches: Boolean
) : DisplayableItem
