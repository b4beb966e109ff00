/*
 * Sealed displayable base; every subclass must supply its own string id.
 */
package com.zalvara.android.feature.matches.revamp.data

import items.DisplayableItem

sealed class ProfileOrBannerId: DisplayableItem {
    abstract val id: String
}
