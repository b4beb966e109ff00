/*
 * Posted after a confirm or update request succeeds; input is disabled.
 */
package emailverification3

object Success : ViewState2(inputEnable = false)
