/*
 * Root type for the view states the phone-verified view model posts.
 */
package app.bravoza

sealed class BravoZaViewState
