/*
 * Forwards an item and string pair to fragment.declineProfile, exposing it as a two-argument
 * function value.
 */
package com.zalvara.android.feature.inbox.stack

import displayable.DisplayableItem

internal class DeclineProfileReference(private val fragment: StackInboxFragment) :
    (DisplayableItem, String) -> Unit {
    override fun invoke(p1: DisplayableItem, p2: String) {
        fragment.declineProfile(p1, p2)
    }
}
