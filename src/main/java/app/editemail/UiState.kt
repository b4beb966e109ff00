/*
 * Sealed root type carried by the view model's state stream.
 */
package app.editemail

sealed class UiState
