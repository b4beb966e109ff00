/*
 * State posted after confirmation succeeds and the attempt handler has run.
 */
package emailverification.layer

object ConfirmSuccessState : ConfirmState()
