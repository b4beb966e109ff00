/*
 * Handles stack inbox actions by changing view model state and starting loads. Blocking moves the
 * stack cursor forward. Refine actions narrow the listing unless the type is all. Cancelling
 * refine restores the default listings and restarts. Demo and tooltip actions store flags in
 * preferences. Unmatched actions do nothing.
 */
package com.zalvara.android.feature.inbox.stack

/**
 * Handles an action dispatched to the stack inbox.
 */
internal suspend fun StackInboxViewModel.setActionBody(action: StackInboxViewModel.Actions) {
    when (action) {

        is StackInboxViewModel.Actions.BlockedAction -> {
            // Move past the blocked profile; switch source once the loaded stack is exhausted
            currentStackPosition++
            if (currentStackPosition >= pagerShouldLoadChecker.getTotalAvailable()) {
                // For example, with 10 profiles available and the position moving from 9 to 10,
                // the stack is used up, so the source switches instead of paging.
                switchSource()
            } else {
                if (pagerShouldLoadChecker.shouldLoadMore()) {
                    loadMore()
                }
            }
        }
        is StackInboxViewModel.Actions.Refine -> {
            val type = action.type
            if (StackInboxViewModel.RefineType.all == type) {
                setAction(StackInboxViewModel.Actions.CancelRefineAction)
            } else {
                if (hasFilteredOutRequestOnly()) {
                    // Refine is dropped silently here, while RefineAndSort cancels refine in the
                    // same case.
                    return
                }
                onRefineAction(type)
            }
        }

        is StackInboxViewModel.Actions.CancelRefineAction -> {
            isRefineEnabled = false
            // Cleared before applyDefaultListings fills it, and then start reloads l2Tab.
            listingsPendingToBeLoaded.clear()
            applyDefaultListings(listingsPendingToBeLoaded)
            start(l2Tab)
            postCountChanged()
        }

        is StackInboxViewModel.Actions.StackDemoFinishedAction -> {
            preference.setShouldShowInboxAnimation(false)
            mStackDemoChecked = true
            attemptToShowTooltips()
        }

        StackInboxViewModel.Actions.OpenFilterAction -> {
            if (inboxSortingCase.isBucketB()) {
                openFiltersAndSort()
            } else {
                openFilters()
            }
        }

        is StackInboxViewModel.Actions.RefineAndSort -> {
            // The sort is stored before the type check, so it is kept even when the action ends up
            // cancelling refine.
            mSort = action.sort
            val type = action.type
            if (StackInboxViewModel.RefineType.all == type) {
                setAction(StackInboxViewModel.Actions.CancelRefineAction)
            } else {
                if (hasFilteredOutRequestOnly()) {
                    setAction(StackInboxViewModel.Actions.CancelRefineAction)
                    return
                }
                onRefineAction(type)
            }
        }
        StackInboxViewModel.Actions.ShownTooltipForSwitcher -> {
            mStackFilterTooltipCheck = true
            preference.setShouldShowTooltipForSwitcher(false)
        }
        is StackInboxViewModel.Actions.RefineAlneLixAction -> {
            // Applies super_connect directly, then reports the default sort to externalEvent if it
            // is set.
            onRefineAction(StackInboxViewModel.RefineType.super_connect)
            externalEvent?.trackRefineAlneLix(getDefaultSort())
        }
        else -> Unit
    }
}
