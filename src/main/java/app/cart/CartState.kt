/*
 * Models the cart screen as either an idle state with no data or a summary with a title, display
 * totals, an Int total and a list of items. Items form a closed hierarchy with one basic item type
 * and two product item types. Both product types share code, selection, tooltip, price and
 * optional subtext and struck-through fields. Every item exposes an Int amount.
 */
package app.cart

sealed interface CartState {
    data class CartSummary(
        val title: String,
        val items: List<CartItem>,
        val totalAmountText: String,
        val totalFormattedAmount: String,
        val totalAmount:Int,
    ) : CartState {
        /**
         * Because this is sealed and declares amount, code can read amount from any item, and a
         * when over items can cover every subtype.
         */
        sealed interface CartItem{
            val amount: Int

            data class BasicItem(
                val info: String,
                override val amount: Int,
                val price :String,
                val isHighlighted: Boolean
            ) : CartItem
            /**
             * Adds the fields shared by both product item types. productSubtext and strikedAmount
             * are nullable, so callers must handle them being absent.
             */
            sealed interface ProductItem2: CartItem {
                val code: String
                val info: String
                override val amount: Int
                val isSelected: Boolean
                val toolTip: String
                val price: String
                val productSubtext: String?
                val strikedAmount: String?
            }
            data class AddonItem(
                override  val code: String,
                override val info: String,
                override val amount: Int,
                override val isSelected: Boolean,
                override  val toolTip: String,
                override val price: String,
                override val productSubtext: String?,
                override  val strikedAmount: String?,
                val isZalvaraCare: Boolean
            ) : ProductItem2

            /**
             * Carries the same fields as AddonItem plus switchToProductCode.
             */
            data class ProfileBoosterItem(
                override  val code: String,
                val switchToProductCode: String,
                override val info: String,
                override val amount: Int,
                override val isSelected: Boolean,
                override  val toolTip: String,
                override val price: String,
                override val productSubtext: String?,
                override  val strikedAmount: String?,
                val isZalvaraCare: Boolean,
            ) : ProductItem2
        }
    }

    /**
     * A singleton with no data, so every reference to the idle state is the same instance.
     */
    object IdleState : CartState

}
