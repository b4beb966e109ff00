/*
 * Wraps the no-argument fragment.acceptClicked() as a () -> Unit callback.
 */
package com.zalvara.android.feature.inbox.stack

internal class AcceptClickedReference(private val fragment: StackInboxFragment) : () -> Unit {
    override fun invoke() {
        fragment.acceptClicked()
    }
}
