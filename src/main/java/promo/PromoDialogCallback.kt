package promo

/** Told when the member acts on the home screen's promo dialog or dismisses it. */
interface PromoDialogCallback {
    fun onAction()

    fun onDismiss()
}
