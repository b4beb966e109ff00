/*
 * Passes the new top index and the current item list through to
 * fragment.onTopPositionChangedInStack.
 */
package com.zalvara.android.feature.inbox.stack

import displayable.DisplayableItem

internal class TopPositionChangedReference(private val fragment: StackInboxFragment) :
    (Int, List<DisplayableItem?>) -> Unit {
    override fun invoke(p1: Int, p2: List<DisplayableItem?>) {
        fragment.onTopPositionChangedInStack(p1, p2)
    }
}
