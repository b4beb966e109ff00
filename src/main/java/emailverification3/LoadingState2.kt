/*
 * Request-in-progress state: loading is true and input is disabled.
 */
package emailverification3

object LoadingState2 : ViewState2(loading = true, inputEnable = false)
