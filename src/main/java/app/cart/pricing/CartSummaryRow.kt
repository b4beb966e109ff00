package app.cart.pricing

/**
 * One row of the pay-to-proceed order summary: its label and amount text; [bold] rows are
 * emphasised and [positive] rows are savings (shown in the discount style).
 */
data class CartSummaryRow(
    val title: String?,
    val value: String,
    val bold: Boolean = false,
    val positive: Boolean = false
)
