/*
 * Passes each paginated String list resource to the view model, first to the pager load checker
 * and then to onDataUpdate with the current listing type.
 */
package com.zalvara.android.feature.inbox.stack

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.PaginatedList
import kotlinx.coroutines.flow.FlowCollector

internal class GetJobCollector(private val viewModel: StackInboxViewModel) : FlowCollector<Resource<PaginatedList<String>>> {
    override suspend fun emit(value: Resource<PaginatedList<String>>) {
        // Runs first, so checker queries made inside onDataUpdate already see this resource.
        viewModel.pagerShouldLoadChecker.onResourceUpdated(value)
        viewModel.onDataUpdate(viewModel._state, value, viewModel.getCurrentListingType())
    }

}
