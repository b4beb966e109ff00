/*
 * State posted before the confirmation request starts, with confirmLoading set to true.
 */
package emailverification.layer

object ConfirmLoadingState : ConfirmState(confirmLoading = true)
