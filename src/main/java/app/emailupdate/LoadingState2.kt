/*
 * Button state that shows the loader with an empty label.
 */
package app.emailupdate

object LoadingState2 : ButtonState(showLoader = true)
