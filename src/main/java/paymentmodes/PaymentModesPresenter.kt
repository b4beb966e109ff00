package paymentmodes

/**
 * What the payment modes page asks of its presenter: generate the member's cart (or load a
 * submitted or earlier one) and report that the lightning deal was shown.
 */
interface PaymentModesPresenter {
    /** The lightning deal's dialog was shown to the member. */
    fun onAlleZaShown()

    /** Loads the cart already submitted, with or without the care add-on. */
    fun fetchSubmittedCart(isZalvaraCaresSelected: Boolean)

    /** Submits a cart built from [params]; [isResponse] marks a cart generated for an advisor's order. */
    fun generateCart(params: MutableMap<String, Any?>, isResponse: Boolean)

    /** Loads the earlier cart [cartId], reporting the gateway's [errorCode]. */
    fun loadCart(cartId: String, errorCode: String?)
}
