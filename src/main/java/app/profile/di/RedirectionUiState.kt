/*
 * Empty sealed type that serves only as the view model's state parameter.
 */
package app.profile.di

sealed class RedirectionUiState {
}
