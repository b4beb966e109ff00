/*
 * Models the payment page as either the first page with optional add-on products and a loading
 * flag, or a PTP page.
 */
package app.productdetails

import com.zalvara.payments.data.api.model.AddonsProducts
import com.zalvara.payments.data.api.model.PP1PageData
import com.zalvara.payments.data.api.model.api_response.PTPResponse

sealed interface PaymentPage {
    data class PP1Page(
        val data: PP1PageData,
        val addonsProducts: AddonsProducts?,
        val isAddonsLoading: Boolean
    ) : PaymentPage
    data class PTPPage(val data: PTPResponse) : PaymentPage
}
