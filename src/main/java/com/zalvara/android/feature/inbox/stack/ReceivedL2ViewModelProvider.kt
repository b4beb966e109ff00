/*
 * Supplies a ReceivedL2ViewModel on demand by calling the fragment's provider get() on each
 * invocation.
 */
package com.zalvara.android.feature.inbox.stack

import app.inbox.receivedl2.ReceivedL2ViewModel

internal class ReceivedL2ViewModelProvider(private val fragment: StackInboxFragment) :
    () -> ReceivedL2ViewModel {
    override fun invoke(): ReceivedL2ViewModel = fragment.receivedL2TabsViewModelProvider.get()
}
