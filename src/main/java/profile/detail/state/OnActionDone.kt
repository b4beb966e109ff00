/*
 * Profile event carrying the name of a finished action, possibly null.
 */
package profile.detail.state

data class OnActionDone(val action: String?) : ProfileEvent()
