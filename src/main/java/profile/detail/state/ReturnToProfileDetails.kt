/*
 * View state that carries an optional title.
 */
package profile.detail.state

data class ReturnToProfileDetails(val title: String?) : ViewState2()
