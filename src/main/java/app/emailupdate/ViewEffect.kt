/*
 * Sealed root for one-off view effects, used as the effect type of the email update view model.
 */
package app.emailupdate

sealed class ViewEffect
