/*
 * UI effect with one flag telling observers whether options are available.
 */
package app.profile.card

data class ProfileOptionsVisibilityState(val isAvailable: Boolean) : UiEffect()
