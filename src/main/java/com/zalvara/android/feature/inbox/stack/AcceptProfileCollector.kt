/*
 * Turns each Resource from an accept-profile flow into a StackInboxViewState and sends it to
 * viewModel._state through viewModel.send. Success becomes ActionAcceptState and loading becomes
 * LoadingState. Both ERROR and UNSUCCESSFUL become ErrorState with the resource message.
 */
package com.zalvara.android.feature.inbox.stack

import com.zalvara.android.data.retrofitwrapper.Resource
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.flow.FlowCollector

internal class AcceptProfileCollector(private val viewModel: StackInboxViewModel) : FlowCollector<Resource<IStackInbox.ProfileActionEntity>> {
    override suspend fun emit(value: Resource<IStackInbox.ProfileActionEntity>) {
        when (value.status) {
            Status.SUCCESS -> viewModel.send(viewModel._state, StackInboxViewState.ActionAcceptState)
            Status.LOADING -> viewModel.send(viewModel._state, StackInboxViewState.LoadingState)
            Status.ERROR -> viewModel.send(viewModel._state, StackInboxViewState.ErrorState(value.message))
            Status.UNSUCCESSFUL -> viewModel.send(viewModel._state, StackInboxViewState.ErrorState(value.message))
            else -> Unit
        }
    }

}
