/*
 * One-off effects: Redirect for the immediate action, Proceed after the delay.
 */
package app.profile.di

sealed class RedirectionEffect {
    object Redirect: RedirectionEffect()
    object Proceed: RedirectionEffect()
}
