/*
 * Bundles a cart summary, optional benefits data and product details into one comparable screen
 * state.
 */
package app.premium.product

import app.cart.CartState

data class UIState(
        private val showChooseOtherPlanSection: Boolean,
        val cartSummary: CartState.CartSummary,
        val benefitsUIData: BaseSelectionViewModel?,
        val productDetails: ProductDetails
)
