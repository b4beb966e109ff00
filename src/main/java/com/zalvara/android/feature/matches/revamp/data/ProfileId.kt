/*
 * Wraps a profile id string so it can appear as a displayable item.
 */
package com.zalvara.android.feature.matches.revamp.data

import items.DisplayableItem

data class ProfileId(val id: String): DisplayableItem
