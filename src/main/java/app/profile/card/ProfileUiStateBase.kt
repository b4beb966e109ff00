/*
 * Sealed root of the states sent through postUiState; its subclasses share its package and module.
 */
package app.profile.card

sealed class ProfileUiStateBase
