package com.zalvara.android.feature.inbox.stack

internal object DefaultRefineTypesProvider : () -> List<StackInboxViewModel.RefineType> {
    override fun invoke(): List<StackInboxViewModel.RefineType> {
        // super_connect is not a default type; RefineAlneLixAction applies it directly.
        return listOf(StackInboxViewModel.RefineType.all, StackInboxViewModel.RefineType.premium, StackInboxViewModel.RefineType.preferred, StackInboxViewModel.RefineType.filtered)
    }
}
