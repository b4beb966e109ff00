/*
 * Photo state posted for photo_request_sent on unblocked profiles, with a gender flag.
 */
package app.profile.card

data class ShowPhotoRequestSentState(val isMale: Boolean) : PhotoState()
