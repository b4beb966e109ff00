/*
 * Single state set while a consent toggle request is running.
 */
package fenvovo.viewmodel

object SubscriptionLoading : FenvoVoState()
