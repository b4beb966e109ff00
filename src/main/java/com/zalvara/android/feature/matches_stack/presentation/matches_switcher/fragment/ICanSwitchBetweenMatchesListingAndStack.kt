package com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment

/** A parent that holds both forms of My Matches and can change between them. */
interface ICanSwitchBetweenMatchesListingAndStack {
    /** Shows the other form: the stack from the listing, the listing from the stack. */
    fun switchBetweenListingAndStack()

    fun switchToListing()
}
