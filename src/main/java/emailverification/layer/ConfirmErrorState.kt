/*
 * State posted when the email confirmation call returns a failure.
 */
package emailverification.layer

object ConfirmErrorState : ConfirmState()
