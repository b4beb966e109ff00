package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel

/**
 * The overlay shown over the top card of the matches stack for the action taken on it.
 */
enum class Overlay {
    Accept,
    Decline,
    Undo,
    Block,
    Report,
    Connect,
    NotNow
}
