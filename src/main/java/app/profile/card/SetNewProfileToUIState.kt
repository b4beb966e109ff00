/*
 * Posted by updateProfile for the first profile or one with a different id.
 */
package app.profile.card

data class SetNewProfileToUIState<out T>(val profile: T) : ProfileUiStateBase()
