/*
 * Lists the cart screen outcomes a consumer reacts to: dismissal, a submit error message, an addon
 * added or removed with the new formatted total, opening the order summary page, and toggling VIP
 * loading.
 */
package payment.state

import com.zalvara.payments.data.api.model.AddonData
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails

sealed class CartState {

    object Dismiss : CartState()

    data class SubmitCartError(
        val message: String
    ) : CartState()

    data class AddSelectedAddon(
        val addonsData: AddonData,
        val totalFormattedAmount: String,
    ) : CartState()

    data class RemoveSelectedAddon(
        val addonsData: AddonData,
        val totalFormattedAmount: String,
        val shouldHideAddonsSummaryCard: Boolean
    ) : CartState()

    data class OpenPp2Page(
        val orderSummaryDetails: OrderSummaryDetails
    ) : CartState()

    data class ShowVIPLoading(
        val isLoading : Boolean
    ): CartState()
}
