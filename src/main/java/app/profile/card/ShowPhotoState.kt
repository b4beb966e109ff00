/*
 * Singleton photo state posted for show_photo, even when the profile is blocked.
 */
package app.profile.card

object ShowPhotoState : PhotoState()
