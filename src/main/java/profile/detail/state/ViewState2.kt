/*
 * Closed root of the profile detail view states in this package.
 */
package profile.detail.state

sealed class ViewState2
