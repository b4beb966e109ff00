/*
 * State while the update runs: loading shown and input disabled.
 */
package app.editemail

object LoadingState : EditEmailState(loading = true, inputEnable = false)
