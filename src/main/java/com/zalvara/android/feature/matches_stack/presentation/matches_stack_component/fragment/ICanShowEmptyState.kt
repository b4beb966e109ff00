package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment

/** The stack's host, told when the stack has no cards left. */
interface ICanShowEmptyState {
    fun onRefresh()
}
