package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment

import displayable.DisplayableItem

/** The item of the card on top of the stack. */
interface SwipeNavigationListener {
    fun getTopItem(): DisplayableItem
}
