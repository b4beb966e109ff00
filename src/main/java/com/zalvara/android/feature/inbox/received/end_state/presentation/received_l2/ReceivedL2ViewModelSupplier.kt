/*
 * Function object that gets a ViewModel from the fragment's injected Provider on every call, so
 * the fragment must be injected first.
 */
package com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2

import app.inbox.receivedl2.ReceivedL2ViewModel

class ReceivedL2ViewModelSupplier(
    private val fragment: InboxReceivedL2TabsContainerFragment
) : () -> ReceivedL2ViewModel {
    override fun invoke(): ReceivedL2ViewModel = fragment.receivedL2TabsViewModelProvider.get()
}
