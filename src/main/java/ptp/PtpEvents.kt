package ptp

import app.cart.pricing.CartState
import com.zalvara.android.data.network.soa_api.payment.PtpResponseData

/**
 * The advisor's order could not be loaded.
 */
object CartError : CartState()

/**
 * A cancellation of the advisor's order is under way.
 */
object PtpLoading : CartState()

/**
 * The cancellation of the advisor's order finished; [data] is the server's message, null when the
 * order could not be cancelled.
 */
data class PtpDone(val data: String?) : CartState()

/**
 * The member chose to pay for the advisor's order [data].
 */
data class PtpPaymentReady(val data: PtpResponseData?) : CartState()
