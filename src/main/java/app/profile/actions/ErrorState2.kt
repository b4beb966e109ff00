/*
 * Singleton ViewState2 carrying no error details, only the state itself.
 */
package app.profile.actions

object ErrorState2 : ViewState2()
