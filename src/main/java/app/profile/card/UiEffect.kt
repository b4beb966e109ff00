/*
 * Sealed root of the UI effects in this package, so a `when` over its subclasses can be
 * exhaustive.
 */
package app.profile.card

sealed class UiEffect {

}
