package fenvovo.viewmodel

/**
 * Events collected by FenvoVoViewModel, such as UpdateSubscriptionConsent.
 */
sealed class FenvoVoEvent
