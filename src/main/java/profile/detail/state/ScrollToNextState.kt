/*
 * View state carrying an optional action string, with a non-null default.
 */
package profile.detail.state

data class ScrollToNextState(val action: String? = "") : ViewState2()
