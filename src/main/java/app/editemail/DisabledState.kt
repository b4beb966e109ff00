/*
 * Editing-screen state with input disabled, no loading and no error text.
 */
package app.editemail

object DisabledState : EditEmailState(inputEnable = false)
