package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment

/** What a tap on a stack card's own buttons asks for: connect with the profile or skip it. */
enum class InternalStackCardAction {
    CONNECT,
    IGNORE
}
