package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment

/** The top card's action buttons, which act on the card on top of the stack. */
interface SwipeCardActionsHandler {
    fun onConnectClicked()

    fun onAcceptClicked()
}
