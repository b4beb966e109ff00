package app.cart.pricing

/**
 * The total line of the pay-to-proceed order summary: its label and the formatted amount.
 */
data class CartTotalRow(
    val label: String,
    val amount: String
)
