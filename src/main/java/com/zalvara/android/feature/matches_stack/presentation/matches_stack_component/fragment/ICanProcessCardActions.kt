package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment

import app.callbacks2.CardActionEvent

/** The stack's host, which turns the actions taken on a card into the container's actions. */
interface ICanProcessCardActions {
    fun onProfilesLoaded(stackCardActions: CardActionEvent)
}
