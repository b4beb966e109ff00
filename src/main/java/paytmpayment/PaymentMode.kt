/*
 * Payment inputs: a formatted amount string, or a Paytm payment mode to pay with.
 */
package paytmpayment

import com.zalvara.payments.data.api.model.PaytmPayment

sealed interface PaymentMode {
    class PaymentAmount(val formattedAmount: String) : PaymentMode
    data class PayWithPaytm(val modeOfPayment: PaytmPayment) : PaymentMode
}
