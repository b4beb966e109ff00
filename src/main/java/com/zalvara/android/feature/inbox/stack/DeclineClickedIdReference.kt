/*
 * Wraps fragment.declineClicked(id) as a (String) -> Unit callback for other code to call.
 */
package com.zalvara.android.feature.inbox.stack

internal class DeclineClickedIdReference(private val fragment: StackInboxFragment) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.declineClicked(p1)
    }
}
