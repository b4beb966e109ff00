/*
 * Flow collector that hands each emitted StackInboxViewState to fragment.onViewStateChanged, in
 * emission order, with no filtering.
 */
package com.zalvara.android.feature.inbox.stack

import kotlinx.coroutines.flow.FlowCollector

internal class ViewStateCollector(private val fragment: StackInboxFragment) :
    FlowCollector<StackInboxViewState> {
    override suspend fun emit(value: StackInboxViewState) {
        fragment.onViewStateChanged(value)
    }
}
