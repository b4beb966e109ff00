/*
 * State after a successful update: input disabled, not loading, no error.
 */
package app.editemail

object IdleState : EditEmailState(inputEnable = false)
