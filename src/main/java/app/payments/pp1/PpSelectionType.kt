package app.payments.pp1

import app.payments.ptp.PtpCartDetails
import cart.CartLineItem
import cart.CartTotal
import com.zalvara.payments.data.api.model.api_response.PTPResponse
import lordetor.CurrencyUtils

/**
 * Maps the pay-to-proceed offer to the order summary the PTP page shows (ProductsViewModel's
 * ptpDataMapper): the plan the advisor set aside, at its total, and that total.
 */
class PpSelectionType {
    fun toPtpCartDetails(data: PTPResponse): PtpCartDetails {
        val total = CurrencyUtils.formatPriceWithCurrency(amount = data.totalAmount, currency = data.currency)
        return PtpCartDetails(
            items = listOf(CartLineItem(description = data.productCode, value = total, discount = false, highlighted = false)),
            total = CartTotal(label = "Total", value = total),
            saveText = null
        )
    }
}
