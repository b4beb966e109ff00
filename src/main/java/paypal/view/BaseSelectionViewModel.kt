package paypal.view

import com.zalvara.payments.data.api.model.PayPalPayment

/**
 * What the PayPal section asks of its view model (IPaypalPaymentViewModel.processAction).
 */
sealed class BaseSelectionViewModel {

    /** Pay the order with PayPal. */
    data class PayWithPaypal(val payment: PayPalPayment) : BaseSelectionViewModel()

    /** A new total to show, already formatted with its currency (e.g. after a lightning deal). */
    data class PaymentResult(val result: String) : BaseSelectionViewModel()
}
