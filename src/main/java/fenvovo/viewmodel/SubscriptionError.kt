/*
 * Single state FenvoVoViewModel sets when toggling returns UNSUCCESSFUL or ERROR.
 */
package fenvovo.viewmodel

object SubscriptionError : FenvoVoState()
