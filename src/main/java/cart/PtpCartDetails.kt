package cart

/**
 * The pay-to-proceed page's order summary: its rows, the total (PTPWithTimerView's total, PTPView's
 * tally) and, when the order is discounted, the savings text PTPView shows.
 */
data class PtpCartDetails(val items: List<CartItem>, val total: CartTotal, val saveText: String?) {
    val tally: CartTotal get() = total
}

/** A row of the pay-to-proceed order summary. */
sealed interface CartItem

/** A priced row: a plan, an add-on or a discount (discount rows show apart), highlighted rows stand out. */
data class CartLineItem(
    val description: String,
    val value: String,
    val discount: Boolean,
    val highlighted: Boolean
) : CartItem

/** The summary's total: its label (PTPView's description) and the formatted amount. */
data class CartTotal(val label: String, val value: String) {
    val description: String get() = label
}
