/*
 * Sealed root for the one-shot events the view model posts, such as NavigateBack.
 */
package app.editemail

sealed class EditEmailEvent
