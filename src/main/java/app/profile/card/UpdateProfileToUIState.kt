/*
 * Posted by updateProfile for a same-id profile; holds both the previous and the new data.
 */
package app.profile.card

data class UpdateProfileToUIState<out T>(val oldProfile: T, val profile: T) : ProfileUiStateBase()
