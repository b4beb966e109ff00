/*
 * Pairs the possibly null payment response with its mapped cart details.
 */
package app.cart.pricing

import com.zalvara.android.data.network.soa_api.payment.PtpResponseData

data class UIState(
    val ptpResponseData: PtpResponseData?,
    val cartDetails: CartDetails2
)
