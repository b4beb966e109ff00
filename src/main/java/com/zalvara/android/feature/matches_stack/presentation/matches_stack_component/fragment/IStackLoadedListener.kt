package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment

/** The stack's host, told once that the stack has loaded while visible. */
interface IStackLoadedListener {
    fun onRetry()
}
