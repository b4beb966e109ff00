/*
 * List heading item, where clickable and indicator both default to false.
 */
package com.zalvara.android.feature.matches.revamp.data

import items.DisplayableItem

data class Header(
    val heading: String,
    val clickable: Boolean = false,
    val indicator: Boolean = false
) : DisplayableItem
