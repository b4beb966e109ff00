/*
 * Base type for the one-off events the phone-verified view model posts.
 */
package app.bravoza

sealed class BravoZaEvent
