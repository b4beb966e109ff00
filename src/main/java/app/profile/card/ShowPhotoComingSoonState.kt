/*
 * Photo state posted for the coming_soon status on unblocked profiles, with a gender flag.
 */
package app.profile.card

data class ShowPhotoComingSoonState(val isMale: Boolean) : PhotoState()
