package app.cart.pricing

/**
 * The pay-to-proceed order summary: its rows in display order (absent rows as null), the total,
 * and the savings line under it (null when there is no saving).
 */
data class CartDetails2(
    val bottomText: String?,
    val rows: List<CartSummaryRow?>,
    val totalRow: CartTotalRow
)
