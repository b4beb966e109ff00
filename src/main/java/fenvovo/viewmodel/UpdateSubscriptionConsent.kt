package fenvovo.viewmodel

/**
 * isRenewed is the checked value passed on to toggleFenvoVo.
 */
data class UpdateSubscriptionConsent(
    val isRenewed: Boolean,
) : FenvoVoEvent()
