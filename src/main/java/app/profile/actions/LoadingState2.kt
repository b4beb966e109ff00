/*
 * Singleton ViewState2 with no payload, shared by every reference to it.
 */
package app.profile.actions

object LoadingState2 : ViewState2()
