/*
 * Lists three stack actions, Connect, Accept and AdRightSwipe, as enum values.
 */
package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel

enum class StackAction {
    Connect,
    Accept,
    AdRightSwipe
}
