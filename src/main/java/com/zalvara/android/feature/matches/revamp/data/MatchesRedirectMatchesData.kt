/*
 * Displayable list item whose single flag, isMyMatches, is mutable after creation.
 */
package com.zalvara.android.feature.matches.revamp.data

import items.DisplayableItem

data class MatchesRedirectMatchesData(
    var isMyMatches: Boolean
): DisplayableItem
