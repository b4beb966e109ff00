/*
 * Failure screen state with no error text and input disabled.
 */
package emailverification3

object FailureState : ViewState2(inputEnable = false)
