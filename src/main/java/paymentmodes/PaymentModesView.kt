package paymentmodes

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.GstCartState
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ModeOfPayment
import com.zalvara.payments.data.api.model.DownTimeMOP

/**
 * The payment modes page as its presenter drives it: the cart's modes of payment and GST bill,
 * the modes currently down, and the outcomes of generating and loading the cart.
 */
interface PaymentModesView {
    /** Maestro cards are accepted only for rupee carts. */
    fun updateMastroAllowed(isAllowed: Boolean)

    fun showRootView()

    fun hideProgressBar()

    /** A message that the cart's answer carried for the member. */
    fun onPaymentError(errorMessage: String)

    fun onCartGenerationFailed(errMsg: String)

    fun onDownTimeModesLoaded(modes: List<DownTimeMOP>)

    fun onPaymentModesLoaded(modesOfPayment: Array<ModeOfPayment>, mCartDetails: CartDetails, gstCartState: GstCartState)

    /** The cart could not be loaded. */
    fun showError()
}
