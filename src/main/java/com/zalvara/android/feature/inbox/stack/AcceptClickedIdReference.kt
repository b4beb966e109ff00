/*
 * Wraps fragment.acceptClicked(id) as a (String) -> Unit callback for other code to call.
 */
package com.zalvara.android.feature.inbox.stack

internal class AcceptClickedIdReference(private val fragment: StackInboxFragment) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.acceptClicked(p1)
    }
}
