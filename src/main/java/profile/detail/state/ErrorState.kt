/*
 * View state carrying an error message and an optional title.
 */
package profile.detail.state

data class ErrorState(val title: String?, val msg: String) : ViewState2()
