/*
 * Two inputs to handleAction: one answered at once, one after a delay.
 */
package app.profile.di

sealed class RedirectionAction {
    object DelayedAction: RedirectionAction()
    object ImmediateAction: RedirectionAction()
}
