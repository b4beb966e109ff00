/*
 * Wraps the no-argument fragment.declineClicked() as a () -> Unit callback.
 */
package com.zalvara.android.feature.inbox.stack

internal class DeclineClickedReference(private val fragment: StackInboxFragment) : () -> Unit {
    override fun invoke() {
        fragment.declineClicked()
    }
}
