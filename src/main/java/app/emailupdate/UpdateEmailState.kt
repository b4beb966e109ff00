/*
 * Button state labelled Update Email, with no loader.
 */
package app.emailupdate

object UpdateEmailState : ButtonState("Update Email")
