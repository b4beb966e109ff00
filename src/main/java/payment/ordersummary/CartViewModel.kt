/*
 * Declares the contract for a cart screen model built on FlowViewModel. The type parameters tie
 * the screen's state to UIState and its one-off events to CartEffect. Callers send CartAction
 * values to handleAction and call submitCart; both suspend. MembershipProductSelected groups the
 * inputs that describe a chosen membership: discount code, currency formatting, addons, payment
 * source, refund tooltip and layer colour.
 */
package payment.ordersummary

import app.viewmodel.FlowViewModel
import com.zalvara.android.data.network.soa_api.payment.Premium_memberships
import com.zalvara.payments.data.api.model.AddonsProducts
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails

interface CartViewModel : FlowViewModel<CartViewModel.UIState, CartViewModel.CartEffect> {

    /**
     * Add and remove actions identify a product only by its code string, and ClearCart is a
     * data-free singleton object.
     */
    sealed class CartAction {
        data class AddAddonProductsToCart(val addonProductCode: String) : CartAction()
        data class AddProfileBoosterToCart(val profileBoosterProductCode: String) : CartAction()

        data class RemoveAddonProductsToCart(val addonProductCode: String) : CartAction()
        data class RemoveProfileBoosterToCart(val profileBoosterProductCode: String) : CartAction()

        object ClearCart : CartAction()
    }

    data class MembershipProductSelected(
        val membership: Premium_memberships,
        val discountCode: String,
        val formattedCurrency: String,
        val addonsProducts: AddonsProducts,
        val paymentSource: String,
        val refundToolTip: String?,
        val layerColor: String?
    )

    /**
     * Dismissed is a data-free singleton, while SubmitCart and SubmitCartError each carry a
     * payload for the receiver.
     */
    sealed class CartEffect {
        data class SubmitCart(val orderSummaryDetails: OrderSummaryDetails) : CartEffect()
        object Dismissed : CartEffect()
        data class SubmitCartError(val message: String) : CartEffect()
    }

    /**
     * totalAmount is an Int, while totalAmountText and totalFormattedAmount are separate display
     * strings, and nothing in this type keeps them in agreement.
     */
    data class UIState(
        val title: String,
        val items: List<CartItem>,
        val totalAmountText: String,
        val totalFormattedAmount: String,
        val totalAmount: Int,
        val layerColor: String?,
    ) {

        /**
         * Every cart item exposes an Int amount, so a total can be summed over items whatever
         * their subtype.
         */
        sealed interface CartItem {
            val amount: Int

            data class Basic(
                val info: String,
                override val amount: Int,
                val price: String,
                val isHighLighted: Boolean
            ) : CartItem

            /**
             * Gives addons and profile boosters one shared shape, so code, price, tooltip and
             * selection can be read through a single type.
             */
            sealed interface ProductItem2 : CartItem {
                val code: String
                val info: String
                val toolTip: String
                val price: String
                override val amount: Int
                val isSelected: Boolean
            }

            data class Addons(
                override val code: String,
                override val info: String,
                override val amount: Int,
                override val isSelected: Boolean,
                override val toolTip: String,
                override val price: String,
                val productSubtext: String?,
                val strikedAmount: String?,
                val isZalvaraCare : Boolean,
            ) : ProductItem2

            data class ProfileBooster(
                override val code: String,
                val switchToProductCode: String,
                override val info: String,
                override val amount: Int,
                override val isSelected: Boolean,
                override val toolTip: String,
                override val price: String,
                val productSubtext: String?,
                val strikedAmount: String?,
                val isZalvaraCare : Boolean,
            ) : ProductItem2
        }
    }

    /**
     * Suspending, so it can only be called from a coroutine or another suspend function.
     */
    suspend fun submitCart()

    suspend fun handleAction(action : CartAction)
}
