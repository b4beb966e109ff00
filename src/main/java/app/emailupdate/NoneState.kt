/*
 * Button state with an empty label and no loader.
 */
package app.emailupdate

object NoneState : ButtonState("")
