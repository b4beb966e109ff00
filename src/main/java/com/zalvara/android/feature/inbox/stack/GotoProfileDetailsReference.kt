/*
 * Function value that opens profile details by passing the item unchanged to
 * fragment.gotoProfileDetailsV2.
 */
package com.zalvara.android.feature.inbox.stack

import displayable.DisplayableItem

internal class GotoProfileDetailsReference(private val fragment: StackInboxFragment) :
    (DisplayableItem) -> Unit {
    override fun invoke(p1: DisplayableItem) {
        fragment.gotoProfileDetailsV2(p1)
    }
}
