/*
 * Sealed root for the photo states in this package, so a `when` over its subclasses can be
 * exhaustive.
 */
package app.profile.card

sealed class PhotoState {

}
